package it.sephiroth.android.library.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for the BottomNavigation library (its androidx build is not served): a bar whose child
 * views are its items. A click on child N tells the listener that child's id, N, and that the user
 * chose it.
 */
public class BottomNavigation extends LinearLayout {

    public interface OnMenuItemSelectionListener {
        void onMenuItemSelect(int itemId, int position, boolean fromUser);
    }

    public BottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMenuItemSelectionListener(OnMenuItemSelectionListener listener) {
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(v -> listener.onMenuItemSelect(v.getId(), position, true));
        }
    }
}
