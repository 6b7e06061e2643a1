package l9;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for a Firebase Storage reference: a file under the storage folder.
 */
public class i_2 {
    public final File a;

    public i_2(File file) {
        this.a = file;
    }

    public i_2 b(String child) {
        return new i_2(new File(a, child));
    }

    /** Copies the stored file to destination; fails when it is not stored. */
    public Task<b_2.a_2> getFile(File destination) {
        TaskCompletionSource<b_2.a_2> source = new TaskCompletionSource<>();
        try {
            if (!a.isFile()) {
                throw new FileNotFoundException("Object does not exist at location: " + a);
            }
            Files.copy(a.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
            source.setResult(new b_2.a_2());
        } catch (Exception e) {
            source.setException(e);
        }
        return source.getTask();
    }
}
