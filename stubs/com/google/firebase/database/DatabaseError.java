package com.google.firebase.database;

/**
 * Stand-in for a Firebase Realtime Database error, handed to ValueEventListener.onCancelled when a
 * read fails.
 */
public class DatabaseError {
    public final String message;

    public DatabaseError(String message) {
        this.message = message;
    }
}
