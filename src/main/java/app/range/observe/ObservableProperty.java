package app.range.observe;

import f.c.b.g_2;
import f.d.b_2;
import f.e.h_2;

/**
 * Delegate that stores a value, coerces it on write and notifies subclasses after each write.
 */
public class ObservableProperty<T> implements b_2<Object, T> {
    public T value;

    public ObservableProperty(T initialValue) {
        this.value = initialValue;
    }

    // Always overridden by subclasses.
    public T coerce(T value) {
        throw null;
    }

    // Always overridden by subclasses.
    public void afterChange(h_2<?> property, T oldValue, T newValue) {
        throw null;
    }

    @Override
    public T a(Object thisRef, h_2<?> property) {
        if (property == null) {
            g_2.a("property");
            throw null;
        } else {
            return this.value;
        }
    }

    @Override
    public void a(Object thisRef, h_2<?> property, T value) {
        if (property == null) {
            g_2.a("property");
            throw null;
        } else {
            T oldValue = this.value;
            // The stored value is the coerced one.
            this.value = this.coerce(value);
            // Listeners receive the raw, uncoerced new value, so newValue can differ from what is
            // now stored.
            this.afterChange(property, oldValue, value);
        }
    }
}
