/*
 * Binds SizeItem rows to a RecyclerView: both sides, data1 x data2, when data2 is non-zero, then
 * data3, data4 and data5 on every row. setItems swaps the list and redraws everything; flow is
 * read at tap time, so a change to it affects later taps without a rebind.
 */
package app.cart;

import android.content.Context;
import android.content.Intent;
import android.icu.text.NumberFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brimelia.ductcala.Dialog_Select;
import com.brimelia.ductcala.R;

import java.util.List;
import java.util.Locale;

public class SizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<SizeItem> items;
    public NumberFormat numberFormat;
    /** The flow, in CMH, that the listed sizes carry. */
    public int flow;

    public SizeAdapter(Context context, RecyclerView recyclerView) {
        // The default locale is read once here, so grouping follows the locale in effect at
        // construction.
        this.numberFormat = NumberFormat.getInstance(Locale.getDefault());
    }
    /**
     * The list is kept by reference, so later changes to it show only after another notify.
     */
    public void setItems( List<SizeItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.cv_size, parent, false);
        return new SizeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (items != null) {
            SizeItem item = items.get(position);
            SizeViewHolder vh = (SizeViewHolder) holder;

            // Hiding first matters because holders are reused: a row with data2 0 would otherwise
            // show the sides of the row bound there before.
            vh.widthView.setVisibility(View.GONE);
            vh.heightView.setVisibility(View.GONE);

            if (item.data2 != 0) {
                vh.widthView.setVisibility(View.VISIBLE);
                vh.heightView.setVisibility(View.VISIBLE);
                vh.widthView.setText(numberFormat.format(item.data1));
                // With data1 1000 and data2 500, an English locale shows "1,000" and " x 500".
                vh.heightView.setText(" x " + numberFormat.format(item.data2));
            }

            // data3 and data4 use String.valueOf, so they get none of the locale grouping used for
            // the other values.
            vh.velocityView.setText(String.valueOf(item.data3));
            vh.areaView.setText(String.valueOf(item.data4));
            // The diameter is formatted with grouping, so 1200 shows as "1,200" in an English locale.
            vh.diameterView.setText(numberFormat.format(item.data5));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is bound until setItems.
        return items != null ? items.size() : 0;
    }

    /**
     * Inner class, so the click handler reads the adapter's current items and flow.
     */
    public class SizeViewHolder extends RecyclerView.ViewHolder {
        public TextView widthView;
        public TextView heightView;
        public TextView velocityView;
        public TextView areaView;
        public TextView diameterView;

        public SizeViewHolder(View itemView) {
            super(itemView);
            widthView = itemView.findViewById(R.id.textview1);
            heightView = itemView.findViewById(R.id.textview2);
            velocityView = itemView.findViewById(R.id.textview3);
            areaView = itemView.findViewById(R.id.textview4);
            diameterView = itemView.findViewById(R.id.textview5);

            // A W x H row opens Dialog_Select with its sides and the flow; round rows have no sides.
            itemView.setOnClickListener(v -> {
                SizeItem item = items.get(getAdapterPosition());
                if (item.data2 != 0) {
                    v.getContext().startActivity(new Intent(v.getContext(), Dialog_Select.class)
                            .putExtra("CMH", flow).putExtra("Size1", item.data1).putExtra("Size2", item.data2));
                }
            });
        }
    }
}
