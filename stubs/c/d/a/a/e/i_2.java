package c.d.a.a.e;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Stand-in for the shrunk name of material's BottomSheetDialogFragment: hands its callbacks on to
 * the short names the sheets override.
 */
public class i_2 extends BottomSheetDialogFragment {
    /** The fragment's arguments, set before b runs. */
    public Bundle g;

    public void b(Bundle savedInstanceState) {
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        g = getArguments();
        b(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    public void f(Bundle args) {
        setArguments(args);
    }

    public void a(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
