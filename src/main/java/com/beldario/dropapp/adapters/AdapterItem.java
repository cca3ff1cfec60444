/*
 * RecyclerView adapter that shows drop items as rows, each with an asset image and a title, and
 * routes row and button taps to a Section1 screen. Each Holder binds its views through ButterKnife
 * and reads the adapter's items and listener. The listener must therefore be a Section1, or taps
 * fail with ClassCastException. Liking an item appends it to a JSON list kept in the DEV shared
 * preferences under dbLiked and opens an ItemSheet for it.
 */
package com.beldario.dropapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.section.LikedListTypeToken;
import app.model.DropItem;
import app.ui.fragment.ItemSheet;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import com.google.android.material.button.MaterialButton;
import com.beldario.chatrouletteapp2020.R;
import com.beldario.dropapp.sections.Section1;

import java.util.ArrayList;

public class AdapterItem extends RecyclerView.Adapter {

    public interface ItemActionListener {

    }


    /**
     * The list is shared with the caller; a null list shows no rows.
     */
    public ArrayList<DropItem> items;
    public ItemActionListener listener;

    public AdapterItem(ArrayList<DropItem> items, ItemActionListener listener) {
        this.items = items;
        this.listener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
        // layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder h = (Holder)holder;
        DropItem item = items.get(position);
        // item.image is a path relative to the app's assets folder, loaded by Picasso with no
        // callback.
        Picasso.get().load("file:///android_asset/" + item.image).into(h.img, null);
        h.title.setText(item.title);
    }

    @Override
    public int getItemCount() {
        return (items != null) ? items.size() : 0;
    }

    /**
     * The class is inner rather than static, so its click handlers read the adapter's current
     * items and listener.
     */
    public class Holder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView img;

        public MaterialButton btnMessage;
        public MaterialButton btnLike;

        public Holder(View view) {
            super(view);
            // Binding must come before the listeners below, because it is what fills btnLike and
            // btnMessage.
            ButterKnife.bind(this, view);
            // getAdapterPosition() is the holder's current position, read at click time so it follows
            // moved rows.
            view.setOnClickListener(view1 -> {
                ((Section1) listener).showItemDialog(items.get(getAdapterPosition()));
            });
            btnLike.setOnClickListener(view1 -> {
                DropItem item = items.get(getAdapterPosition());
                Section1 section = (Section1) listener;
                // Append the item to the liked list stored as JSON in preferences
                String json = section.getContext().getSharedPreferences("DEV", Context.MODE_PRIVATE).getString("dbLiked", null);
                // Gson returns null for a null string, so on the first like the next check starts
                // an empty list.
                ArrayList<DropItem> liked = new Gson().fromJson(json, new LikedListTypeToken(section).getType());
                if (liked == null) {
                    liked = new ArrayList<>();
                }
                // There is no duplicate check: liking the same item twice stores it twice.
                liked.add(item);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                section.getContext().getSharedPreferences("DEV", Context.MODE_PRIVATE).edit().putString("dbLiked", new Gson().toJson(liked)).apply();
                ItemSheet.newInstance(item).show(section.getFragmentManager(), "Custom Bottom Sheet Liked!");
            });
            // The message button only asks the section to show its progress dialog.
            btnMessage.setOnClickListener(view1 -> {
                ((Section1) listener).showProgressDialog();
            });
        }
    }
}
