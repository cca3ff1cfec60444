/*
 * Tests the helpers behind the range view under Robolectric. These are property delegates that
 * store a value and then redraw or relayout the view, a delegate that stores what a function
 * returns, the change hook, the action that hands a handle's value to the view's onChange, the
 * animation end listeners, the saved-state creator and BarEntry equality. Every test shares one
 * SimpleRangeView whose onChange records each value and answers with a string, and a property
 * reference to its start.
 */
package app.range;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.os.Looper;
import android.os.Parcel;
import android.view.AbsSavedState;
import android.view.View;

import app.range.entry.BarEntry;
import app.range.observe.ObservableProperty;

import com.stfalcon.pricerangebar.SimpleRangeView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KProperty;

@RunWith(RobolectricTestRunner.class)
public class RangeTest {
    private final SimpleRangeView view = new SimpleRangeView(RuntimeEnvironment.getApplication());
    /**
     * Java has no :: syntax, so the reference is built by hand; the delegates receive it as their
     * KProperty, and a null in its place throws NullPointerException under Kotlin's parameter
     * checks.
     */
    private final KProperty<?> property = new PropertyReference0Impl(SimpleRangeView.class, "start", "getStart()I", 0);
    private final List<Object> changes = new ArrayList<>();

    {
        // onChange appends each value to changes and returns a string, which RangeViewAction hands
        // back from invoke.
        view.onChange = value -> {
            changes.add(value);
            return "changed to " + value;
        };
    }

    @Test
    public void resizeAndRelayoutPropertiesReCheckTheViewThenRedrawOrRelayout() {
        view.layout(0, 0, 100, 20);
        ResizeProperty resize = new ResizeProperty(0, 0, view);
        view.end = 30;
        // The delegate keeps 30 while its check pulls the view's own end back to 9; it invalidates
        // the view without requesting layout.
        resize.setValue(view, property, 30);
        assertEquals(30, resize.getValue(view, property));
        assertEquals(9, view.end);
        assertTrue(shadowOf(view).wasInvalidated());
        assertFalse(view.isLayoutRequested());

        view.start = 12;
        // RelayoutProperty runs the same check, which brings start from 12 to 9, and requests
        // layout instead of only redrawing.
        new RelayoutProperty(0, 0, view).setValue(view, property, 12);
        assertEquals(9, view.start);
        assertTrue(view.isLayoutRequested());
        assertThrows(NullPointerException.class, () -> resize.setValue(view, null, 1));
    }

    @Test
    public void transformedPropertyStoresWhatItsFunctionGivesAndRedraws() {
        TransformedProperty viaView = new TransformedProperty(new RangeViewAction(1, view), 0, 0, view);
        // 3.7 passes through RangeViewAction for index 1, so the stored value is onChange's reply
        // for the truncated 3.
        viaView.setValue(view, property, 3.7);
        assertEquals("changed to 3", viaView.getValue(view, property));
        assertTrue(shadowOf(view).wasInvalidated());
        // With the identity function the raw 3.7 is stored unchanged.
        TransformedProperty identity = new TransformedProperty(IdentityFunction.INSTANCE, 0, 0, view);
        identity.setValue(view, property, 3.7);
        assertEquals(3.7, identity.getValue(view, property));
        assertThrows(NullPointerException.class, () -> identity.getValue(view, null));
        assertThrows(NullPointerException.class, () -> identity.setValue(view, null, 1));
    }

    @Test
    public void theChangeHookReceivesTheRawNewValue() {
        List<Object> hooked = new ArrayList<>();
        // coerce halves the value before it is stored, yet afterChange gets the old 0 and the raw
        // 8, not 4.
        ObservableProperty<Object> halved = new ObservableProperty<Object>(0) {
            @Override
            public Object coerce(Object value) {
                return (Integer) value / 2;
            }

            @Override
            public void afterChange(KProperty<?> p, Object oldValue, Object newValue) {
                hooked.addAll(Arrays.asList(oldValue, newValue));
            }
        };
        halved.setValue(view, property, 8);
        assertEquals(4, halved.getValue(view, property));
        assertEquals(Arrays.asList(0, 8), hooked);
    }

