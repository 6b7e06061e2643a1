package com.brimelia.ductcala;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.cart.DuctSizeFragment;
import app.cart.DuctSizeFragment2;
import app.cart.PrefsHelper;
import app.cart.ThirdFragment;

/**
 * Hosts the three screens in one container under the toolbar: "1" duct sizing, "2" ventilation
 * and "3" the catalogue. The screen shown last, saved as LastFragment, is shown at start.
 */
public class MainActivity extends AppCompatActivity {
    public PrefsHelper prefsHelper;
    public Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        prefsHelper = new PrefsHelper(this);
        prefsHelper.applyTheme();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        findViewById(R.id.btn_size).setOnClickListener(v -> showScreen("1"));
        findViewById(R.id.btn_volume).setOnClickListener(v -> showScreen("2"));
        findViewById(R.id.btn_data).setOnClickListener(v -> showScreen("3"));

        if (savedInstanceState == null) {
            showScreen(prefsHelper.prefs.getString("LastFragment", "1"));
        }
    }

    public void showScreen(String key) {
        Fragment fragment;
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
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    public void setToolbarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }
}
