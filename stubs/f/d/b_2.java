package f.d;

import f.e.h_2;

/** Stand-in for the shrunk name of Kotlin's read-write property. */
public interface b_2<T, V> {
    V a(T thisRef, h_2<?> property);

    void a(T thisRef, h_2<?> property, V value);
}
