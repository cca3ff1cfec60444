/*
 * Listener for a ValueAnimator that, when the animation ends, writes a fixed target value into a
 * SimpleRangeView handle. It then removes every listener and update listener from that animator.
 */
package app.range;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.stfalcon.pricerangebar.SimpleRangeView;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final ValueAnimator animator;
    public final SimpleRangeView.Handle handle;
    public final float targetValue;

    @Override
    public void onAnimationEnd(Animator animation) {
        this.handle.value = this.targetValue;
        // Both kinds of listener are cleared, this one included, so the animator holds no
        // callbacks after this end event.
        this.animator.removeAllListeners();
        this.animator.removeAllUpdateListeners();
    }

    public AnimationEndListener(ValueAnimator animator, SimpleRangeView rangeView, SimpleRangeView.Handle handle, float targetValue) {
        this.animator = animator;
        this.handle = handle;
        this.targetValue = targetValue;
    }
}
