/*
 * Kotlin one-argument function that returns its argument unchanged. A single shared INSTANCE is
 * created when the class loads.
 */
package app.range;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IdentityFunction extends Lambda implements Function1 {
    public static final IdentityFunction INSTANCE;

    public IdentityFunction() {
        // The 1 passed to Lambda is the arity, which matches Function1.
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return value;
    }

    static {
        INSTANCE = new IdentityFunction();
    }
}
