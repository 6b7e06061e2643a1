/*
 * Reads the child under a fixed data name from the "DataKo" node of a Firebase Realtime Database
 * once and passes the result to a DataLoadListener built with this activity. It also loads a
 * banner ad. The database reference is built directly from the instance's repo and a validated
 * root path, so ensureRepo must run before the repo is used.
 */
package com.brimelia.ductcala;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.cart.DataLoadListener;
import app.cart.PrefsHelper;

import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.utilities.Validation;

public class Activity_Datako extends AppCompatActivity {

    public String dataName;
    public PrefsHelper prefsHelper;
    public DatabaseReference database;
    public AdView adView;

    public Activity_Datako(){

    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_datako);

        Toolbar toolbar = findViewById(R.id.toolbar);
        adView = findViewById(R.id.adView);

        prefsHelper = new PrefsHelper(this);
        prefsHelper.applyTheme();

        FirebaseDatabase firebase = FirebaseDatabase.getInstance("https://YOUR_PROJECT_ID-default-rtdb.firebaseio.com/");
        // Makes sure firebase.repo exists before it is passed to the DatabaseReference constructor
        // below.
        firebase.ensureRepo();

        String dataType = "DataKo";
        // Throws if "DataKo" is not a valid root path, before a Path is built from it.
        Validation.validateRootPathString(dataType);
        Path dataRef = new Path(dataType);

        database = new DatabaseReference(firebase.repo,dataRef);

        getIntent();

        // The data name is fixed, and the intent's contents are not read.
        dataName="보강 및 행거레일 간격";

        // The completion callback is empty, so the ad request below is made without waiting for
        // initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        // Built from a default builder, so the request carries no extra options.
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        adView.loadAd(adRequest);

        try {
            // A single-value read delivers the current data once and does not keep listening for
            // changes; exceptions thrown while attaching the listener are ignored.
            database
                    .child(dataName)
                    .addListenerForSingleValueEvent(new DataLoadListener(this));
        }
        catch (Exception e){

        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        int id = menuItem.getItemId();
        // Same back handling as the other activity: only the Up button is consumed.
        if(id != android.R.id.home){
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }
}
