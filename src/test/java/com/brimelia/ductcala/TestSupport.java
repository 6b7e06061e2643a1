package com.brimelia.ductcala;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/**
 * What the Robolectric tests share: the settings file, typing into a field, waiting for background
 * work, a private copy of the sample tree, and closing the shared database.
 */
public final class TestSupport {
    public static SharedPreferences prefs() {
        // "sf" is the settings file the app and the other tests use.
        return RuntimeEnvironment.getApplication().getSharedPreferences("sf", Context.MODE_PRIVATE);
    }

    /** Types text into field as a user would: the screens' watchers act only on the focused field. */
    public static void type(EditText field, String text) {
        field.requestFocus();
        field.setText(text);
    }

    /** Points the database stand-in at copy, the sample tree with the text from replaced by to. */
    public static void useTree(File copy, String from, String to) throws Exception {
        // The path is relative to the working directory, so tests must run from the project root.
        String tree = new String(Files.readAllBytes(Paths.get("stubs/database.json")), StandardCharsets.UTF_8);
        Files.write(copy.toPath(), tree.replace(from, to).getBytes(StandardCharsets.UTF_8));
        // The property stays set until closeDatabase clears it.
        System.setProperty("ductcala.database.json", copy.getPath());
    }

    /** Runs the main looper until done holds, giving database and download threads time to post. */
    public static void idleUntil(BooleanSupplier done) throws Exception {
        // At most 200 rounds of 20 ms, about four seconds, pass before the check fails.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Fails the test if done never holds.
        assertTrue(done.getAsBoolean());
    }

    /**
     * The database instance is static, so each test closes it for the next one to open its own; the
     * sample tree is used again.
     * Opening it first waits out an open still running on a background thread, which close would
     * otherwise deadlock with.
     */
    public static void closeDatabase() {
        System.clearProperty("ductcala.database.json");
        if (AppDatabase.instance != null) {
            AppDatabase.instance.getOpenHelper().getWritableDatabase();
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }
}
