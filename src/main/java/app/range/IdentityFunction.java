package app.range;

/**
 * Single-argument function returning its input unchanged; use INSTANCE instead of new instances.
 */
public final class IdentityFunction extends f.c.b.h_2 implements f.c.a.a_2 {
    public static final IdentityFunction INSTANCE;

    public IdentityFunction() {
        // The argument count is one.
        super(1);
    }

    @Override
    public final Object a(Object value) {
        return value;
    }

    static {
        IdentityFunction instance = new IdentityFunction();
        INSTANCE = instance;
    }
}
