package com.google.firebase.storage;

import java.io.File;

/**
 * Stand-in for Firebase Storage, which the registry does not serve: files are served from the local
 * folder that the system property ductcala.storage.dir names (default stubs/storage).
 */
public class FirebaseStorage {
    public static FirebaseStorage getInstance() {
        // Not a singleton, unlike the SDK.
        return new FirebaseStorage();
    }

    public StorageReference getReference() {
        return new StorageReference(new File(System.getProperty("ductcala.storage.dir", "stubs/storage")).getAbsoluteFile());
    }
}
