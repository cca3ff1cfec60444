package f.d;

import f.e.h_2;

/** Stand-in for the shrunk name of Kotlin's observable property: a set runs the after-change hook. */
public abstract class a_2<V> implements b_2<Object, V> {
    private V value;

    public a_2(V initialValue) {
        this.value = initialValue;
    }

    public void a(h_2<?> property, V oldValue, V newValue) {
    }

    @Override
    public V a(Object thisRef, h_2<?> property) {
        return value;
    }

    @Override
    public void a(Object thisRef, h_2<?> property, V value) {
        V oldValue = this.value;
        this.value = value;
        a(property, oldValue, value);
    }
}
