package f.c.b;

/** Stand-in for the shrunk name of Kotlin's null-parameter check. */
public final class g_2 {
    private g_2() {
    }

    public static void a(String name) {
        throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
    }
}
