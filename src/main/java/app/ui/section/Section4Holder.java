package app.ui.section;

import com.beldario.dropapp.sections.Section4;
import com.beldario.dropapp.sections.Section4_ViewBinding;

public class Section4Holder extends b.a.b_2 {
    public final Section4 section;

    /**
     * Keeps a final reference to the given section for the holder's whole lifetime.
     */
    public Section4Holder(Section4_ViewBinding bindings, Section4 section) {
        super();
        this.section = section;
    }
}
