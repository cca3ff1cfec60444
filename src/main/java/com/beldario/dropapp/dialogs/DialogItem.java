/*
 * Bottom sheet that shows one drop item's image, title, three values and a percent label.
 * newInstance puts the item into the fragment arguments. onCreate reads it back from saved state
 * when that holds an "item" entry, and from the arguments otherwise. onCreateView then fills the
 * ButterKnife-bound views from it, so item must be set before the view is built.
 */
package com.beldario.dropapp.dialogs;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.model.DropItem;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.squareup.picasso.Picasso;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressLint("ValidFragment")
public class DialogItem extends BottomSheetDialogFragment {
    public CircleImageView imgImg;
    public TextView textTitle;
    public TextView textP1;
    public TextView textP2;
    public TextView textP3;
    public MaterialButton btnPercent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle source = savedInstanceState;
        // Fall back to the fragment arguments when the saved state has no item
        if (source == null || !source.containsKey("item")) {
            source = getArguments();
            // With neither source available the method returns and item stays unset.
            if (source == null) return;
        }
        item = source.getParcelable("item");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.beldario.chatrouletteapp2020.R.layout.layout_dialog, container, false);
        // Binding fills the view fields used on the lines below.
        ButterKnife.bind(this, view);
        Picasso.get().load("file:///android_asset/" + item.image).into(imgImg, null);
        textTitle.setText(item.title);
        textP1.setText(String.valueOf(item.p1));
        textP2.setText(String.valueOf(item.p2));
        textP3.setText(String.valueOf(item.p3));
        btnPercent.setText(item.percent + "%");
        return view;
    }

    public DropItem item;

    public static DialogItem newInstance(DropItem item) {
        Bundle args = new Bundle();
        // This key must match the "item" key that onCreate reads back.
        args.putParcelable("item", item);
        DialogItem fragment = new DialogItem();
        fragment.setArguments(args);
        return fragment;
    }
}
