package app.range;

import com.stfalcon.pricerangebar.SimpleRangeView;

/**
 * Observed property that recomputes view state through SimpleRangeView.a and then redraws on each
 * change.
 */
public final class ResizeProperty extends f.d.a_2 {
    public final SimpleRangeView view;

    @Override
    public void a(f.e.h_2 property, Object oldValue, Object newValue) {
        if (property == null) {
            f.c.b.g_2.a("property");
            throw null;
        } else {
            // The recompute runs before invalidate so the redraw sees updated values.
            SimpleRangeView.a(this.view);
            this.view.invalidate();
        }
    }

    public ResizeProperty(Object defaultValue, Object initialValue, SimpleRangeView view) {
        super(initialValue);
        this.view = view;
    }
}
