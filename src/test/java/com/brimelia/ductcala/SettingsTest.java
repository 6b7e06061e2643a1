/*
 * Exercises the settings screen and what it feeds to other screens. Voting on an opinion spends
 * one stored reward, raises that option's count in the tree and adds a version entry; without a
 * reward nothing changes. Watching a rewarded ad grants a reward, and the sizing screen reads back
 * the unit, step and theme choices. Two more tests follow a sizing result row into the select
 * dialog, and a menu choice back to the settings screen.
 */
package com.brimelia.ductcala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.cart.DuctSizeFragment;
import app.cart.SizeItem;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void copyTree() throws Exception {
        // Votes write to the tree, so each test gets its own unchanged copy.
        TestSupport.useTree(temp.newFile("tree.json"), "", "");
    }

    @After
    public void reset() {
        TestSupport.closeDatabase();
    }

    /**
     * Waits for both opinion rows, then lays the list out at a fixed size so that view holders
     * exist to click.
     */
    Activity_Setting openSettings() throws Exception {
        Activity_Setting settings = Robolectric.buildActivity(Activity_Setting.class).setup().get();
        TestSupport.idleUntil(() -> settings.adapter.getItemCount() == 2);
        settings.recyclerView.measure(0, 0);
        settings.recyclerView.layout(0, 0, 480, 800);
        return settings;
    }

    /**
     * Reads the option's vote count straight from the in-memory tree, not from the adapter.
     */
    static int votes(Activity_Setting settings, String option) throws Exception {
        return settings.database.tree.getJSONObject("Opinion").getJSONObject(option).getInt("numVoteNumber");
    }

    @Test
    public void voteWithARewardIsStoredAndSpendsIt() throws Exception {
        // Two rewards are stored before the screen opens so that one vote can be spent.
        TestSupport.prefs().edit().putInt("REWARDCOUNT", 2).commit();
        Activity_Setting settings = openSettings();
        assertEquals("Fittings", settings.adapter.items.get(0).label);
        // After one vote Fittings reads 4 and Units stays at 1, so Fittings starts at 3 of 4
        // votes, which is 75 percent.
        assertEquals(75, settings.adapter.items.get(0).percent);

        settings.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The vote is applied in the background; both the count and the remaining rewards must
        // change.
        TestSupport.idleUntil(() -> settings.rewardCount == 1 && settings.adapter.items.get(0).count == 4);
        assertEquals(4, votes(settings, "Fittings"));
        assertEquals(1, TestSupport.prefs().getInt("REWARDCOUNT", -1));
        assertEquals("Votes left: 1", settings.binding.rewardCountText.getText().toString());
        // One vote adds exactly one entry under OpinionVersion.
        assertEquals(1, settings.database.tree.getJSONObject("OpinionVersion").length());
    }

    @Test
    public void voteWithoutARewardChangesNothing() throws Exception {
        Activity_Setting settings = openSettings();
        settings.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // No rewards are stored, so the click leaves Units at 1 and writes no OpinionVersion.
        assertEquals(1, votes(settings, "Units"));
        assertEquals(0, settings.rewardCount);
        assertTrue(settings.database.tree.isNull("OpinionVersion"));
    }

    @Test
    public void rewardedAdGrantsAVote() throws Exception {
        Activity_Setting settings = openSettings();
        // The button needs a loaded rewarded ad.
        TestSupport.idleUntil(() -> settings.rewardedAd != null);
        settings.findViewById(R.id.btn_reward).performClick();
        // The reward is counted on the click itself, before the ad's dialog is dismissed.
        assertEquals(1, TestSupport.prefs().getInt("REWARDCOUNT", 0));
        assertEquals("Votes left: 1", settings.binding.rewardCountText.getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        ShadowLooper.idleMainLooper();
        // Dismissing the ad's dialog clears the field.
        assertNull(settings.rewardedAd);
    }

    @Test
    public void unitAndThemeChangesReachTheSizingScreen() throws Exception {
        Activity_Setting settings = openSettings();
        settings.findViewById(R.id.rb_cmm).performClick();
        settings.findViewById(R.id.rb_step100).performClick();
        settings.findViewById(R.id.rb_dark).performClick();
        // Only the theme's stored key is checked here; the unit and step choices are checked
        // through the sizing screen.
        assertEquals("DarkThemepsbtnback", TestSupport.prefs().getString("SaveTheme", null));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DuctSizeFragment sizing = (DuctSizeFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        // A new main screen reads the saved choices: CMM as the flow unit with factor 60, a length
        // step of 100, and the accent colour of the chosen theme.
        assertEquals("CMM", sizing.flowUnit);
        assertEquals(60.0, sizing.flowFactor, 0);
        assertEquals("CMM", sizing.binding.btnUnitCmh.getText().toString());
        assertEquals("CMM", sizing.binding.etCmh2.getHint().toString());
        assertEquals(100.0, sizing.lengthStep, 0);
        assertEquals(0xFFFFB300, sizing.colorAccent);
    }

    @Test
    public void sizeRowOpensSelectDialogWithItsCandidates() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DuctSizeFragment sizing = (DuctSizeFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        // type focuses the field first, because the screen reacts only to the focused field.
        TestSupport.type(sizing.binding.etMainCmh, "1000");
        RecyclerView list = sizing.binding.recyclerview2;
        TestSupport.idleUntil(() -> sizing.resultAdapter.getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // The row is read before the click so that its sizes can be compared with what the dialog
        // receives.
        SizeItem row = sizing.resultAdapter.items.get(0);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(1000, started.getIntExtra("CMH", 0));
        assertEquals(row.data1, started.getIntExtra("Size1", 0));
        // The dialog is built by hand from the captured intent, because Robolectric records
        // started activities without launching them.
        Dialog_Select select = Robolectric.buildActivity(Dialog_Select.class, started).setup().get();
        assertEquals(row.data1, select.adapter.items.get(0).value1);
        assertEquals(row.data2, select.adapter.items.get(0).value2);
        // Besides the tapped size, the dialog offers further candidates.
        assertTrue(select.adapter.getItemCount() > 1);
        RecyclerView rows = select.findViewById(R.id.rv_list);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        assertEquals(String.valueOf(row.data1), ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textview1)).getText().toString());
    }

    @Test
    public void menuDialogReturnsTheChosenScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_menu).performClick();
        Intent menu = shadowOf(main).getNextStartedActivity();
        Dialog_Sort sort = Robolectric.buildActivity(Dialog_Sort.class, menu).setup().get();
        RecyclerView rows = sort.findViewById(R.id.rv_list);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        // Position 1 of the menu is Settings.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(sort.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(sort).getResultCode());
        Intent result = shadowOf(sort).getResultIntent();
        assertEquals("Settings", result.getStringExtra("selectMenu"));

        // Handing the result back to the main screen makes it start the settings screen.
        shadowOf(main).receiveResult(menu, Activity.RESULT_OK, result);
        assertEquals(Activity_Setting.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
