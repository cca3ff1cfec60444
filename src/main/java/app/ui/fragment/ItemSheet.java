package app.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.model.DropItem;

import c.d.a.a.e.i_2;

import com.beldario.chatrouletteapp2020.R;

@SuppressLint("ValidFragment")
public class ItemSheet extends i_2 {

    /**
     * Saved state wins over the arguments, and both are read under the key "item", the same key
     * newInstance writes. Renaming it in one place breaks restoring the item.
     */
    @Override
    public void b(Bundle savedInstance) {
        super.b(savedInstance);
        DropItem item = null;

        // falls back to the fragment arguments when no saved state holds the item
        if (savedInstance != null && savedInstance.containsKey("item")) {
            item = savedInstance.getParcelable("item");
        } else if (g != null) {
            item = g.getParcelable("item");
        } else {
            return;
        }

    }

    /**
     * The item travels in a bundle under "item" instead of a constructor argument, so b can read
     * it back.
     */
    public static ItemSheet newInstance(DropItem item) {
        Bundle b = new Bundle();
        b.putParcelable("item", item);

        ItemSheet fragment = new ItemSheet();
        fragment.f(b);

        return fragment;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_like, container, false);
    }
}
