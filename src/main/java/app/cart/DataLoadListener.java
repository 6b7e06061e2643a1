/*
 * Appends items from a database snapshot to the tv_datako TextView of Activity_Datako. For each
 * child it reads a title, a ctxcount string and that many description lines, then appends the
 * title and the lines, each ending in a newline.
 */
package app.cart;

import android.widget.TextView;

import com.brimelia.ductcala.Activity_Datako;
import com.brimelia.ductcala.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class DataLoadListener implements ValueEventListener {
    public final Activity_Datako activity;

    public DataLoadListener(Activity_Datako activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // A snapshot that does not exist appends nothing.
        if (snapshot.exists()) {
            // iterate over children
            for (DataSnapshot item : snapshot.getChildren()) {
                String itemName;
                try {
                    itemName = item.child("title").getValue(String.class);
                    String itemNo = item.child("remark").getValue(String.class);
                    String imgName = item.child("source").getValue(String.class);
                    String ctxCount = item.child("ctxcount").getValue(String.class);
                    // A missing or non-numeric ctxcount makes parseInt throw, so that child is
                    // dropped by the catch below.
                    int countCtx = Integer.parseInt(ctxCount);

                    String description = "";
                    for (int i = 0; i < countCtx; i++) {
                        // Line keys follow "ctx" + i + "1": with ctxcount "3" the keys read are
                        // ctx01, ctx11 and ctx21.
                        String ctx = item.child("ctx" + i + "1").getValue(String.class);
                        // A missing line comes back null and is concatenated as the text "null".
                        description += ctx + "\n";
                    }

                    // Each readable item adds its title and description lines to the screen.
                    TextView text = activity.findViewById(R.id.tv_datako);
                    text.append(itemName + "\n" + description);
                } catch (Exception e) {
                    // unreadable items are skipped
                }
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError e) {
        // intentionally empty
    }
}
