package com.google.firebase.database.core;

/**
 * Stand-in for a Firebase Realtime Database path: names joined by '/', "" for the root.
 */
public class Path {
    public final String text;

    public Path(String path) {
        this.text = path;
    }
}
