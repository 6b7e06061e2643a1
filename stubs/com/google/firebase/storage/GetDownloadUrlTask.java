package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.FileNotFoundException;

/**
 * Stand-in for the Firebase Storage download-URL request: the URL of a stored file is its file:
 * URI; a file that is not stored fails the task.
 */
public class GetDownloadUrlTask implements Runnable {
    public final StorageReference reference;
    public final TaskCompletionSource<Uri> source;

    public GetDownloadUrlTask(StorageReference reference, TaskCompletionSource<Uri> source) {
        this.reference = reference;
        this.source = source;
    }

    @Override
    public void run() {
        if (reference.file.isFile()) {
            source.setResult(Uri.fromFile(reference.file));
        } else {
            source.setException(new FileNotFoundException("Object does not exist at location: " + reference.file));
        }
    }
}
