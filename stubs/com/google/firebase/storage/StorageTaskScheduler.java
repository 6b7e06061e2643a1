package com.google.firebase.storage;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Firebase Storage task scheduler: requests run on one background thread.
 */
public class StorageTaskScheduler {
    public static final Executor commandExecutor = Executors.newSingleThreadExecutor();
}
