/*
 * Checks the start-up sync from the sample tree. With no stored version, the main screen fills the
 * database and the image folder and records the tree's version. With a matching version and image
 * count it writes no rows, and with an item lacking an image name it records fail. Two more tests
 * check that the data screen shows a text entry and that the detail header loads its image from
 * the synced files. The shared database is closed after each test.
 */
package com.brimelia.ductcala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import app.cart.ThirdFragment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FirebaseJobsTest {
    /**
     * Holds the edited tree copy for the image-name test.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    MainActivity activity;

    @After
    public void reset() {
        TestSupport.closeDatabase();
    }

    @Test
    public void newVersionSyncsItemsAndImagesThatTheCatalogueShows() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        File images = new File(activity.getFilesDir(), "itemimages");
        // Five data rows and an image count of 2 mark the end of the sync; both arrive from
        // background threads.
        TestSupport.idleUntil(() -> activity.viewModel.dao.findByCtx("data").size() == 5
                && TestSupport.prefs().getInt("phoneImageCount", 0) == 2);
        assertEquals("02v1", TestSupport.prefs().getString("version", null));
        assertTrue(new File(images, "grille.jpg").isFile());
        assertTrue(new File(images, "roundpandiffuser.jpg").isFile());

        activity.showScreen("3");
        activity.getSupportFragmentManager().executePendingTransactions();
        ThirdFragment catalogue = (ThirdFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The catalogue built from the synced rows lists four entries.
        TestSupport.idleUntil(() -> catalogue.Adapter.getItemCount() == 4);
        assertTrue(catalogue.Adapter.items.contains("Round Pan Diffuser"));
    }

    @Test
    public void sameVersionAndImageCountSkipTheSync() throws Exception {
        TestSupport.prefs().edit().putString("version", "02v1").putInt("phoneImageCount", 2).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No event signals that nothing happened, so the test sleeps, runs posted main-thread
        // work, and then waits for a no-op task on the model's executor before checking that no
        // rows were written.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        activity.viewModel.executor.submit(() -> { }).get();
        assertTrue(activity.viewModel.dao.findByCtx("data").isEmpty());
    }

    @Test
    public void itemWithoutImageNameFailsTheSync() throws Exception {
        // Replacing the grille image name with null in a private tree copy leaves one item without
        // an image name.
        TestSupport.useTree(temp.newFile("tree.json"), "\"imagename\": \"grille\"", "\"imagename\": null");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The sync marks the failure by storing fail as the version.
        TestSupport.idleUntil(() -> "fail".equals(TestSupport.prefs().getString("version", null)));
    }

    @Test
    public void datakoShowsItsEntry() throws Exception {
        Activity_Datako datako = Robolectric.buildActivity(Activity_Datako.class).setup().get();
        TextView text = datako.findViewById(R.id.tv_datako);
        TestSupport.idleUntil(() -> text.getText().length() > 0);
        assertEquals("Hanger spacing\nUp to 600 mm: 3000 mm\nOver 600 mm: 2400 mm\n", text.getText().toString());
    }

    @Test
    public void detailHeaderImageComesFromStorage() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The detail screen needs the synced GrilleTITLE row before it can show a header.
        TestSupport.idleUntil(() -> activity.viewModel.dao.findByName("GrilleTITLE").size() == 1);
        Activity_Data data = Robolectric.buildActivity(Activity_Data.class,
                new Intent(activity, Activity_Data.class).putExtra("data", "Grille")).setup().get();
        ImageView header = data.titleImage;
        TestSupport.idleUntil(() -> header.getDrawable() instanceof BitmapDrawable);
        Bitmap image = ((BitmapDrawable) header.getDrawable()).getBitmap();
        // The centre pixel is compared with a fixed colour to show that the stored image was
        // decoded into the header.
        assertEquals(0xFF2E7D32, image.getPixel(image.getWidth() / 2, image.getHeight() / 2));
    }
}
