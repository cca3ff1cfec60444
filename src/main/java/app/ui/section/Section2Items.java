/*
 * Gives Gson the generic type List<DropItem>, which plain class objects cannot express because of
 * erasure.
 */
package app.ui.section;

import app.model.DropItem;

import com.google.gson.reflect.TypeToken;

import com.beldario.dropapp.sections.Section2;

import java.util.List;

public class Section2Items extends TypeToken<List<DropItem>> {

    public Section2Items(Section2 section) {
    }
}
