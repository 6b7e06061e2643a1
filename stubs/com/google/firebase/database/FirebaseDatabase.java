package com.google.firebase.database;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Firebase Realtime Database entry point, which the registry does not serve. The
 * tree is read from the JSON file that the system property ductcala.database.json names (default
 * stubs/database.json); the URL is not contacted. Every instance on one file shares one tree, so a
 * write is seen by later reads.
 */
public class FirebaseDatabase {
    public static final Map<String, JSONObject> trees = new HashMap<>();

    public final File file;
    /** The tree, or null while it is not open or when the file cannot be read. */
    public JSONObject repo;

    public FirebaseDatabase(File file) {
        this.file = file;
    }

    public static FirebaseDatabase getInstance(String url) {
        // A new instance each call, unlike the SDK's one instance per URL.
        return new FirebaseDatabase(new File(System.getProperty("ductcala.database.json", "stubs/database.json")).getAbsoluteFile());
    }

    public void ensureRepo() {
        synchronized (trees) {
            repo = trees.get(file.getPath());
            if (repo == null) {
                try {
                    repo = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                    trees.put(file.getPath(), repo);
                } catch (Exception e) {
                    repo = null;
                }
            }
        }
    }
}
