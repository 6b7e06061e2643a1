package app.cart;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.brimelia.ductcala.AppDatabase;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds the DAO and one single-thread executor, so database writes queued here run in order.
 */
public class DataViewModel extends AndroidViewModel {
    public CartDao dao;
    public ExecutorService executor;

    public DataViewModel(Application application) {
        super(application);
        AppDatabase db;
        // lazily builds the shared database instance
        synchronized (AppDatabase.lock) {
            if (AppDatabase.instance == null) {
                d1.w_2.a_2 builder = d1.u_2.a(application.getApplicationContext(), AppDatabase.class, "psdb");
                builder.i = false;
                builder.j = true;
                builder.h = true;
                DatabaseCallback callback = new DatabaseCallback();
                // The callback list may not exist yet on a fresh builder, so it is created before
                // adding.
                if (builder.d == null) {
                    builder.d = new ArrayList<>();
                }
                builder.d.add(callback);
                AppDatabase.instance = (AppDatabase) builder.b();
            }
            db = AppDatabase.instance;
        }
        dao = db.opinionDao();
        executor = Executors.newSingleThreadExecutor();
    }

    public void enqueueInsert(int id, String data) {
        executor.execute(new DbInsertTask(this, id, data));
    }
}
