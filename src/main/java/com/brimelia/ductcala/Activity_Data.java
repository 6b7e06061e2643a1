package com.brimelia.ductcala;

import a3.d_2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.r_2;
import androidx.lifecycle.x_2;
import androidx.lifecycle.y_2;
import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.PrefsHelper;
import app.cart.DataViewModel;
import app.cart.ListItem;

import com.bumptech.glide.h_2;

import j.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;

import l9.i_2;
import l9.s_2;

import p5.j_2;
import p5.k_2;

/**
 * Shows one data entry: a title row with an image and up to six text fields, plus a list of rows
 * that share the same name.
 */
public class Activity_Data extends f.e_2 implements DataAdapter.DataHost {

    public TextView textView1;
    public TextView textView2;
    public TextView textView3;
    public TextView textView4;
    public TextView textView5;
    public TextView textView6;
    public DataAdapter adapter;
    public RecyclerView recyclerView;
    public DataViewModel viewModel;
    public String dataName;
    public ListItem item;
    public List<ListItem> items;
    public String titleText;
    public ImageView titleImage;
    public PrefsHelper tracker;
    public i_2 firebaseStorage;
    public int index;
    public int itemCount;

    public Activity_Data() {
        adapter = new DataAdapter(this,this,recyclerView);
        items = new ArrayList<>();
        firebaseStorage = l9.c_2.a().c();
        index = 0;
        itemCount = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){

        tracker = new PrefsHelper(this);
        tracker.load();

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_data);

        titleImage = findViewById(R.id.Image_Title);

        textView1 = findViewById(R.id.textview1);
        textView2 = findViewById(R.id.textview2);
        textView3 = findViewById(R.id.textview3);
        textView4 = findViewById(R.id.textview4);
        textView5 = findViewById(R.id.textview5);
        textView6 = findViewById(R.id.textview6);

        recyclerView = findViewById(R.id.recyclerview);

