/*
 * Captures the generic type List<DropItem> so Gson can deserialize a JSON array into DropItem
 * objects.
 */
package app.ui.section;

import app.model.DropItem;

import com.google.gson.reflect.TypeToken;

import com.beldario.dropapp.sections.Section1;

import java.util.List;

public class LikedListTypeToken extends TypeToken<List<DropItem>> {

    public LikedListTypeToken(Section1 section) {
    }
}
