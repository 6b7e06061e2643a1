package com.brimelia.ductcala;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.cart.DataLoadListener;
import app.cart.PrefsHelper;

import com.google.android.gms.ads.AdView;

import q7.g_2;

import v7.h_2;

import y7.m_2;

/**
 * Loads one fixed entry from the realtime database and shows a banner ad.
 */
public class Activity_Datako extends AppCompatActivity {

    public String dataName;
    public PrefsHelper tracker;
    public q7.e_2 database;
    public AdView adView;

    public Activity_Datako(){

    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_datako);

        Toolbar toolbar = findViewById(R.id.toolbar);
        adView = findViewById(R.id.adView);

        tracker = new PrefsHelper(this);
        tracker.applyTheme();

        g_2 firebase = g_2.b("https://YOUR_PROJECT_ID-default-rtdb.firebaseio.com/");
        firebase.a();

        String dataType = "DataKo";
        // The same "DataKo" path is checked and then used for the database reference.
        m_2.b(dataType);
        h_2 dataRef = new h_2(dataType);

        database = new q7.e_2(firebase.c,dataRef);

        getIntent();

        // The intent is not read. The entry name is always this fixed value.
        dataName="보강 및 행거레일 간격";

        // The ads SDK is initialised with an empty completion callback, so the banner request
        // below does not wait for it.
        o.b_2.a(this, new x3.c_2() {
            @Override
            public void a(x3.b_2 initializationStatus) {

            }
        });

        t3.e_2.a_2 adRequestBuilder = new t3.e_2.a_2();

        t3.e_2 adRequest = new t3.e_2(adRequestBuilder);
        adView.a(adRequest);

        // Exceptions thrown while starting the query are dropped. Results arrive through
        // DataLoadListener.
        try {
            database
                    .b(dataName)
                    .a(new DataLoadListener(this));
        }
        catch (Exception e){

        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        int id = menuItem.getItemId();
        if(id != android.R.id.home){
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }
}
