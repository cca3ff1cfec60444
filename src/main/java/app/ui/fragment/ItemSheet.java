package app.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.model.DropItem;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.beldario.chatrouletteapp2020.R;

@SuppressLint("ValidFragment")
public class ItemSheet extends BottomSheetDialogFragment {

    /**
     * Saved state wins over the arguments, and both are read under the key "item", the same key
     * newInstance writes. Renaming it in one place breaks restoring the item.
     */
    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        DropItem item = null;

        // falls back to the fragment arguments when no saved state holds the item
        if (savedInstance != null && savedInstance.containsKey("item")) {
            item = savedInstance.getParcelable("item");
        } else if (getArguments() != null) {
            item = getArguments().getParcelable("item");
        } else {
            return;
        }

    }

    /**
     * The item travels in a bundle under "item" instead of a constructor argument, so onCreate can
     * read it back.
     */
    public static ItemSheet newInstance(DropItem item) {
        Bundle b = new Bundle();
        b.putParcelable("item", item);

        ItemSheet fragment = new ItemSheet();
        fragment.setArguments(b);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_like, container, false);
    }
}
