package com.bumptech.glide;

import org.json.JSONObject;

/**
 * Null-safe readers of JSON fields: a missing key or a JSON null gives null. readString reads text
 * (with anyType, a number or boolean is given as its text too), readInt a whole number (a boolean
 * as 1 or 0), readDouble a decimal; a value of another type gives null.
 */
public final class JsonFieldReaders {
    private JsonFieldReaders() {
    }

    public static String readString(JSONObject json, String key, boolean anyType) {
        Object value = json.opt(key);
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof String) {
            return (String) value;
        }
        return anyType ? value.toString() : null;
    }

    public static Integer readInt(JSONObject json, String key) {
        Object value = json.opt(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        if (value instanceof String) {
            try {
                return Integer.valueOf(((String) value).trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    public static Double readDouble(JSONObject json, String key) {
        Object value = json.opt(key);
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String) {
            try {
                return Double.valueOf(((String) value).trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }
}
