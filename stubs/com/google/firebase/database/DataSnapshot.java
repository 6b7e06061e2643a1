package com.google.firebase.database;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for a Firebase Realtime Database snapshot: one node of the JSON tree, which may be
 * missing.
 */
public class DataSnapshot {
    public final String key;
    public final Object value;

    public DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    /**
     * Unsorted, unlike the SDK's key order.
     */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
                children.add(child(keys.next()));
            }
        }
        return children;
    }

    public DataSnapshot child(String child) {
        return new DataSnapshot(child, value instanceof JSONObject ? ((JSONObject) value).opt(child) : null);
    }

    /** The value as String or int, as the real SDK converts it; a missing node gives null. */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> type) {
        if (value == null) {
            return null;
        }
        if (type == String.class && value instanceof String) {
            return (T) value;
        }
        if ((type == int.class || type == Integer.class) && value instanceof Number) {
            return (T) Integer.valueOf(((Number) value).intValue());
        }
        // Only String and int convert, throwing IllegalStateException, not DatabaseException.
        throw new IllegalStateException("Failed to convert value of type " + value.getClass().getName() + " to " + type.getName());
    }
}
