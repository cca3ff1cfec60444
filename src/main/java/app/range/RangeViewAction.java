package app.range;

import com.stfalcon.pricerangebar.SimpleRangeView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RangeViewAction extends Lambda implements Function1 {
    public final int index;
    public final Object view;

    // Both known variants forward the new value to the range view's callback.
    @Override
    public final Object invoke(Object value) {
        // Only index 0 and 1 are handled; any other index ends in an exception before the argument
        // is read.
        if (this.index != 0) {
            if (this.index != 1) {
                throw null;
            }
            // Any boxed Number is accepted and truncated by intValue, so 3.7 becomes 3.
            return SimpleRangeView.notifyChange((SimpleRangeView) this.view, ((Number) value).intValue());
        }
        return SimpleRangeView.notifyChange((SimpleRangeView) this.view, ((Number) value).intValue());
    }

    /**
     * The view must be a SimpleRangeView, or invoke() throws ClassCastException.
     */
    public RangeViewAction(int index, Object view) {
        super(1);
        this.index = index;
        this.view = view;
    }
}
