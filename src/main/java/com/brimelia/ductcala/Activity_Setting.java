/*
 * Builds the settings screen. It applies the saved theme, shows the stored reward count, reads the
 * opinion tallies from the realtime database into a vote list and offers a rewarded ad. Three
 * radio groups write each choice into the shared preferences as soon as it changes, so there is no
 * save step; the theme group also recreates the activity. Vote data goes from one read of the
 * Opinion node into opinions, and ReloadTask then runs on the UI thread.
 */
package com.brimelia.ductcala;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.Path;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.cart.PrefsHelper;
import app.cart.ReloadTask;
import app.cart.RewardLoadCallback;
import app.cart.SettingsBinder;
import core.VoteItem;
import databinding.ActivitySettingBinding;

/**
 * Settings: the opinion votes (one vote per reward, rewards earned by watching a rewarded ad), the
 * flow unit and plus-button step of the sizing screen, and the theme.
 */
public class Activity_Setting extends AppCompatActivity implements VoteAdapter.VoteHost {
    public ActivitySettingBinding binding;
    public PrefsHelper helper;
    public DatabaseReference database;
    public VoteAdapter adapter;
    public List<VoteItem> opinions = new ArrayList<>();
    public RecyclerView recyclerView;
    public int rewardCount;
    /**
     * The reward button ignores clicks while this is null.
     */
    public RewardedAd rewardedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be applied before super.onCreate and setContentView inflate the views,
        // or they would keep the previous theme.
        helper = new PrefsHelper(this);
        helper.applyTheme();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding = new ActivitySettingBinding(findViewById(R.id.rewardCountText));
        // A missing count reads as 0; the label shows the opinionReward text, a space, then the
        // number.
        rewardCount = helper.prefs.getInt("REWARDCOUNT", 0);
        binding.rewardCountText.setText(getString(R.string.opinionReward) + " " + rewardCount);

        recyclerView = findViewById(R.id.recyclerview);
        // The activity passes itself as the VoteHost, so the adapter calls back into this class.
        adapter = new VoteAdapter(this, recyclerView, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        FirebaseDatabase firebase = FirebaseDatabase.getInstance("https://YOUR_PROJECT_ID-default-rtdb.firebaseio.com/");
        firebase.ensureRepo();
        database = new DatabaseReference(firebase.repo, new Path(""));
        loadOpinions();

        RewardedAd.load(this, "ca-app-pub-3940256099942544/5224354917", new AdRequest(new AdRequest.Builder()), new RewardLoadCallback(this));
        findViewById(R.id.btn_reward).setOnClickListener(v -> {
            if (rewardedAd != null) {
                rewardedAd.show(this, new SettingsBinder(this));
            }
        });

        RadioGroup flowUnit = findViewById(R.id.rg_flow);
        String savedFlowUnit = helper.prefs.getString("strCMH", "CMH");
        // Any stored value other than CMM or CMS, including the default, checks the CMH button.
        flowUnit.check(savedFlowUnit.equals("CMM") ? R.id.rb_cmm : savedFlowUnit.equals("CMS") ? R.id.rb_cms : R.id.rb_cmh);
        // Name and factor are written in one edit so they stay paired: CMM stores 60, CMS 3600 and
        // CMH 1, the m3/h in one unit of that flow.
        flowUnit.setOnCheckedChangeListener((group, id) -> helper.prefs.edit()
                .putString("strCMH", id == R.id.rb_cmm ? "CMM" : id == R.id.rb_cms ? "CMS" : "CMH")
                .putString("unitCMH", id == R.id.rb_cmm ? "60" : id == R.id.rb_cms ? "3600" : "1")
                .apply());

        RadioGroup step = findViewById(R.id.rg_step);
        // Only the exact string 100 checks the 100 step; anything else shows 50, the default.
        step.check(helper.prefs.getString("unitLength", "50").equals("100") ? R.id.rb_step100 : R.id.rb_step50);
        step.setOnCheckedChangeListener((group, id) -> helper.prefs.edit()
                .putString("unitLength", id == R.id.rb_step100 ? "100" : "50").apply());

        RadioGroup theme = findViewById(R.id.rg_theme);
        theme.check(helper.prefs.getString("SaveTheme", "BasicThemepsbtnback").equals("DarkThemepsbtnback") ? R.id.rb_dark : R.id.rb_basic);
        theme.setOnCheckedChangeListener((group, id) -> {
            helper.prefs.edit().putString("SaveTheme", id == R.id.rb_dark ? "DarkThemepsbtnback" : "BasicThemepsbtnback").apply();
            // Recreating reruns onCreate, where applyTheme picks up the value just saved.
            recreate();
        });
    }

    /** Reads the Opinion node: each child is an option with its numVoteNumber count. */
    public void loadOpinions() {
        // A single-value listener reads the node once, so later vote changes show only when this
        // is called again.
        database.child("Opinion").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // LinkedHashMap keeps options in the order the snapshot returns them, and that
                // becomes the list order.
                Map<String, Integer> votes = new LinkedHashMap<>();
                int total = 0;
                for (DataSnapshot option : snapshot.getChildren()) {
                    // A child without a numVoteNumber value counts as 0 votes.
                    Integer count = option.child("numVoteNumber").getValue(int.class);
                    votes.put(option.key, count == null ? 0 : count);
                    total += votes.get(option.key);
                }
                List<VoteItem> items = new ArrayList<>();
                for (Map.Entry<String, Integer> option : votes.entrySet()) {
                    // Integer division truncates: votes of 1 and 2 give a total of 3 and percents
                    // of 33 and 66. A total of 0 gives every option 0 instead of dividing by zero.
                    items.add(new VoteItem(option.getKey(), option.getValue(), total == 0 ? 0 : option.getValue() * 100 / total));
                }
                opinions = items;
                runOnUiThread(new ReloadTask(Activity_Setting.this));
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the toolbar's up arrow is handled here, and it acts like the back button.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }
}
