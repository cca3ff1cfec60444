package b.a;

import android.view.View;

import butterknife.internal.Utils;

/** Stand-in for the shrunk name of ButterKnife's view lookups; hands each on to butterknife's Utils. */
public final class c_2 {
    private c_2() {
    }

    public static <T> T a(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static View a(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }
}
