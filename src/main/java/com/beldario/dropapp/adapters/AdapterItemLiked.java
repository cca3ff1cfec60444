/*
 * RecyclerView adapter for the liked-items list. Each row shows only the item's asset image, and
 * tapping a row asks a Section2 screen to show that item's dialog. The listener must be a Section2
 * instance, because the row click casts it.
 */
package com.beldario.dropapp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.DropItem;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import com.beldario.chatrouletteapp2020.R;
import com.beldario.dropapp.sections.Section2;

import java.util.ArrayList;

public class AdapterItemLiked extends RecyclerView.Adapter {

    public interface LikedItemActionListener {

    }

    public ArrayList<DropItem> items;
    public LikedItemActionListener listener;

    public AdapterItemLiked(ArrayList<DropItem> items, LikedItemActionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The liked-row layout is used, and its only bound view is the image.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_liked, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder h = (Holder)holder;
        DropItem item = items.get(position);
        Picasso.get().load("file:///android_asset/" + item.image).into(h.img, null);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (items != null) ? items.size() : 0;
    }


    public class Holder extends RecyclerView.ViewHolder {
        public ImageView img;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The position is read at tap time, so the item matches the row's current place in the
            // list.
            view.setOnClickListener(view1 -> {
                ((Section2) listener).showItemDialog(items.get(getAdapterPosition()));
            });
        }
    }
}
