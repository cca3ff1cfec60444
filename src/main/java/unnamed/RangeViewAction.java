package unnamed;

import com.stfalcon.pricerangebar.SimpleRangeView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RangeViewAction extends Lambda implements Function1 {
    public final int index;
    public final Object view;

    // Both known variants forward the new value to the range view's callback.
    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        // Only index 0 and 1 are handled; any other index ends in an exception before the argument
        // is read.
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            // Any boxed Number is accepted and truncated by intValue, so 3.7 becomes 3.
            int intValue = ((Number) obj).intValue();
            return SimpleRangeView.notifyChange((SimpleRangeView) this.view, intValue);
        }
        int intValue2 = ((Number) obj).intValue();
        return SimpleRangeView.notifyChange((SimpleRangeView) this.view, intValue2);
    }

    /**
     * The view must be a SimpleRangeView, or invoke() throws ClassCastException.
     */
    public RangeViewAction(int i, Object obj) {
        super(1);
        this.index = i;
        this.view = obj;
    }
}
