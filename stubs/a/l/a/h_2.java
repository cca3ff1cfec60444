package a.l.a;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for the shrunk name of androidx's Fragment: hands its callbacks on to the short names
 * the sections override.
 */
public class h_2 extends Fragment {
    /** Set by an onResume override, as the fragment's own super call would. */
    public boolean F;

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void z() {
        F = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        z();
    }

    public Context g() {
        return getContext();
    }

    public FragmentManager j() {
        return getFragmentManager();
    }
}
