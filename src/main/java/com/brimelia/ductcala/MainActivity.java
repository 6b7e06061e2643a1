package com.brimelia.ductcala;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.cart.AdLoadCallback;
import app.cart.AdLoadFailure;
import app.cart.AdLoadSuccess;
import app.cart.DataViewModel;
import app.cart.DbRecord;
import app.cart.DuctSizeFragment;
import app.cart.DuctSizeFragment2;
import app.cart.PrefsHelper;
import app.cart.ThirdFragment;
import app.cart.VersionCheckListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.core.Path;
import com.google.firebase.storage.FirebaseStorage;

/**
 * Hosts the three screens in one container under the toolbar: "1" duct sizing, "2" ventilation
 * and "3" the catalogue; a menu dialog opens the hanger-spacing data and the settings. The screen
 * shown last, saved as LastFragment, is shown at start. At start it also compares the stored data
 * version with Update/<table> in the realtime database and, when they differ, syncs the catalogue
 * and its images.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Matched in onActivityResult to recognise the menu dialog's result.
     */
    public static final int MENU_REQUEST = 1;
    /** Read by the library lambdas in app.cart.ThemeCallback, which only need this class initialised. */
    public static int ZERO_VALUE = 0;

    public PrefsHelper prefsHelper;
    public Toolbar toolbar;
    public DataViewModel viewModel;
    public DatabaseReference database;
    public InterstitialAd interstitialAd;
    public List<DbRecord> listItems = new ArrayList<>();
    public String countryCode;
    /** The data version stored by the last sync. */
    public String version;
    /** The version read from the database. */
    public String serverVersion;
    public int phoneImageCount;
    /** The image count that the read version announces. */
    public int serverImageCount;
    /** Images downloaded so far. */
    public int downloadedImageCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate, so the views inflate with it.
        prefsHelper = new PrefsHelper(this);
        prefsHelper.applyTheme();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        findViewById(R.id.btn_size).setOnClickListener(v -> showScreen("1"));
        findViewById(R.id.btn_volume).setOnClickListener(v -> showScreen("2"));
        findViewById(R.id.btn_data).setOnClickListener(v -> showScreen("3"));
        // Menu order is Datako, then Setting. The reply is matched against the Setting text, so a
        // change to either string changes which screen opens.
        findViewById(R.id.btn_menu).setOnClickListener(v -> startActivityForResult(new Intent(this, Dialog_Sort.class)
                .putStringArrayListExtra("menu", new ArrayList<>(Arrays.asList(getString(R.string.Datako), getString(R.string.Setting)))), MENU_REQUEST));

        // Scoped to this activity, so the same view model survives a recreate.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(DataViewModel.class);
        // Defaults to "" and 0 when nothing is stored.
        version = prefsHelper.prefs.getString("version", "");
        phoneImageCount = prefsHelper.prefs.getInt("phoneImageCount", 0);
        // Devices in Korea read the DataKo table. All others read DataEn.
        countryCode = getResources().getConfiguration().locale.getCountry();

        FirebaseDatabase firebase = FirebaseDatabase.getInstance("https://YOUR_PROJECT_ID-default-rtdb.firebaseio.com/");
        firebase.ensureRepo();
        database = new DatabaseReference(firebase.repo, new Path(""));
        database.addListenerForSingleValueEvent(new VersionCheckListener(this, countryCode.equals("KR") ? "DataKo" : "DataEn"));

        // After a recreate, the fragment manager restores the shown screen, so a screen is picked
        // only on a fresh start.
        if (savedInstanceState == null) {
            showScreen(prefsHelper.prefs.getString("LastFragment", "1"));
        }

        // The interstitial is shown as soon as it has loaded.
        MobileAds.initialize(this, status -> { });
        InterstitialAd.load(this, "ca-app-pub-3940256099942544/1033173712", new AdRequest(new AdRequest.Builder()), new AdLoadCallback(this));
    }

    public void showScreen(String key) {
        Fragment fragment;
        // Any key other than "2" or "3", including "1", shows duct sizing.
        switch (key) {
            case "2":
                fragment = new DuctSizeFragment2();
                break;
            case "3":
                fragment = new ThirdFragment();
                break;
            default:
                fragment = new DuctSizeFragment();
                break;
        }
        // replace removes the previous screen, so only one is ever in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    /** Opens the screen chosen in the menu dialog. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MENU_REQUEST && resultCode == RESULT_OK) {
            // A missing selectMenu compares unequal, so it opens Activity_Datako.
            boolean settings = getString(R.string.Setting).equals(data.getStringExtra("selectMenu"));
            startActivity(new Intent(this, settings ? Activity_Setting.class : Activity_Datako.class));
        }
    }

    public void setToolbarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    /** Downloads itemimages/<imageName>.jpg from storage into the files dir, where the catalogue reads it. */
    public static void downloadItemImage(MainActivity activity, String imageName) {
        File folder = new File(activity.getFilesDir(), "itemimages");
        // mkdirs is harmless when the folder already exists.
        folder.mkdirs();
        // The local file keeps the storage name, imageName plus ".jpg", so the catalogue can find
        // it by imageName.
        FirebaseStorage.getInstance().getReference().child("itemimages").child(imageName + ".jpg")
                .getFile(new File(folder, imageName + ".jpg"))
                .addOnSuccessListener(new AdLoadSuccess(activity))
                .addOnFailureListener(new AdLoadFailure(activity));
    }
}
