package tasks;

import app.cart.DataViewModel;
import app.cart.SizeItem;

/**
 * Inserts one suggested size into table2 on the view model's executor.
 */
public final class InsertTask implements Runnable {
    public final DataViewModel owner;
    public final SizeItem item;

    public InsertTask(DataViewModel owner, SizeItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        // This is a blocking DAO write. Run it through the executor, since Room rejects
        // main-thread queries by default.
        this.owner.dao.insertTable2(this.item);
    }
}
