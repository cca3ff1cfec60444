package app.range;

import android.os.Parcel;
import android.os.Parcelable;

import com.stfalcon.pricerangebar.SimpleRangeView;

/**
 * Parcelable creator for the range view's saved state; only the loader-aware overload builds a
 * state object.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    @Override
    public Object createFromParcel(Parcel input) {
        // A non-null parcel without a class loader yields null rather than a restored state.
        if (input == null) {
            f.c.b.g_2.a("input");
            throw null;
        } else {
            return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        if (source == null) {
            f.c.b.g_2.a("source");
            throw null;
        } else if (loader == null) {
            f.c.b.g_2.a("loader");
            throw null;
        } else {
            return new SimpleRangeView.d_2(source, loader, null);
        }
    }

    @Override
    public Object[] newArray(int size) {
        return new SimpleRangeView.d_2[size];
    }
}
