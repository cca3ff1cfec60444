/*
 * Captures List<DropItem> as a Gson type so JSON arrays deserialize into DropItem lists.
 */
package app.ui.shield;

import app.model.DropItem;

import com.google.gson.reflect.TypeToken;

import com.beldario.dropapp.shields.SplashShield;

import java.util.List;

public class SplashItems extends TypeToken<List<DropItem>> {

    public SplashItems(SplashShield shield) {
    }
}
