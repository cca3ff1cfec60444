/*
 * Rebuilds DropItem objects from a Parcel and creates DropItem arrays, so DropItem values can be
 * passed through a Parcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new DropItem(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new DropItem[size];
    }
}
