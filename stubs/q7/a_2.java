package q7;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for a Firebase Realtime Database snapshot: one node of the JSON tree, which may be
 * missing.
 */
public class a_2 {
    public final String key;
    public final Object value;

    public a_2(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public boolean b() {
        return value != null;
    }

    public Iterable<a_2> c() {
        List<a_2> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
                children.add(a(keys.next()));
            }
        }
        return children;
    }

    public a_2 a(String child) {
        return new a_2(child, value instanceof JSONObject ? ((JSONObject) value).opt(child) : null);
    }

    /** The value as String or int, as the real SDK converts it; a missing node gives null. */
    @SuppressWarnings("unchecked")
    public <T> T d(Class<T> type) {
        if (value == null) {
            return null;
        }
        if (type == String.class && value instanceof String) {
            return (T) value;
        }
        if ((type == int.class || type == Integer.class) && value instanceof Number) {
            return (T) Integer.valueOf(((Number) value).intValue());
        }
        throw new IllegalStateException("Failed to convert value of type " + value.getClass().getName() + " to " + type.getName());
    }
}
