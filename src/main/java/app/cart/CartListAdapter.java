/*
 * Shows a list of SummaryItem in a RecyclerView, one inflated cv_newcartlist row per item, with
 * four TextViews holding value1 to value4. The list lives in the public items field and is set
 * from outside. A null list counts as zero rows.
 */
package app.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brimelia.ductcala.R;

import java.util.List;

public class CartListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Assigning this field does nothing else; no code here calls a notify method.
     */
    public List<SummaryItem> items;

    public class CartViewHolder extends RecyclerView.ViewHolder {
        public TextView textView1;
        public TextView textView2;
        public TextView textView3;
        public TextView textView4;

        public CartViewHolder(View itemView) {
            super(itemView);
            this.textView1 = itemView.findViewById(R.id.textview1);
            this.textView2 = itemView.findViewById(R.id.textview2);
            this.textView3 = itemView.findViewById(R.id.textview3);
            this.textView4 = itemView.findViewById(R.id.textview4);
        }
    }

    public CartListAdapter(Context context, RecyclerView recyclerView) {
    }

    @Override
    public int getItemCount() {
        List<SummaryItem> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.cv_newcartlist, parent, false);
        RecyclerView.ViewHolder vh = new CartViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        List<SummaryItem> list = this.items;
        if (list != null) {
            SummaryItem item = list.get(position);
            // The cast holds because onCreateViewHolder creates only CartViewHolder instances.
            CartViewHolder vh = (CartViewHolder) holder;
            // String.valueOf turns each value into text first. Passing an int straight to setText
            // would be read as a string resource id.
            vh.textView1.setText(String.valueOf(item.value1));
            vh.textView2.setText(String.valueOf(item.value2));
            vh.textView3.setText(String.valueOf(item.value3));
            vh.textView4.setText(String.valueOf(item.value4));
        }
    }
}
