package com.brimelia.ductcala;

import static org.junit.Assert.assertTrue;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** What the Robolectric tests share: waiting for background work, and closing the shared database. */
public final class TestSupport {
    /** Runs the main looper until done holds, giving database and download threads time to post. */
    public static void idleUntil(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The database instance is static, so each test closes it for the next one to open its own.
     * Opening it first waits out an open still running on a background thread, which close would
     * otherwise deadlock with.
     */
    public static void closeDatabase() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.getOpenHelper().getWritableDatabase();
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }
}
