package l9;

import android.net.Uri;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.FileNotFoundException;

/**
 * Stand-in for the Firebase Storage download-URL request: the URL of a stored file is its file:
 * URI; a file that is not stored fails the task.
 */
public class e_2 implements Runnable {
    public final i_2 reference;
    public final TaskCompletionSource<Uri> source;

    public e_2(i_2 reference, TaskCompletionSource<Uri> source) {
        this.reference = reference;
        this.source = source;
    }

    @Override
    public void run() {
        if (reference.a.isFile()) {
            source.setResult(Uri.fromFile(reference.a));
        } else {
            source.setException(new FileNotFoundException("Object does not exist at location: " + reference.a));
        }
    }
}
