/*
 * Checks that starting the main screen sets a support action bar and shows the duct sizing
 * fragment in the container; the shared database is closed after the test.
 */
package com.brimelia.ductcala;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.cart.DuctSizeFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void closeDatabase() {
        TestSupport.closeDatabase();
    }

    @Test
    public void startShowsToolbarAndFirstScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.getSupportActionBar());
        // The cast fails if the first screen is another fragment.
        DuctSizeFragment first = (DuctSizeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(first.isVisible());
    }
}
