/*
 * ButterKnife binding for the item bottom sheet. It finds the circular image, the title, three
 * value texts and the percent button by id and assigns them to the fragment's fields.
 */
package com.beldario.dropapp.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.beldario.chatrouletteapp2020.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DialogItem_ViewBinding implements Unbinder {
    public DialogItem_ViewBinding(DialogItem item, View view) {
        // Each required lookup throws if the id is missing or the view has a different type,
        // naming the field in the message.
        item.imgImg = Utils.findRequiredViewAsType(view, R.id.img_img, "field 'imgImg'", CircleImageView.class);
        item.textTitle = Utils.findRequiredViewAsType(view, R.id.text_title, "field 'textTitle'", TextView.class);
        item.textP1 = Utils.findRequiredViewAsType(view, R.id.text_p1, "field 'textP1'", TextView.class);
        item.textP2 = Utils.findRequiredViewAsType(view, R.id.text_p2, "field 'textP2'", TextView.class);
        item.textP3 = Utils.findRequiredViewAsType(view, R.id.text_p3, "field 'textP3'", TextView.class);
        item.btnPercent = Utils.findRequiredViewAsType(view, R.id.btn_percent, "field 'btnPercent'", MaterialButton.class);
    }

    /**
     * Nothing is cleared on unbind, so the fragment keeps its references to these views.
     */
    @Override
    public void unbind() {
    }
}
