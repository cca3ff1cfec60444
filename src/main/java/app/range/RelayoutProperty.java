package app.range;

import com.stfalcon.pricerangebar.SimpleRangeView;

/**
 * Like ResizeProperty, but requests a new layout instead of a redraw, for values that affect
 * measured size.
 */
public final class RelayoutProperty extends f.d.a_2 {
    public final SimpleRangeView view;

    @Override
    public void a(f.e.h_2 property, Object oldValue, Object newValue) {
        if (property == null) {
            f.c.b.g_2.a("property");
            throw null;
        } else {
            SimpleRangeView.a(this.view);
            this.view.requestLayout();
        }
    }

    public RelayoutProperty(Object defaultValue, Object initialValue, SimpleRangeView view) {
        super(initialValue);
        this.view = view;
    }
}
