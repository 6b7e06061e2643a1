package app.cart;

import android.widget.TextView;

import com.brimelia.ductcala.Activity_Datako;
import com.brimelia.ductcala.R;

public class DataLoadListener implements q7.o_2 {
    public final Activity_Datako activity;

    public DataLoadListener(Activity_Datako activity) {
        this.activity = activity;
    }

    @Override
    public void a(q7.a_2 task) {
        // Only successful results are read; a failed task leaves the screen unchanged.
        if (task.b()) {
            // iterate over children
            for (q7.a_2 item : task.c()) {
                // Any missing field or non-numeric ctxcount skips just this item, not the loop.
                String itemName;
                try {
                    itemName = item.a("title").d(String.class);
                    String itemNo = item.a("remark").d(String.class);
                    String imgName = item.a("source").d(String.class);
                    String ctxCount = item.a("ctxcount").d(String.class);
                    int countCtx = Integer.parseInt(ctxCount);

                    String description = "";
                    // Keys follow the pattern ctx01, ctx11, ctx21 and so on; with ctxcount 2,
                    // lines ctx01 and ctx11 are joined, each ending in a newline.
                    for (int i = 0; i < countCtx; i++) {
                        String ctx = item.a("ctx" + i + "1").d(String.class);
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
    public void b(q7.b_2 e) {
        // intentionally empty
    }
}