        dataName=getIntent().getStringExtra("data");

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        // Look up the view model in the activity's store, creating it on first use
        z_2 factory = new y_2(getApplication());
        d0_2 store = m();
        String canonicalName = DataViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The store key is this fixed prefix plus the class's canonical name, so the activity's
        // store holds at most one DataViewModel.
        String key = f_2.a("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        x_2 model = store.a.get(key);
        // isInstance is false for null as well, so a missing entry and an entry of another type
        // both lead to a new model being created and stored.
        if (!DataViewModel.class.isInstance(model)) {
            model = factory instanceof a0_2 ? ((a0_2) factory).b(key, DataViewModel.class) : factory.a(DataViewModel.class);
            x_2 previous = store.a.put(key, model);
            if (previous != null) {
                previous.a();
            }
        }
        viewModel = (DataViewModel) model;

        try {
            // The header row is stored under the entry name plus "TITLE". If no row matches,
            // get(0) throws, and the activity closes before it touches the toolbar or any views.
            String dataNameTitle = dataName + "TITLE";
            item = viewModel.dao.findByName(dataNameTitle).get(0);
        }
        catch (Exception e){
            finish();
            return;
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        y(toolbar);

        w().m(true);

        String title;
        // Only these two names are mapped to English titles. Every other name is used as it is.
        switch (dataName){
            case "원팬 디퓨져":
                title="Round Pan Diffuser";
                break;
            case "사각 디퓨져":
                title="Squre Diffuser";
                break;
            default:
                title=dataName;
                break;
        }

        // The title becomes a string resource name: lowercase, with spaces removed. For example,
        // "Round Pan Diffuser" becomes "roundpandiffuser".
        title=title.toLowerCase();
        title=title.replace(" ", "");

        // getIdentifier returns 0 when no string with this name exists.
        int resID = getResources().getIdentifier(title, "string", getPackageName());
        w().o(resID);

        String imageName = item.m;

        try {
            // The image is read from dataimage/<m>.png, where m is the title row's field.
            i_2 imageRef = firebaseStorage.b("dataimage").b(imageName + ".png");
            j_2 urlSource = new j_2<>();
            s_2.c.execute(new l9.e_2(imageRef, urlSource));
            p5.a0_2 urlTask = urlSource.a;
            Executor mainExecutor = k_2.a;
            // Both callbacks run on the main executor, because Glide must write into the ImageView
            // on the UI thread.
            urlTask.f(mainExecutor, new p5.f_2() {
                @Override
                public void b(Object result) {
                    Uri uri = (Uri) result;
                    Activity_Data activity = Activity_Data.this;
                    Objects.requireNonNull(activity,
                            "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                    com.bumptech.glide.i_2 requestManager = com.bumptech.glide.b_2.b(activity).v.c(activity);
                    new h_2<>(requestManager.q, requestManager, Drawable.class, requestManager.r).x(uri).w(titleImage);
                }
            });
            urlTask.d(mainExecutor, new p5.e_2() {
                @Override
                public void c(Exception e) {
                    // Fall back to the bundled placeholder image
                    Activity_Data activity = Activity_Data.this;
                    Objects.requireNonNull(activity,
                            "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                    com.bumptech.glide.i_2 requestManager = com.bumptech.glide.b_2.b(activity).v.c(activity);
                    Integer placeholderId = R.drawable.no_image;
                    h_2 builder = new h_2<>(requestManager.q, requestManager, Drawable.class, requestManager.r);
                    h_2 loading = builder.x(placeholderId);
                    Context context = builder.Q;
                    // Version keys are cached per package. putIfAbsent keeps whichever key was
                    // stored first if two loads race, and the loser adopts that stored key.
                    ConcurrentMap<String, f2.c_2> versionKeys = a3.b_2.a;
                    String packageName = context.getPackageName();
                    f2.c_2 versionKey = versionKeys.get(packageName);
                    if (versionKey == null) {
                        PackageInfo packageInfo;
                        try {
                            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                        } catch (PackageManager.NameNotFoundException notFound) {
                            Log.e("AppVersionSignature",
                                    android.support.v4.media.a_2.a("Cannot resolve info for")
                                    .append(context.getPackageName()).toString(), notFound);
                            packageInfo = null;
                        }
                        // Without package info, a random UUID is used. The key then differs on
                        // every process start, so cached images are not reused across runs.
                        String version = packageInfo != null ? String.valueOf(packageInfo.versionCode)
                                : UUID.randomUUID().toString();
                        d_2 newKey = new d_2(version);
                        versionKey = versionKeys.putIfAbsent(packageName, newKey);
                        if (versionKey == null) {
                            versionKey = newKey;
                        }
                    }
                    // The 0x30 bits of uiMode are the night-mode mask. Putting them in the cache
                    // signature keeps day and night copies of the placeholder apart.
                    int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
                    loading.a(new x2.f_2().l(new a3.a_2(nightMode, versionKey))).w(titleImage);
                }
            });
        }
        catch (Exception e){

        }

        try {

            textView1.setText(item.text1);
            textView2.setText(item.text2);
            textView3.setText(item.text3);
            textView4.setText(item.text4);
            textView5.setText(item.text5);
            textView6.setText(item.text6);
            // text6 holds the number of visible fields. If it does not parse, the visibility setup
            // below is skipped, but the texts above are already set.
            itemCount = Integer.parseInt(item.text6);

            // All optional fields are shown first, and then trailing ones are hidden by count.
            // Counts other than 2 to 5 leave all six visible.
            textView3.setVisibility(View.VISIBLE);
            textView4.setVisibility(View.VISIBLE);
            textView5.setVisibility(View.VISIBLE);
            textView6.setVisibility(View.VISIBLE);
            if(itemCount == 5){
                textView6.setVisibility(View.GONE);
            }
            else if(itemCount == 4){
                textView6.setVisibility(View.GONE);
                textView5.setVisibility(View.GONE);
            }
            else if(itemCount == 3){
                textView6.setVisibility(View.GONE);
                textView5.setVisibility(View.GONE);
                textView4.setVisibility(View.GONE);
            }
            else if(itemCount == 2){
                textView6.setVisibility(View.GONE);
                textView5.setVisibility(View.GONE);
                textView4.setVisibility(View.GONE);
                textView3.setVisibility(View.GONE);
            }
        }
        catch (Exception e){

        }

        // The observer is bound to this activity's lifecycle. Each emission replaces the adapter's
        // whole list instead of merging into it.
        viewModel.dao.getLiveByName(dataName).d(this, new r_2<List<ListItem>>() {
            @Override
            public void a(List<ListItem> s) {
                adapter.items = s;
                // Notify the adapter's observers that the data changed
                adapter.a.b();
            }
        });

        items = viewModel.dao.getByName(dataName);

        // One insert is queued per row, using the row's name and an empty string.
        for(int i =0; i<items.size(); i++){
            viewModel.enqueueInsert(items.get(i).name, "");
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        int id = menuItem.getItemId();
        // Only the toolbar's Up button is handled here, and it behaves like Back.
        if(id != android.R.id.home){
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }
}
