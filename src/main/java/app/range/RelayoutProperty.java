/*
 * Kotlin observable property delegate that runs after each assignment. It recomputes the owning
 * SimpleRangeView's state and requests a new layout pass, so the view is measured again.
 */
package app.range;

import com.stfalcon.pricerangebar.SimpleRangeView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class RelayoutProperty extends kotlin.properties.ObservableProperty {
    public final SimpleRangeView view;

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        if (property == null) {
            Intrinsics.checkNotNullParameter(property, "property");
            throw null;
        } else {
            // State is recomputed before requestLayout, so the measure and layout that follow see
            // the updated state.
            SimpleRangeView.recomputeState(this.view);
            this.view.requestLayout();
        }
    }

    public RelayoutProperty(Object defaultValue, Object initialValue, SimpleRangeView view) {
        super(initialValue);
        this.view = view;
    }
}