    @Test
    public void rangeViewActionHandsIndices0And1TruncatedToTheViewAndRejectsOthers() {
        // Any Number is truncated to int before onChange: 2.9f gives 2 and 7L gives 7; index 2
        // throws NullPointerException.
        assertEquals("changed to 2", new RangeViewAction(0, view).invoke(2.9f));
        assertEquals("changed to 7", new RangeViewAction(1, view).invoke(7L));
        assertEquals(Arrays.asList(2, 7), changes);
        assertThrows(NullPointerException.class, () -> new RangeViewAction(2, view).invoke(1));
    }

    @Test
    public void animationListenersSnapOrZeroTheHandleAndDetachEverything() {
        SimpleRangeView.Handle snapped = new SimpleRangeView.Handle();
        SimpleRangeView.Handle zeroed = new SimpleRangeView.Handle();
        ValueAnimator toEnd = ValueAnimator.ofFloat(0, 1);
        ValueAnimator toZero = ValueAnimator.ofFloat(0, 1);
        // toEnd's updates set half the animated value, so snapped can reach 0.75 only through the
        // listener at the end.
        toEnd.addUpdateListener(a -> snapped.value = (Float) a.getAnimatedValue() / 2);
        toZero.addUpdateListener(a -> zeroed.value = (Float) a.getAnimatedValue());
        toEnd.addListener(new AnimationEndListener(toEnd, view, snapped, 0.75f));
        toZero.addListener(new ZeroResetAnimationListener(toZero, view, zeroed, 0.75f));
        toEnd.start();
        toZero.start();
        // One second lets both animations of default length finish; each listener then sets its
        // handle's final value and removes every listener, which leaves getListeners null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0.75f, snapped.value, 0f);
        assertEquals(0f, zeroed.value, 0f);
        assertNull(toEnd.getListeners());
        assertNull(toZero.getListeners());
    }

    @Test
    public void savedStateCreatorRebuildsTheStateOnlyWithAClassLoader() {
        SavedStateCreator creator = new SavedStateCreator();
        Parcel parcel = Parcel.obtain();
        // The parcel holds the base state followed by start 2 and end 7, which are read back in
        // that order.
        new View.BaseSavedState(AbsSavedState.EMPTY_STATE).writeToParcel(parcel, 0);
        parcel.writeInt(2);
        parcel.writeInt(7);
        parcel.setDataPosition(0);
        SimpleRangeView.SavedState state = (SimpleRangeView.SavedState) creator.createFromParcel(parcel, getClass().getClassLoader());
        assertEquals(Arrays.asList(2, 7), Arrays.asList(state.start, state.end));
        // Without a class loader the creator returns null.
        assertNull(creator.createFromParcel(parcel));
        // newArray gives a SavedState array of the requested length.
        assertEquals(3, ((SimpleRangeView.SavedState[]) creator.newArray(3)).length);
        // A null parcel or a null class loader throws NullPointerException.
        assertThrows(NullPointerException.class, () -> creator.createFromParcel(null));
        assertThrows(NullPointerException.class, () -> creator.createFromParcel(parcel, null));
        assertThrows(NullPointerException.class, () -> creator.createFromParcel(null, getClass().getClassLoader()));
    }

    @Test
    public void barEntriesAreEqualByValue() {
        assertEquals(new BarEntry(30, 5f), new BarEntry(30, 5f));
        assertEquals(new BarEntry(30, 5f).hashCode(), new BarEntry(30, 5f).hashCode());
        // Equality follows Float.equals: NaN equals NaN while 0f and -0f differ, and a string with
        // the same text is not equal.
        assertEquals(new BarEntry(Float.NaN, 1f), new BarEntry(Float.NaN, 1f));
        assertNotEquals(new BarEntry(30, 5f), new BarEntry(30, 6f));
        assertNotEquals(new BarEntry(0f, 1f), new BarEntry(-0f, 1f));
        assertNotEquals(new BarEntry(30, 5f), "BarEntry(x=30.0, y=5.0)");
    }
}
