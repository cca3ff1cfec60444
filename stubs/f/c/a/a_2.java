package f.c.a;

/** Stand-in for the shrunk name of Kotlin's one-argument function. */
public interface a_2 {
    Object a(Object value);
}
