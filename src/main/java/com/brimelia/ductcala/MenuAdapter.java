/*
 * Shows a list of strings as tappable rows inside a Dialog_Sort. The items list is assigned from
 * outside, and each bound row puts its string in textview1. A tap sends that row's string back as
 * the "selectMenu" extra with RESULT_OK and closes the dialog. The host given to the constructor
 * is cast to Dialog_Sort on every click, so it must be that class.
 */
package com.brimelia.ductcala;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public SortHost host;
    public List<String> items;

    public interface SortHost {}
    /**
     * Only host is kept; context, recyclerView and listener are accepted but not stored.
     */
    public MenuAdapter(Context context, RecyclerView recyclerView, SortHost host, MenuListener listener) {
        this.host = host;
    }

    /**
     * A null items list counts as empty, so no rows appear until items is assigned.
     */
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View convertView;
        LayoutInflater inflater;
        RecyclerView.ViewHolder recyclerViewHolder;

        inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = inflater.inflate(R.layout.cv_menu, parent, false);
        recyclerViewHolder = new MenuViewHolder(convertView);
        return recyclerViewHolder;
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (items != null) {
            String name = items.get(position);
            MenuViewHolder menuViewHolder = (MenuViewHolder) holder;
            menuViewHolder.titleView.setText(name);
        }
    }

    public interface MenuListener {}
    public class MenuViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public MenuViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.textview1);

            itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // The cast throws ClassCastException if host is any other SortHost
                    // implementation.
                    Dialog_Sort host = (Dialog_Sort) MenuAdapter.this.host;
                    // The adapter position is used against the host's adapter items, so both must
                    // describe the same list.
                    int index = getAdapterPosition();
                    // hand the chosen menu entry back to the caller and close the dialog
                    Intent intent = new Intent();
                    intent.putExtra("selectMenu", host.adapter.items.get(index));
                    // The result must be set before finish so that the caller receives the extra
                    // when the dialog closes.
                    host.setResult(Activity.RESULT_OK, intent);
                    host.finish();
                    MenuAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }
}
