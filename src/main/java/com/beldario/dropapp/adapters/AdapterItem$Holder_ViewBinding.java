/*
 * ButterKnife view binding that fills a feed row holder's image, title, message button and like
 * button from the inflated row view.
 */
package com.beldario.dropapp.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.beldario.chatrouletteapp2020.R;

public class AdapterItem$Holder_ViewBinding implements Unbinder {
    public AdapterItem$Holder_ViewBinding(AdapterItem.Holder holder, View view) {
        // Each lookup needs the id to exist with the given view type; otherwise ButterKnife
        // throws, using the quoted field name in its message.
        holder.img = Utils.findRequiredViewAsType(view, R.id.img_img, "field 'img'", ImageView.class);
        holder.title = Utils.findRequiredViewAsType(view, R.id.text_title, "field 'title'", TextView.class);
        holder.btnMessage = Utils.findRequiredViewAsType(view, R.id.btn_message, "field 'btnMessage'", MaterialButton.class);
        holder.btnLike = Utils.findRequiredViewAsType(view, R.id.btn_like, "field 'btnLike'", MaterialButton.class);
    }

    /**
     * unbind does nothing, so the holder's view fields stay set.
     */
    @Override
    public void unbind() {
    }
}
