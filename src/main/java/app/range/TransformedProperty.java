package app.range;

import app.range.observe.ObservableProperty;

import com.stfalcon.pricerangebar.SimpleRangeView;

/**
 * Observable property whose stored value is first passed through the delegate function, and whose
 * every change redraws the view.
 */
public final class TransformedProperty extends ObservableProperty {
    public final f.c.a.a_2 delegate;
    public final SimpleRangeView view;

    @Override
    public Object coerce(Object value) {
        return this.delegate.a(value);
    }

    @Override
    public void afterChange(f.e.h_2 property, Object oldValue, Object newValue) {
        if (property == null) {
            f.c.b.g_2.a("property");
            throw null;
        } else {
            // Only a redraw is requested, not a layout pass, so size must not depend on this
            // value.
            this.view.invalidate();
        }
    }

    public TransformedProperty(f.c.a.a_2 delegate, Object defaultValue, Object initialValue, SimpleRangeView view) {
        super(initialValue);
        this.delegate = delegate;
        this.view = view;
    }
}
