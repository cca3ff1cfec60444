/*
 * ButterKnife binding that finds the liked-item row's image view by id and stores it in the
 * holder; unbind leaves it set.
 */
package com.beldario.dropapp.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.beldario.chatrouletteapp2020.R;

public class AdapterItemLiked$Holder_ViewBinding implements Unbinder {
    public AdapterItemLiked$Holder_ViewBinding(AdapterItemLiked.Holder holder, View view) {
        holder.img = Utils.findRequiredViewAsType(view, R.id.img_img, "field 'img'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
