// Stand-in for play-services-fitness (Google Fit), not served to this build: only the members the app reads.
package com.google.android.gms.fitness.data;

public final class Value {
    private final Number number;

    public Value(Number number) { this.number = number; }

    public int asInt() { return number.intValue(); }

    public float asFloat() { return number.floatValue(); }

    @Override
    public String toString() { return number.toString(); }
}
