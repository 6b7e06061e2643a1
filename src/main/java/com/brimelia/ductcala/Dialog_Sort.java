/*
 * Shows a title-less list of the strings passed in the menu extra; MenuAdapter reports the pick
 * back through this activity as its host and listener.
 */
package com.brimelia.ductcala;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lists the entries of the "menu" extra; the chosen one goes back to the caller as "selectMenu".
 */
public class Dialog_Sort extends Activity implements MenuAdapter.SortHost, MenuAdapter.MenuListener {
    public MenuAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_select);

        RecyclerView recyclerView = findViewById(R.id.rv_list);
        adapter = new MenuAdapter(this, recyclerView, this, this);
        adapter.items = getIntent().getStringArrayListExtra("menu");
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }
}
