/*
 * Shows the stored item list as a horizontal strip in random order. When the view is created, it
 * reads the JSON under "db" in the "DEV" preferences and decodes it with Gson into DropItem
 * objects. It then shuffles them and hands them to an AdapterItem, with this fragment as its
 * listener. Two methods open bottom sheets, one for a chosen item and one for progress.
 */
package com.beldario.dropapp.sections;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import app.ui.fragment.ProgressFragment;
import app.model.DropItem;
import app.ui.section.Section1Items;

import com.beldario.chatrouletteapp2020.R;
import com.beldario.dropapp.adapters.AdapterItem;
import com.beldario.dropapp.dialogs.DialogItem;

import java.util.ArrayList;
import java.util.Collections;

public class Section1 extends Fragment implements AdapterItem.ItemActionListener {

    /**
     * Assigned by Section1_ViewBinding during ButterKnife.bind, so it is null until onCreateView
     * has bound the view.
     */
    public RecyclerView recycler;
    public AdapterItem adapter;

    /**
     * Each call shows a new ProgressFragment under a fixed tag through the fragment manager.
     */
    public void showProgressDialog() {
        ProgressFragment bottomSheetDialogFragment = new ProgressFragment();
        bottomSheetDialogFragment.show(getFragmentManager(), "Custom Bottom Sheet Progress");
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.section1, container, false);
        // Binding must come before the recycler is used, because the binder is what assigns
        // recycler.
        ButterKnife.bind(this, view);

        // This is the same "db" key that SplashShield writes in populateAndOpen.
        String dbALL = getContext().getSharedPreferences("DEV", Context.MODE_PRIVATE).getString("db", null);
        Gson gson = new Gson();
        // The Type from Section1Items tells Gson what element type to build for the list.
        final ArrayList<DropItem> items = gson.fromJson(dbALL, new Section1Items(this).getType());
        // The shuffle runs each time the view is created, so the order changes whenever the
        // fragment's view is rebuilt.
        Collections.shuffle(items);
        adapter = new AdapterItem(items, this);
        // Horizontal and not reversed, so the first list entry sits at the start.
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recycler.setAdapter(adapter);

        return view;
    }

    /**
     * Creates the dialog through DialogItem.newInstance with the chosen item and shows it under a
     * fixed tag.
     */
    public void showItemDialog(DropItem item) {
        DialogItem bottomSheetDialogFragment = DialogItem.newInstance(item);
        bottomSheetDialogFragment.show(getFragmentManager(), "Custom Bottom Sheet");
    }
}
