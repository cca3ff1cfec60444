package f.c.b;

/** Stand-in for the shrunk name of Kotlin's lambda base; its callers only pass the arity up. */
public abstract class h_2 {
    public h_2(int arity) {
    }
}
