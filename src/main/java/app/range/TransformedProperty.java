/*
 * Property delegate that passes each assigned value through a supplied function before storing it,
 * then schedules a redraw of the owning SimpleRangeView. It builds on
 * app.range.observe.ObservableProperty, whose setValue calls coerce and then afterChange.
 */
package app.range;

import app.range.observe.ObservableProperty;

import com.stfalcon.pricerangebar.SimpleRangeView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class TransformedProperty extends ObservableProperty {
    public final Function1 delegate;
    public final SimpleRangeView view;

    @Override
    public Object coerce(Object value) {
        // Whatever the function returns becomes the stored value; with IdentityFunction the value
        // is stored exactly as given.
        return this.delegate.invoke(value);
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        if (property == null) {
            Intrinsics.checkNotNullParameter(property, "property");
            throw null;
        } else {
            this.view.invalidate();
        }
    }

    public TransformedProperty(Function1 delegate, Object defaultValue, Object initialValue, SimpleRangeView view) {
        super(initialValue);
        this.delegate = delegate;
        this.view = view;
    }
}
