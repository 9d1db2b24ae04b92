// Stand-in for play-services-fitness (Google Fit), not served to this build: only the members the app reads.
package com.google.android.gms.fitness.data;

public final class Field {
    private final String name;

    public Field(String name) { this.name = name; }

    public String getName() { return name; }
}
