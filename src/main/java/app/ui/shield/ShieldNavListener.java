/*
 * Swaps the content of the shield's container when a bottom navigation item is selected. The
 * section is chosen by the item's position, not its id.
 */
package app.ui.shield;

import androidx.fragment.app.Fragment;

import app.ui.section.Section3Fragment;

import com.beldario.chatrouletteapp2020.R;
import com.beldario.dropapp.sections.Section1;
import com.beldario.dropapp.sections.Section2;
import com.beldario.dropapp.sections.Section4;
import com.beldario.dropapp.shields.BaseShield;

import it.sephiroth.android.library.bottomnavigation.BottomNavigation;

public class ShieldNavListener implements BottomNavigation.OnMenuItemSelectionListener {
    public final BaseShield shield;

    public ShieldNavListener(BaseShield shield) {
        this.shield = shield;
    }

    /**
     * Puts the section of the chosen item's position into the shield's container.
     */
    @Override
    public void onMenuItemSelect(int itemId, int position, boolean fromUser) {
        // All four sections are built on every selection, but only the one at the selected
        // position is used. Positions 0 to 3 map to Section1, Section2, Section3Fragment and
        // Section4. Any other position throws ArrayIndexOutOfBoundsException.
        Fragment[] sections = {new Section1(), new Section2(), new Section3Fragment(), new Section4()};
        shield.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, sections[position]).commit();
    }
}
