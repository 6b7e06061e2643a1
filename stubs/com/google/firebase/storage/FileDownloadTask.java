package com.google.firebase.storage;

/**
 * Stand-in for the Firebase Storage file download; TaskSnapshot is what a finished download gives.
 */
public class FileDownloadTask {
    public static class TaskSnapshot {
    }
}
