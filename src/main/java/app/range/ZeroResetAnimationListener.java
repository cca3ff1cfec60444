/*
 * Animator end listener that resets a SimpleRangeView handle's value to zero. It then removes all
 * listeners and update listeners from the animator.
 */
package app.range;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.stfalcon.pricerangebar.SimpleRangeView;

public final class ZeroResetAnimationListener extends AnimatorListenerAdapter {
    public final ValueAnimator animator;
    public final SimpleRangeView.Handle handle;

    @Override
    public void onAnimationEnd(Animator animation) {
        // The handle always lands on 0.0F here, whatever target the constructor received.
        this.handle.value = 0.0F;
        this.animator.removeAllListeners();
        this.animator.removeAllUpdateListeners();
    }

    public ZeroResetAnimationListener(ValueAnimator animator, SimpleRangeView rangeView, SimpleRangeView.Handle handle, float targetValue) {
        this.animator = animator;
        this.handle = handle;
    }
}
