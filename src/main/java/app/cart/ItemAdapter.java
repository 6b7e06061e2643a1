/*
 * Lists item names in a RecyclerView, each row showing a name and a JPEG from the itemimages
 * folder of the app's files directory. The image file name is the item name with spaces removed
 * and lower-cased, replaced by a fixed file name when it matches one of ten known names. The
 * caller sets the public items list; while it is null no rows appear. Tapping a row starts
 * Activity_Data for that row through the listener, which the click code treats as a ThirdFragment.
 */
package app.cart;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brimelia.ductcala.Activity_Data;
import com.brimelia.ductcala.R;
import com.google.firebase.storage.FirebaseStorage;

import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<String> items;
    public Context context;
    public ItemClickListener listener;

    public ItemAdapter(Context context, RecyclerView recyclerView, ItemClickListener listener) {
        FirebaseStorage.getInstance().getReference();
        this.context = context;

        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The latest parent's context replaces the stored one, and onBindViewHolder uses it to
        // locate the files directory.
        context = parent.getContext();
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is not attached here because the RecyclerView adds each row view itself.
        View view = inflater.inflate(R.layout.cv_data, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (items != null) {
            ItemViewHolder vh = (ItemViewHolder) holder;
            vh.nameView.setText(items.get(position));

            // For example "Hanger Fan" becomes "hangerfan", which matches no case below and so
            // keeps that value, the same name one of the cases maps to.
            String normalized = items.get(position).replace(" ", "").toLowerCase();
            switch (normalized) {
                case "\uc0ac\uac01\ub514\ud4e8\uc838":
                    normalized = "squrediffuser";
                    break;
                case "\uc5d0\uc5b4\ud3ec\uc77c\ud32c":
                    normalized = "airfoilfan";
                    break;
                case "\ub355\ud2b8\ub450\uaed8":
                    normalized = "ductthk";
                    break;
                case "\uc2dc\ub85c\ucf54\ud32c":
                    normalized = "siroccofan";
                    break;
                case "\ud589\uac70\ud32c":
                    normalized = "hangerfan";
                    break;
                case "\uadf8\ub9b4":
                    normalized = "grille";
                    break;
                case "\uc6d0\ud32c\ub514\ud4e8\uc838":
                    normalized = "roundpandiffuser";
                    break;
                case "\uc2ac\ub9bc\ud589\uac70\ud32c":
                    normalized = "slimhangerfan";
                    break;
                case "\uc804\uc5f4\uad50\ud658\uae30":
                    normalized = "heatrecoveryunit";
                    break;
                case "\uace0\uc18c\uc791\uc5c5\ub300":
                    normalized = "rental";
                    break;
            }

            // The path reads, for example, the files directory followed by /itemimages/grille.jpg.
            String imagePath = context.getFilesDir()
                    + "/itemimages/"
                    + normalized + ".jpg";
            Log.d("pswDebugLog :", " targetName = " + imagePath);

            // decodeFile returns null for a missing or unreadable file, and setting null clears
            // the view, so a recycled row never keeps the previous row's image.
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            try {
                vh.imageView.setImageBitmap(bitmap);
            } catch (Exception e) {
                Log.d("pswDebugLog :", " Exception = " + e);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Declares no methods; the click handler casts the listener to ThirdFragment, so any other
     * implementation fails with ClassCastException on the first tap.
     */
    public interface ItemClickListener {
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView imageView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_dataname);
            imageView = itemView.findViewById(R.id.iv_data);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ItemClickListener l = ItemAdapter.this.listener;
                    int pos = getAdapterPosition();
                    ThirdFragment frag = (ThirdFragment) l;
                    Intent intent = new Intent(frag.getActivity(), Activity_Data.class);
                    // The name comes from the fragment's Adapter.items rather than this adapter's
                    // list, so both must hold the same entry at the tapped position.
                    intent.putExtra("data", frag.Adapter.items.get(pos));
                    // A fragment with no host cannot start an activity, so the tap ends in
                    // IllegalStateException here.
                    if (frag.getHost() == null) {
                        throw new IllegalStateException("Fragment " + frag + " not attached to Activity");
                    }
                    frag.startActivity(intent);
                    // Rebinds every row after the launch.
                    ItemAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }
}
