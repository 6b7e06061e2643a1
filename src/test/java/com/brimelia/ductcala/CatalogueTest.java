/*
 * Drives the catalogue screens against rows seeded before each test. The grid lists entries with
 * thumbnails from the app's image folder and opens the detail screen on a tap. The detail screen
 * shows a header row's labels above the matching rows and copies a tapped row to the clipboard.
 * After each test the model's executor is stopped and the shared database is closed, so the next
 * test opens its own.
 */
package com.brimelia.ductcala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.cart.DataViewModel;
import app.cart.DbRecord;
import app.cart.ThirdFragment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CatalogueTest {
    /**
     * Created per test; its dao seeds the rows, and its executor is shut down in closeDatabase.
     */
    DataViewModel model;

    @Before
    public void fillDatabase() {
        // The stored data version matches the sample tree's, so the start does not sync over these rows.
        RuntimeEnvironment.getApplication().getSharedPreferences("sf", Context.MODE_PRIVATE).edit()
                .putString("version", "02v1").putInt("phoneImageCount", 2).commit();
        model = new DataViewModel(RuntimeEnvironment.getApplication());
        // The GrilleTITLE row is the entry the grid lists first, and its Size, Flow and Note are
        // the labels the detail screen shows.
        model.dao.insertRecord(new DbRecord(0, "Grille", "GrilleTITLE", "data", "Size", "Flow", "Note", "", "", "3", "", 1, "grille", "", ""));
        model.dao.insertRecord(new DbRecord(0, "Grille", "Grille", "data", "300x300", "800", "Wall", "", "", "", "", 1, "", "", ""));
        model.dao.insertRecord(new DbRecord(0, "Diffuser", "Grille", "data", "200", "500", "Ceiling", "", "", "", "", 1, "", "", ""));
        model.dao.insertRecord(new DbRecord(0, "Fan", "Fan", "data", "1", "2", "3", "", "", "", "", 1, "", "", ""));
    }

    @After
    public void closeDatabase() throws Exception {
        model.executor.shutdown();
        TestSupport.closeDatabase();
    }


    @Test
    public void gridShowsNamesWithThumbnailsAndOpensDetail() throws Exception {
        File images = new File(RuntimeEnvironment.getApplication().getFilesDir(), "itemimages");
        images.mkdirs();
        // Writes a small JPEG named grille.jpg into the image folder so that one grid cell has a
        // thumbnail to decode.
        try (FileOutputStream out = new FileOutputStream(new File(images, "grille.jpg"))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btn_data).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        ThirdFragment fragment = (ThirdFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The rows load in the background, so the main looper is run until all three entries
        // arrive.
        TestSupport.idleUntil(() -> fragment.Adapter.getItemCount() == 3);
        assertEquals("GrilleTITLE", fragment.Adapter.items.get(0));
        assertEquals("Grille", fragment.Adapter.items.get(1));
        assertEquals("Data", activity.getSupportActionBar().getTitle().toString());
        // Opening the data screen records its key, 3, as the last screen shown.
        assertEquals("3", activity.getSharedPreferences("sf", Context.MODE_PRIVATE).getString("LastFragment", null));
        // Clearing the title first shows that the Up item sets it back to Data rather than leaving
        // it unchanged.
        activity.getSupportActionBar().setTitle("");
        assertTrue(fragment.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertEquals("Data", activity.getSupportActionBar().getTitle().toString());

        RecyclerView grid = fragment.recyclerView;
        // Measuring and laying out at a fixed size makes the grid bind view holders that can then
        // be looked up by position.
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder grille = grid.findViewHolderForAdapterPosition(1);
        assertNotNull(((BitmapDrawable) ((ImageView) grille.itemView.findViewById(R.id.iv_data)).getDrawable()).getBitmap());
        ImageView absent = grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_data);
        // Position 2 gets no bitmap in its drawable but still has a background set.
        assertNull(((BitmapDrawable) absent.getDrawable()).getBitmap());
        assertNotNull(absent.getBackground());

        grille.itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_Data.class.getName(), started.getComponent().getClassName());
        // The tapped entry's name reaches the detail screen in the data extra.
        assertEquals("Grille", started.getStringExtra("data"));

        // The grid's observers end with its view, so a row added once another screen is shown
        // reaches only the grid shown next.
        activity.findViewById(R.id.btn_size).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        model.dao.insertRecord(new DbRecord(0, "Damper", "Damper", "data", "1", "2", "3", "", "", "", "", 1, "", "", ""));
        activity.findViewById(R.id.btn_data).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        ThirdFragment shown = (ThirdFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        TestSupport.idleUntil(() -> shown.Adapter.getItemCount() == 4);
        // The first grid, no longer shown, keeps its count of 3 while the new one reaches 4.
        assertEquals(3, fragment.Adapter.getItemCount());
    }

    @Test
    public void detailShowsHeaderAndRowsAndCopiesATappedRow() throws Exception {
        // Sets etc1 to 1 on the first Grille row so that the test can see the detail screen clear
        // it.
        model.dao.updateEtc1(model.dao.findByName("Grille").get(0).uid, "1");
        Activity_Data activity = Robolectric.buildActivity(Activity_Data.class,
                new Intent(RuntimeEnvironment.getApplication(), Activity_Data.class).putExtra("data", "Grille")).setup().get();
        assertEquals("Grille", activity.getSupportActionBar().getTitle().toString());
        assertEquals("Size", activity.textView1.getText().toString());
        // Three labels, Size, Flow and Note, come from the header row.
        assertEquals(3, activity.fieldCount);
        // The wait also covers the background write that blanks etc1 after the screen opens.
        TestSupport.idleUntil(() -> activity.adapter.getItemCount() == 2
                && "".equals(model.dao.findByName("Grille").get(0).etc1));

        RecyclerView rows = activity.recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        TextView diffuserValue = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.textview2);
        // The value cell shows the flow with a second line below it; the expected 4.42 agrees with
        // 500 / 3600 / (π × 0.1²) rounded to two places.
        assertEquals("500\n4.42m/s", diffuserValue.getText().toString());

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Each label is paired with the tapped row's value as label : value, one pair per line.
        String copied = "Size : 300x300\nFlow : 800\nNote : Wall";
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(copied, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(copied));
        // Copying a row writes 1 back into etc1 in the background.
        TestSupport.idleUntil(() -> "1".equals(model.dao.findByName("Grille").get(0).etc1));
    }

    @Test
    public void detailWithoutHeaderFinishes() {
        Activity_Data activity = Robolectric.buildActivity(Activity_Data.class,
                new Intent(RuntimeEnvironment.getApplication(), Activity_Data.class).putExtra("data", "Fan")).setup().get();
        // Fan has no title row, so the detail screen finishes at once.
        assertTrue(activity.isFinishing());
    }
}
