package q7;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONObject;

import v7.h_2;

/**
 * Stand-in for a Firebase Realtime Database reference: a path in the tree that g_2 opened. Reads
 * answer on the main thread, as the real listeners do; a tree that could not be read answers with
 * an error.
 */
public class e_2 {
    public static int pushCount;

    public final JSONObject tree;
    public final h_2 path;

    public e_2(JSONObject tree, h_2 path) {
        this.tree = tree;
        this.path = path;
    }

    public e_2 b(String child) {
        return new e_2(tree, new h_2(path.a.isEmpty() ? child : path.a + "/" + child));
    }

    /** A child under a new, time-ordered key. */
    public e_2 d() {
        return b(Long.toString(System.currentTimeMillis(), 36) + Integer.toString(pushCount++, 36));
    }

    public String c() {
        return path.a.substring(path.a.lastIndexOf('/') + 1);
    }

    public Task<Void> e(Object value) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        if (tree == null) {
            source.setException(new IllegalStateException("The database could not be read"));
            return source.getTask();
        }
        synchronized (tree) {
            JSONObject node = tree;
            String[] names = path.a.split("/");
            try {
                for (int i = 0; i < names.length - 1; i++) {
                    JSONObject next = node.optJSONObject(names[i]);
                    if (next == null) {
                        next = new JSONObject();
                        node.put(names[i], next);
                    }
                    node = next;
                }
                node.put(names[names.length - 1], value);
                source.setResult(null);
            } catch (Exception e) {
                source.setException(e);
            }
        }
        return source.getTask();
    }

    public void a(o_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (tree == null) {
                listener.b(new b_2("The database could not be read"));
                return;
            }
            Object value;
            synchronized (tree) {
                value = tree;
                for (String name : path.a.isEmpty() ? new String[0] : path.a.split("/")) {
                    value = value instanceof JSONObject ? ((JSONObject) value).opt(name) : null;
                }
                try {
                    if (value instanceof JSONObject) {
                        value = new JSONObject(((JSONObject) value).toString());
                    }
                } catch (Exception e) {
                    listener.b(new b_2(e.getMessage()));
                    return;
                }
            }
            listener.a(new a_2(c(), value));
        });
    }
}
