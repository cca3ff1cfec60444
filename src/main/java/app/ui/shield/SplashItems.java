package app.ui.shield;

import app.model.DropItem;

import c.d.b.c.a_2;

import com.beldario.dropapp.shields.SplashShield;

import java.util.List;

/**
 * Subclassing records List<DropItem> as the superclass type argument, which stays readable at
 * runtime.
 */
public class SplashItems extends a_2<List<DropItem>> {

    public SplashItems(SplashShield shield) {
    }
}
