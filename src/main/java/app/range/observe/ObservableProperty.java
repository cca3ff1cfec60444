/*
 * Generic read-write delegate that holds one value. Subclasses decide how an incoming value is
 * transformed through coerce and what reacts to the change through afterChange.
 */
package app.range.observe;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public class ObservableProperty<T> implements ReadWriteProperty<Object, T> {
    public T value;

    public ObservableProperty(T initialValue) {
        this.value = initialValue;
    }

    // Always overridden by subclasses.
    public T coerce(T value) {
        // These base bodies end in throw null, which raises a NullPointerException when they run.
        throw null;
    }

    // Always overridden by subclasses.
    public void afterChange(KProperty<?> property, T oldValue, T newValue) {
        throw null;
    }

    @Override
    public T getValue(Object thisRef, KProperty<?> property) {
        if (property == null) {
            Intrinsics.checkNotNullParameter(property, "property");
            throw null;
        } else {
            return this.value;
        }
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, T value) {
        if (property == null) {
            Intrinsics.checkNotNullParameter(property, "property");
            throw null;
        } else {
            // The old value is captured before it is overwritten so afterChange can report both
            // values.
            T oldValue = this.value;
            this.value = this.coerce(value);
            // afterChange receives the value as passed in, not the coerced result stored on the
            // line above; read this.value to see what was actually stored.
            this.afterChange(property, oldValue, value);
        }
    }
}
