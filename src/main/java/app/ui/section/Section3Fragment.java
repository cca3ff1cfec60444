/*
 * Inflates the section3 layout and binds this fragment's annotated views to it with ButterKnife,
 * then returns the inflated view as the fragment's content.
 */
package app.ui.section;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.beldario.chatrouletteapp2020.R;

public class Section3Fragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View baseView = inflater.inflate(R.layout.section3, container, false);
        // Binding has to come after inflation, because ButterKnife looks up the views inside
        // baseView.
        ButterKnife.bind(this, baseView);

        return baseView;
    }
}
