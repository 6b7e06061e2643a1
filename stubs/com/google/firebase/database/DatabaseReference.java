/*
 * Resolves slash-joined paths in the shared JSON tree: setValue writes at once, making missing
 * parents, and reads post a copy of the node to the main thread.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.core.Path;

import org.json.JSONObject;

/**
 * Stand-in for a Firebase Realtime Database reference: a path in the tree that FirebaseDatabase
 * opened. Reads answer on the main thread, as the real listeners do; a tree that could not be read
 * answers with an error.
 */
public class DatabaseReference {
    public static int pushCount;

    public final JSONObject tree;
    public final Path path;

    public DatabaseReference(JSONObject tree, Path path) {
        this.tree = tree;
        this.path = path;
    }

    public DatabaseReference child(String child) {
        return new DatabaseReference(tree, new Path(path.text.isEmpty() ? child : path.text + "/" + child));
    }

    /** A child under a new, time-ordered key. */
    public DatabaseReference push() {
        return child(Long.toString(System.currentTimeMillis(), 36) + Integer.toString(pushCount++, 36));
    }

    /**
     * The root gives "" here, unlike the real SDK, which gives null.
     */
    public String getKey() {
        return path.text.substring(path.text.lastIndexOf('/') + 1);
    }

    /**
     * Unlike the real SDK, the task completes before this returns.
     */
    public Task<Void> setValue(Object value) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        if (tree == null) {
            source.setException(new IllegalStateException("The database could not be read"));
            return source.getTask();
        }
        synchronized (tree) {
            JSONObject node = tree;
            String[] names = path.text.split("/");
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

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (tree == null) {
                listener.onCancelled(new DatabaseError("The database could not be read"));
                return;
            }
            Object value;
            synchronized (tree) {
                value = tree;
                for (String name : path.text.isEmpty() ? new String[0] : path.text.split("/")) {
                    value = value instanceof JSONObject ? ((JSONObject) value).opt(name) : null;
                }
                try {
                    if (value instanceof JSONObject) {
                        value = new JSONObject(((JSONObject) value).toString());
                    }
                } catch (Exception e) {
                    listener.onCancelled(new DatabaseError(e.getMessage()));
                    return;
                }
            }
            listener.onDataChange(new DataSnapshot(getKey(), value));
        });
    }
}
