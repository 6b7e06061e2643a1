package com.google.firebase.database.core.utilities;

/**
 * Stand-in for the Firebase Realtime Database path check: a path may not hold '.', '#', '$', '['
 * or ']'.
 */
public class Validation {
    public static void validateRootPathString(String path) {
        if (path.matches(".*[.#$\\[\\]].*")) {
            throw new IllegalArgumentException("Invalid Firebase Database path: " + path);
        }
    }
}
