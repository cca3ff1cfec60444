package app.ui.section;

import app.model.DropItem;

import c.d.b.c.a_2;

import com.beldario.dropapp.sections.Section2;

import java.util.List;

/**
 * Subclassing records List<DropItem> as the superclass type argument, which stays readable at
 * runtime.
 */
public class Section2Items extends a_2<List<DropItem>> {

    public Section2Items(Section2 section) {
    }
}
