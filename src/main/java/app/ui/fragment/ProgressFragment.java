/*
 * Shows a bottom sheet dialog whose content is the progress layout, inflated without attaching it
 * to the container because the fragment framework adds the returned view itself.
 */
package app.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.beldario.chatrouletteapp2020.R;

@SuppressLint("ValidFragment")
public class ProgressFragment extends BottomSheetDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_progress, container, false);
    }
}
