package f.e;

/** Stand-in for the shrunk name of Kotlin's property reference. */
public interface h_2<V> {
}
