package app.ui.shield;

import com.beldario.dropapp.shields.BaseShield;

import it.sephiroth.android.library.bottomnavigation.BottomNavigation;

public class ShieldNavListener implements BottomNavigation.d_2 {
    public final BaseShield shield;

    /**
     * Holds the shield it was created for. The reference never changes afterwards.
     */
    public ShieldNavListener(BaseShield shield) {
        this.shield = shield;
    }

}
