/*
 * Checks CartDao through a real DataViewModel under Robolectric: records are inserted, found by
 * name and ctx, marked through the view model's executor and deleted; LiveData queries return all
 * rows or rows by name; table2 sizes come back sorted by width or diameter and can be cleared. The
 * shared database is closed after each test.
 */
package app.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.lifecycle.LiveData;
import org.robolectric.RuntimeEnvironment;

import com.brimelia.ductcala.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.TimeUnit;

import tasks.InsertTask;

@RunWith(RobolectricTestRunner.class)
public class CartDaoTest {
    /**
     * JUnit builds a new test instance for each method, so each test gets its own view model.
     */
    DataViewModel model = new DataViewModel(RuntimeEnvironment.getApplication());

    @After
    public void closeDatabase() {
        TestSupport.closeDatabase();
    }

    static DbRecord record(String name, String ctx) {
        // A uid of 0 lets the database assign keys; only name and ctx differ between rows.
        return new DbRecord(0, "Diffuser", name, ctx, "1", "2", "3", "4", "5", "6", "", 1, "img", "", "");
    }

    /** Runs what is queued on the view model's executor, then what LiveData posts to the main thread. */
    void drain() throws Exception {
        // An empty task ends only after everything queued before it on the single-thread executor;
        // waiting more than five seconds fails the test.
        model.executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
    }

    static <T> T value(LiveData<T> data) throws Exception {
        // An observer is attached because a query LiveData produces no value while inactive.
        data.observeForever(v -> { });
        TestSupport.idleUntil(() -> data.getValue() != null);
        return data.getValue();
    }

    @Test
    public void recordsAreInsertedFoundMarkedAndDeleted() throws Exception {
        model.dao.insertRecord(record("Grille", "data"));
        model.dao.insertRecord(record("Grille", "title"));
        model.dao.insertRecord(record("Fan", "data"));

        // Two Grille rows exist, yet only the data row is expected back.
        List<DbRecord> rows = model.dao.findByName("Grille");
        assertEquals(1, rows.size());
        assertEquals("Diffuser", rows.get(0).class1);
        assertEquals(1, rows.get(0).tabletype);
        assertEquals(2, model.dao.findByCtx("data").size());

        int uid = rows.get(0).uid;
        // Only the row with this uid should get an etc1 of 1; the Fan row keeps its empty etc1.
        model.enqueueInsert(uid, "1");
        drain();
        assertEquals("1", model.dao.findByName("Grille").get(0).etc1);
        assertEquals("", model.dao.findByName("Fan").get(0).etc1);

        model.dao.deleteAll();
        assertTrue(model.dao.findByCtx("data").isEmpty());
    }

    @Test
    public void recordsAreObservedAllAndByName() throws Exception {
        model.dao.insertRecord(record("Grille", "data"));
        model.dao.insertRecord(record("Fan", "data"));
        model.dao.insertRecord(record("Fan", "title"));

        assertEquals(3, value(model.dao.observeAll()).size());
        List<DbRecord> fans = value(model.dao.observeByName("Fan"));
        assertEquals(1, fans.size());
        assertEquals("data", fans.get(0).ctx);
    }

    @Test
    public void sizesAreInsertedOrderedAndCleared() throws Exception {
        model.executor.execute(new InsertTask(model, new SizeItem(0, 400, 200, 4.5, 0.08, 304)));
        model.executor.execute(new InsertTask(model, new SizeItem(0, 300, 250, 5.1, 0.07, 297)));
        drain();

        // 300 was inserted after 400 but comes first, and 297 leads by diameter, so both queries
        // sort ascending.
        List<SizeItem> byWidth = value(model.dao.observeTable2ByData1());
        assertEquals(300, byWidth.get(0).data1);
        assertEquals(5.1, byWidth.get(0).data3, 1e-9);
        List<SizeItem> byDiameter = value(model.dao.observeTable2ByData5());
        assertEquals(297, byDiameter.get(0).data5);

        model.dao.deleteTable2();
        assertTrue(value(model.dao.observeTable2ByData1()).isEmpty());
    }
}
