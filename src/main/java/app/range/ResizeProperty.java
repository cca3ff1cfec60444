/*
 * Delegate for SimpleRangeView properties whose changes need a redraw but no new measure. Each
 * assignment refreshes the view's derived state and schedules a draw.
 */
package app.range;

import com.stfalcon.pricerangebar.SimpleRangeView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Observed property that recomputes view state through SimpleRangeView.recomputeState and then
 * redraws on each change.
 */
public final class ResizeProperty extends kotlin.properties.ObservableProperty {
    public final SimpleRangeView view;

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        if (property == null) {
            Intrinsics.checkNotNullParameter(property, "property");
            throw null;
        } else {
            SimpleRangeView.recomputeState(this.view);
            // invalidate only schedules a draw; unlike requestLayout, it does not start a new
            // measure or layout pass.
            this.view.invalidate();
        }
    }

    public ResizeProperty(Object defaultValue, Object initialValue, SimpleRangeView view) {
        super(initialValue);
        this.view = view;
    }
}
