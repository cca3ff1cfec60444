/*
 * Parcelable creator that rebuilds SimpleRangeView.SavedState from a parcel and the class loader
 * it is given. It also builds typed arrays of that state for the Android framework.
 */
package app.range;

import android.os.Parcel;
import android.os.Parcelable;

import com.stfalcon.pricerangebar.SimpleRangeView;

import kotlin.jvm.internal.Intrinsics;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    @Override
    public Object createFromParcel(Parcel input) {
        if (input == null) {
            Intrinsics.checkNotNullParameter(input, "input");
            throw null;
        } else {
            // Without a class loader no state is rebuilt: any non-null parcel returns null here.
            return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        if (source == null) {
            Intrinsics.checkNotNullParameter(source, "source");
            throw null;
        } else if (loader == null) {
            Intrinsics.checkNotNullParameter(loader, "loader");
            throw null;
        } else {
            // Both parcel and loader must be non-null; a null one fails the Kotlin null check
            // before this line.
            return new SimpleRangeView.SavedState(source, loader, null);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Returns a SavedState array of the requested length with every slot null.
        return new SimpleRangeView.SavedState[size];
    }
}
