/*
 * Gives each view model the cart DAO of one shared Room database named "psdb", built on first use
 * under AppDatabase.lock, plus its own single-thread executor for queued writes, which is shut
 * down when the view model is cleared.
 */
package app.cart;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.brimelia.ductcala.AppDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DataViewModel extends AndroidViewModel {
    public CartDao dao;
    public ExecutorService executor;

    public DataViewModel(Application application) {
        super(application);
        AppDatabase db;
        // lazily builds the shared database instance
        synchronized (AppDatabase.lock) {
            if (AppDatabase.instance == null) {
                RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(application.getApplicationContext(), AppDatabase.class, "psdb");
                // On a schema version change with no migration, Room drops and recreates the
                // tables, losing the stored rows.
                builder.fallbackToDestructiveMigration();
                builder.allowMainThreadQueries();
                DatabaseCallback callback = new DatabaseCallback();
                builder.addCallback(callback);
                AppDatabase.instance = builder.build();
            }
            db = AppDatabase.instance;
        }
        dao = db.cartDao();
        // Tasks run one at a time in the order queued, but only within this view model's executor.
        executor = Executors.newSingleThreadExecutor();
    }

    @Override
    protected void onCleared() {
        // After shutdown, tasks already queued still run but new ones are rejected, so
        // enqueueInsert then throws RejectedExecutionException.
        executor.shutdown();
    }

    public void enqueueInsert(int id, String data) {
        executor.execute(new DbInsertTask(this, id, data));
    }
}
