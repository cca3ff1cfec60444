/*
 * Shows the liked items in a two-column grid, or hides the grid when there are none. Creation only
 * inflates and binds the view. The list is read in onResume, so it is rebuilt from the "dbLiked"
 * JSON in the "DEV" preferences every time the fragment resumes. Titles are deduplicated without
 * regard to case before a new AdapterItemLiked is attached, and selecting an item opens a
 * DialogItem bottom sheet.
 */
package com.beldario.dropapp.sections;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import app.model.DropItem;
import app.ui.section.Section2Items;

import com.beldario.chatrouletteapp2020.R;
import com.beldario.dropapp.adapters.AdapterItemLiked;
import com.beldario.dropapp.dialogs.DialogItem;

import java.util.ArrayList;

public class Section2 extends Fragment implements AdapterItemLiked.LikedItemActionListener {

    public RecyclerView recycler;
    public AdapterItemLiked adapter;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                                 Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.section2, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public void showItemDialog(DropItem item) {
        DialogItem bottomSheetDialogFragment = DialogItem.newInstance(item);
        bottomSheetDialogFragment.show(getFragmentManager(), "Custom Bottom Sheet");
    }

    @Override
    public void onResume() {
        super.onResume();

            String items = getContext().getSharedPreferences("DEV", Context.MODE_PRIVATE).
                    getString("dbLiked", null);
            Gson gson = new Gson();
            // Gson returns null when the preference is absent, and the check below treats that the
            // same as an empty list.
            final ArrayList<DropItem> likedItems = gson.fromJson(items, new Section2Items(this).getType());

            if (likedItems != null && likedItems.size() > 0) {
                // Keep only the first liked item of each name
                ArrayList<DropItem> checkedList = new ArrayList<>();
                // The nested scan keeps the first occurrence of each title. For example, titles
                // "Nina", "NINA", "Lea" give a list of "Nina" and "Lea".
                for (int x=0; x < likedItems.size(); x++) {
                    boolean needToAdd = true;
                    for (int y=0; y < checkedList.size(); y++) {
                        if (checkedList.get(y).title.equalsIgnoreCase(likedItems.get(x).title)) {
                            needToAdd = false;
                        }
                    }
                    if (needToAdd) checkedList.add(likedItems.get(x));
                }
                // A new adapter and layout manager replace the previous ones on every resume.
                adapter = new AdapterItemLiked(checkedList, this);
                recycler.setVisibility(View.VISIBLE);
                recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
                recycler.setAdapter(adapter);
            }
            else {
                // GONE also removes the grid from layout, so it takes no space while the list is
                // empty.
                recycler.setVisibility(View.GONE);
            }

    }

}
