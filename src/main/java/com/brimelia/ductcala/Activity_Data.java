/*
 * Shows one data entry. It reads the row named dataName + "TITLE" through the view model's dao,
 * fills six text views from that row's data1 to data6, shows as many of them as data6 says, and
 * loads the title image from Firebase Storage. It also binds the rows named dataName to a
 * one-column grid adapter through LiveData. The data name comes from the "data" intent extra, and
 * if the title row cannot be read the activity finishes before any other setup. At the end, one
 * update with an empty mark is queued for each row of that name.
 */
package com.brimelia.ductcala;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.PrefsHelper;
import app.cart.DataViewModel;
import app.cart.DbRecord;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.GetDownloadUrlTask;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageTaskScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Serves as the DataAdapter's host: the constructor passes this activity to the adapter as both
 * its context and its host.
 */
public class Activity_Data extends AppCompatActivity implements DataAdapter.DataHost {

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
    public DbRecord item;
    /**
     * Rows named dataName, read in one synchronous query at the end of onCreate.
     */
    public List<DbRecord> items;
    public String clipText;
    public ImageView titleImage;
    public PrefsHelper prefsHelper;
    public StorageReference firebaseStorage;
    public int markedUid;
    /**
     * Number of visible text fields, parsed from the title row's data6; it stays 0 if parsing
     * fails.
     */
    public int fieldCount;

    public Activity_Data() {
        adapter = new DataAdapter(this,this,recyclerView);
        items = new ArrayList<>();
        // Root storage reference, resolved when the activity object is constructed, before
        // onCreate runs.
        firebaseStorage = FirebaseStorage.getInstance().getReference();
        markedUid = 0;
        fieldCount = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){

        // The theme is applied before super.onCreate and setContentView so that the inflated
        // layout uses it.
        prefsHelper = new PrefsHelper(this);
        prefsHelper.applyTheme();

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
        ViewModelProvider.Factory factory = new ViewModelProvider.AndroidViewModelFactory(getApplication());
        viewModel = new ViewModelProvider(this, factory).get(DataViewModel.class);

        try {
            String dataNameTitle = dataName + "TITLE";
            // findByName returns a list, and get(0) throws on an empty result. For example,
            // dataName "X" looks up "XTITLE", and if no such row exists the catch below ends the
            // activity.
            item = viewModel.dao.findByName(dataNameTitle).get(0);
        }
        catch (Exception e){
            finish();
            // finish() does not stop onCreate, so without this return the code below would run
            // with item still null.
            return;
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        String title;
        // Two Korean data names are mapped to English titles, and the others are used as they are.
        // For example, "사각 디퓨져" becomes "Squre Diffuser", then "squre diffuser", then
        // "squrediffuser", which is the string resource name looked up below.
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

        title=title.toLowerCase();
        title=title.replace(" ", "");

        // getIdentifier returns 0 when no string resource has that name.
        int resID = getResources().getIdentifier(title, "string", getPackageName());
        getSupportActionBar().setTitle(resID);

        String imageName = item.imagename;

        try {
            // The image is read from dataimage/<imagename>.png of the title row.
            StorageReference imageRef = firebaseStorage.child("dataimage").child(imageName + ".png");
            TaskCompletionSource<Uri> urlSource = new TaskCompletionSource<>();
            // The download URL is fetched by running GetDownloadUrlTask on the storage command
            // executor, which completes urlSource. The listeners below run on the main thread, so
            // Glide can update the image view.
            StorageTaskScheduler.commandExecutor.execute(new GetDownloadUrlTask(imageRef, urlSource));
            Task<Uri> urlTask = urlSource.getTask();
            Executor mainExecutor = TaskExecutors.MAIN_THREAD;
            urlTask.addOnSuccessListener(mainExecutor, new OnSuccessListener<Uri>() {
                @Override
                public void onSuccess(Uri result) {
                    Glide.with(Activity_Data.this).load(result).into(titleImage);
                }
            });
            urlTask.addOnFailureListener(mainExecutor, new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    // Fall back to the bundled placeholder image
                    Glide.with(Activity_Data.this).load(R.drawable.no_image).into(titleImage);
                }
            });
        }
        catch (Exception e){

        }

        try {

            textView1.setText(item.data1);
            textView2.setText(item.data2);
            textView3.setText(item.data3);
            textView4.setText(item.data4);
            textView5.setText(item.data5);
            textView6.setText(item.data6);
            // data6 holds the number of visible fields. If it does not parse, the visibility setup
            // below is skipped, but the texts above are already set.
            fieldCount = Integer.parseInt(item.data6);

            // The four optional views are made visible first, and then hidden from textView6
            // downward, so textView1 and textView2 always stay visible. For example, fieldCount 4
            // hides views 5 and 6. Any count other than 2 to 5, such as 1 or 6, leaves all six
            // visible.
            textView3.setVisibility(View.VISIBLE);
            textView4.setVisibility(View.VISIBLE);
            textView5.setVisibility(View.VISIBLE);
            textView6.setVisibility(View.VISIBLE);
            if(fieldCount == 5){
                textView6.setVisibility(View.GONE);
            }
            else if(fieldCount == 4){
                textView6.setVisibility(View.GONE);
                textView5.setVisibility(View.GONE);
            }
            else if(fieldCount == 3){
                textView6.setVisibility(View.GONE);
                textView5.setVisibility(View.GONE);
                textView4.setVisibility(View.GONE);
            }
            else if(fieldCount == 2){
                textView6.setVisibility(View.GONE);
                textView5.setVisibility(View.GONE);
                textView4.setVisibility(View.GONE);
                textView3.setVisibility(View.GONE);
            }
        }
        catch (Exception e){

        }

        // The observer is tied to this activity's lifecycle. Each change replaces adapter.items
        // with the new list and redraws the whole grid.
        viewModel.dao.observeByName(dataName).observe(this, new Observer<List<DbRecord>>() {
            @Override
            public void onChanged(List<DbRecord> s) {
                adapter.items = s;
                // Notify the adapter's observers that the data changed
                adapter.notifyDataSetChanged();
            }
        });

        // This query runs on the calling thread and is separate from the LiveData observed above.
        items = viewModel.dao.findByName(dataName);

        // One update is queued per row, clearing the row's mark with an empty string.
        for(int i =0; i<items.size(); i++){
            viewModel.enqueueInsert(items.get(i).uid, "");
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        int id = menuItem.getItemId();
        // Only the toolbar's Up button is handled here, mapped to back navigation; every other
        // item goes to the superclass.
        if(id != android.R.id.home){
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }
}
