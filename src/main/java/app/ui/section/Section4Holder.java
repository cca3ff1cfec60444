/*
 * Forwards clicks to Section4.onViewClicked, and DebouncingOnClickListener drops rapid repeat
 * clicks. The bindings argument is not stored.
 */
package app.ui.section;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.beldario.dropapp.sections.Section4;
import com.beldario.dropapp.sections.Section4_ViewBinding;

public class Section4Holder extends DebouncingOnClickListener {
    public final Section4 section;

    public Section4Holder(Section4_ViewBinding bindings, Section4 section) {
        super();
        this.section = section;
    }

    @Override
    public void doClick(View v) {
        section.onViewClicked();
    }
}
