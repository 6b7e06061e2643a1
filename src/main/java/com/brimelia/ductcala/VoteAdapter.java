/*
 * Shows vote options, one row per VoteItem, with its label, its count as text and its percent on a
 * progress bar. A tap writes the row's count plus one to Opinion/<label>/numVoteNumber in
 * host.database, but only when the Activity_Setting host's rewardCount is above zero. Success goes
 * to OpinionSubmitListener and failure to ErrorListener. The tap never changes the local items, so
 * the shown count stays the same until items is replaced.
 */
package com.brimelia.ductcala;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cart.ErrorListener;
import app.cart.OpinionSubmitListener;
import core.VoteItem;

import java.util.List;

/**
 * Adapter for vote options; each VoteItem supplies the label, the count and the progress
 * value.
 */
public class VoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public VoteHost host;
    public List<VoteItem> items;

    public interface VoteHost {}
    /**
     * Only host is kept; context and recyclerView are accepted but not stored.
     */
    public VoteAdapter(Context context, RecyclerView recyclerView, VoteHost host) {
        this.host = host;
    }

    /**
     * A null items list counts as empty, so no rows are shown.
     */
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View convertView;
        LayoutInflater inflater;
        RecyclerView.ViewHolder recyclerViewHolder;

        inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = inflater.inflate(R.layout.cv_vote, parent, false);
        recyclerViewHolder = new VoteViewHolder(convertView);
        return recyclerViewHolder;
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (items != null) {
            VoteViewHolder viewHolder = (VoteViewHolder) holder;
            viewHolder.voteTextView.setText(items.get(position).label);
            viewHolder.voteNumberView.setText(items.get(position).count + "");

            int progress = items.get(position).percent;
            // If setProgress throws, the bar is set to 0 so that the bind does not fail.
            try {
                viewHolder.progressView.setProgress(progress);
            } catch (Exception e) {
                viewHolder.progressView.setProgress(0);
            }
        }
    }

    public class VoteViewHolder extends RecyclerView.ViewHolder {
        public TextView voteTextView, voteNumberView;
        public ProgressBar progressView;

        public VoteViewHolder(View itemView) {
            super(itemView);
            voteTextView = itemView.findViewById(R.id.tv_voteText);
            voteNumberView = itemView.findViewById(R.id.tv_voteNumber);

            TextView voteRateView = itemView.findViewById(R.id.tv_percent);
            progressView = itemView.findViewById(R.id.progressBar);

            itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Activity_Setting host = (Activity_Setting) VoteAdapter.this.host;
                    // getLayoutPosition gives the position as currently drawn, which can differ
                    // from the adapter position while updates are pending.
                    int index = getLayoutPosition();

                    String label = host.adapter.items.get(index).label;
                    int count = host.adapter.items.get(index).count;

                    // When rewardCount is zero or below, nothing is written and only the redraw
                    // below runs.
                    if (host.rewardCount > 0) {
                        // For example, a loaded count of 7 writes 8; the value sent comes from
                        // items as last loaded, not from a fresh database read.
                        count ++;
                        host.database.child("Opinion").child(label).child("numVoteNumber").setValue(count).addOnSuccessListener(new OpinionSubmitListener(host, label)).addOnFailureListener(new ErrorListener(host));
                    }

                    VoteAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }
}
