// Stand-in for play-services-fitness (Google Fit), not served to this build: only the members the app reads.
package com.google.android.gms.fitness.data;

import java.util.Arrays;
import java.util.List;

public final class DataType {
    public static final DataType TYPE_STEP_COUNT_DELTA = new DataType("com.google.step_count.delta", "steps");
    public static final DataType TYPE_DISTANCE_DELTA = new DataType("com.google.distance.delta", "distance");
    public static final DataType TYPE_HEART_RATE_BPM = new DataType("com.google.heart_rate.bpm", "bpm");
    public static final DataType TYPE_SPEED = new DataType("com.google.speed", "speed");
    public static final DataType TYPE_MOVE_MINUTES = new DataType("com.google.active_minutes", "duration");
    public static final DataType TYPE_CALORIES_EXPENDED = new DataType("com.google.calories.expended", "calories");
    public static final DataType TYPE_HEART_POINTS = new DataType("com.google.heart_minutes", "intensity");
    public static final DataType TYPE_WEIGHT = new DataType("com.google.weight", "weight");
    public static final DataType TYPE_HEIGHT = new DataType("com.google.height", "height");
    public static final DataType AGGREGATE_STEP_COUNT_DELTA = TYPE_STEP_COUNT_DELTA;
    public static final DataType AGGREGATE_DISTANCE_DELTA = TYPE_DISTANCE_DELTA;
    public static final DataType AGGREGATE_HEART_RATE_SUMMARY = new DataType("com.google.heart_rate.summary", "average", "max", "min");
    public static final DataType AGGREGATE_MOVE_MINUTES = TYPE_MOVE_MINUTES;
    public static final DataType AGGREGATE_SPEED_SUMMARY = new DataType("com.google.speed.summary", "average", "max", "min");

    private final String name;
    private final List<Field> fields;

    /**
     * Fields here have a name but no int or float format, unlike Google Fit's, so Value.asInt and
     * asFloat accept any stored number.
     */
    public DataType(String name, String... fieldNames) {
        this.name = name;
        Field[] f = new Field[fieldNames.length];
        for (int i = 0; i < f.length; i++) f[i] = new Field(fieldNames[i]);
        this.fields = Arrays.asList(f);
    }

    public String getName() { return name; }

    public List<Field> getFields() { return fields; }
}
