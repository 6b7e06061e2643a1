package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for a Firebase Storage reference: a file under the storage folder.
 */
public class StorageReference {
    public final File file;

    public StorageReference(File file) {
        this.file = file;
    }

    public StorageReference child(String child) {
        return new StorageReference(new File(file, child));
    }

    /** Copies the stored file to destination; fails when it is not stored. */
    public Task<FileDownloadTask.TaskSnapshot> getFile(File destination) {
        // Copies before returning, unlike the SDK's background FileDownloadTask.
        TaskCompletionSource<FileDownloadTask.TaskSnapshot> source = new TaskCompletionSource<>();
        try {
            if (!file.isFile()) {
                throw new FileNotFoundException("Object does not exist at location: " + file);
            }
            Files.copy(file.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
            source.setResult(new FileDownloadTask.TaskSnapshot());
        } catch (Exception e) {
            source.setException(e);
        }
        return source.getTask();
    }
}
