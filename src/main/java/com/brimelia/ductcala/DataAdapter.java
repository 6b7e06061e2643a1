package com.brimelia.ductcala;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.cart.DbRecord;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * Adapter for data rows; items stays null until assigned from outside, and every bind and count
 * treats null as an empty list.
 */
public class DataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public DataHost host;
    public List<DbRecord> items;

    public interface DataHost {}
    public DataAdapter(final Context context, DataHost host, RecyclerView recyclerView) {
        this.host = host;
    }

    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Returning the position gives each row its own view type, so no row's holder is ever reused
     * for another position.
     */
    @Override public int getItemViewType(int position) {
        return position;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View convertView;
        LayoutInflater inflater;
        RecyclerView.ViewHolder recyclerViewHolder;

        inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = inflater.inflate(R.layout.cv_datacontext, parent, false);
        recyclerViewHolder = new DataViewHolder(convertView);
        return recyclerViewHolder;
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (items != null) {
            DbRecord item = items.get(position);
            DataViewHolder dataViewHolder = (DataViewHolder) holder;
            dataViewHolder.titleView.setText(item.data1);
            // A row with an empty etc1 is drawn white and any other row light blue; etc1 must be
            // non-null or equals throws.
            int color1 = item.etc1.equals("") ? Color.WHITE: Color.parseColor("#8AB4F8");
            dataViewHolder.rowLayout.setBackgroundColor(color1);

            // Diffuser rows show data2, then on a second line a speed in m/s computed from data2 and
            // the squared value of data1.
            if (item.class1.equals("Diffuser")) {
                String text1 = item.data2;
                String text2 = item.data1;
                // data2 must hold an integer and data1 a decimal number, or parsing throws and the bind
                // fails.
                int df = Integer.parseInt(item.data2);
                BigDecimal wv = BigDecimal.valueOf(Math.pow(Double.parseDouble(text2), 2));
                BigDecimal qm = BigDecimal.valueOf(df);
                BigDecimal sp = BigDecimal.valueOf(36);
                // 1.2732 is about 4/π, turning the squared diameter into a circle area
                String resultText = text1 + "\n" + String.format("%.2f", BigDecimal.valueOf(1.2732).multiply(qm).divide(sp.multiply(wv), 10, RoundingMode.HALF_EVEN).multiply(BigDecimal.valueOf(10000)).doubleValue()) + "m/s";
                SpannableStringBuilder builder = new SpannableStringBuilder(resultText);
                int index = resultText.indexOf("\n");
                int lastIndex = resultText.length();
                int newcolor = Color.parseColor("#4D000000");
                // Only the computed speed line, from the newline to the end, is greyed out.
                builder.setSpan(new ForegroundColorSpan(newcolor), index, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                dataViewHolder.valueView.setText(builder);
            } else dataViewHolder.valueView.setText(item.data2);
            dataViewHolder.detailView.setText(item.data3);

            // Each optional view is hidden when its text is empty and shown with its text
            // otherwise, as a recycled holder may come from a row that hid it.
            if (item.data4.equals("")) dataViewHolder.noteView.setVisibility(View.GONE);
            else {
                dataViewHolder.noteView.setVisibility(View.VISIBLE);
                dataViewHolder.noteView.setText(item.data4);
            }

            if (item.data5.equals("")) dataViewHolder.extraView.setVisibility(View.GONE);
            else {
                dataViewHolder.extraView.setVisibility(View.VISIBLE);
                dataViewHolder.extraView.setText(item.data5);
            }

            if (item.data6.equals("")) dataViewHolder.footerView.setVisibility(View.GONE);
            else {
                dataViewHolder.footerView.setVisibility(View.VISIBLE);
                dataViewHolder.footerView.setText(item.data6);
            }
        }
    }

    /**
     * Holder for one data row; the click handler assumes the host is an Activity_Data and casts
     * it.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, valueView, detailView, noteView, extraView, footerView;
        public LinearLayout rowLayout;

        public DataViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.textview1);
            valueView = itemView.findViewById(R.id.textview2);
            detailView = itemView.findViewById(R.id.textview3);
            noteView = itemView.findViewById(R.id.textview4);
            extraView = itemView.findViewById(R.id.textview5);
            footerView = itemView.findViewById(R.id.textview6);

            rowLayout = itemView.findViewById(R.id.lay_datacontext);

            itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Activity_Data host = (Activity_Data) DataAdapter.this.host;
                    int index = getAdapterPosition();
                    // Clears the mark on the previously chosen row, then marks the clicked row
                    // with "1" and remembers it; so a second click on the same row keeps its mark.
                    host.viewModel.enqueueInsert(host.markedUid, "");
                    host.viewModel.enqueueInsert(host.adapter.items.get(index).uid, "1");
                    host.markedUid = host.adapter.items.get(index).uid;

                    // fieldCount picks how many labelled fields go into the copied text; any value
                    // other than 3, 4 or 5 leaves clipText as it was.
                    switch (host.fieldCount) {
                        case 3:
                            host.clipText = host.item.data1 + " : " + host.adapter.items.get(index).data1 + "\n" + host.item.data2 + " : " + host.adapter.items.get(index).data2 + "\n" + host.item.data3 + " : " + host.adapter.items.get(index).data3;
                            break;

                        case 4:
                            host.clipText = host.item.data1 + " : " + host.adapter.items.get(index).data1 + "\n" + host.item.data2 + " : " + host.adapter.items.get(index).data2 + "\n" + host.item.data3 + " : " + host.adapter.items.get(index).data3 + "\n" + host.item.data4 + " : " + host.adapter.items.get(index).data4;
                            break;
                        case 5:
                            host.clipText = host.item.data1 + " : " + host.adapter.items.get(index).data1 + "\n" + host.item.data2 + " : " + host.adapter.items.get(index).data2 + "\n" + host.item.data3 + " : " + host.adapter.items.get(index).data3 + "\n" + host.item.data4 + " : " + host.adapter.items.get(index).data4 + "\n" + host.item.data5 + " : " + host.adapter.items.get(index).data5;
                            break;
                    }

                    // The text built above is copied to the clipboard and echoed in a toast.
                    ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText(host.dataName, host.clipText);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(host, host.getString(R.string.CopyClipboard) + "\n\n" + host.clipText, Toast.LENGTH_SHORT).show();
                    // A full refresh redraws every row so the changed background highlight shows.
                    DataAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }
}
