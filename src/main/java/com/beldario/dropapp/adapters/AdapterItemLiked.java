package com.beldario.dropapp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.drop.core.model.DropItem;

import butterknife.ButterKnife;

import c.g.a.E;

import com.beldario.chatrouletteapp2020.R;
import com.beldario.dropapp.sections.Section2;

import java.util.ArrayList;

/**
 * Adapter for liked items showing only the image; the listener must be a Section2, as clicks cast
 * it.
 */
public class AdapterItemLiked extends RecyclerView.a_2 {

    public interface LikedItemActionListener {

    }

    public ArrayList<DropItem> items;
    public LikedItemActionListener listener;

    public AdapterItemLiked(ArrayList<DropItem> items, LikedItemActionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.x b(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_liked, parent, false);
        return new Holder(view);
    }

    @Override
    public void b(RecyclerView.x holder, int position) {
        Holder h = (Holder)holder;
        DropItem item = items.get(position);
        // Image path is resolved against the app's asset folder, the same as the main list.
        E.a().a("file:///android_asset/" + item.image).a(h.img, null);
    }

    @Override
    public int a() {
        // A null list counts as zero rows.
        return (items != null) ? items.size() : 0;
    }


    public class Holder extends RecyclerView.x {
        public ImageView img;

        public Holder(View view) {
            super(view);
            ButterKnife.a(this, view);
            // The position is read at click time so the right item is used after list changes.
            view.setOnClickListener(view1 -> {
                ((Section2) listener).showItemDialog(items.get(c()));
            });
        }
    }
}
