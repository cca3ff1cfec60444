package com.stfalcon.pricerangebar;

import android.content.Context;
import android.os.Parcel;
import android.view.View;

import app.range.SavedStateCreator;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the price range bar library's range view (not served): a range start..end within
 * count ticks, with only what app.range calls.
 */
public class SimpleRangeView extends View {
    public int count = 10;
    public int start = 0;
    public int end = 9;
    /** The change callback, handed each new value. */
    public Function1 onChange;

    public SimpleRangeView(Context context) {
        super(context);
    }

    /** Re-checks the view's values after a property change: the range stays inside the ticks. */
    public static void recomputeState(SimpleRangeView view) {
        view.end = Math.max(0, Math.min(view.end, view.count - 1));
        view.start = Math.max(0, Math.min(view.start, view.end));
    }

    /** Hands the value to the view's change callback. */
    public static Object notifyChange(SimpleRangeView view, int value) {
        return view.onChange == null ? null : view.onChange.invoke(value);
    }

    /** A handle and its position. */
    public static final class Handle {
        public float value;
    }

    /** The view's saved state: its range. */
    public static final class SavedState extends View.BaseSavedState {
        public static final Creator<SavedState> CREATOR = new SavedStateCreator();
        public final int start;
        public final int end;

        public SavedState(Parcel source, ClassLoader loader, Object marker) {
            super(source, loader);
            start = source.readInt();
            end = source.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(start);
            out.writeInt(end);
        }
    }
}
