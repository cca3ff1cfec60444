package g;

import okhttp3.CacheControl;

/**
 * Stand-in for the shrunk name of OkHttp's CacheControl, whose directives its callers read field by
 * field; each instance copies them from an OkHttp CacheControl. Numbers are -1 when unset.
 */
public final class h_2 {
    /** Forces the cache: only-if-cached, with max-stale at its maximum. */
    public static final h_2 a = new h_2(CacheControl.FORCE_CACHE);

    public final boolean b, c, f, g_3, h, k, l, m;
    public final int d, e, i, j;
    /** The header text, built once by whoever first needs it. */
    public String n;

    private h_2(CacheControl control) {
        b = control.noCache();
        c = control.noStore();
        d = control.maxAgeSeconds();
        e = control.sMaxAgeSeconds();
        f = control.isPrivate();
        g_3 = control.isPublic();
        h = control.mustRevalidate();
        i = control.maxStaleSeconds();
        j = control.minFreshSeconds();
        k = control.onlyIfCached();
        l = control.noTransform();
        m = control.immutable();
    }

    public h_2(a_2 builder) {
        this(builder.build());
    }

    /** Builder: a() asks for no-cache, field b for no-store. */
    public static final class a_2 {
        private boolean noCache;
        public boolean b;

        public a_2 a() {
            noCache = true;
            return this;
        }

        CacheControl build() {
            CacheControl.Builder builder = new CacheControl.Builder();
            if (noCache) builder.noCache();
            if (b) builder.noStore();
            return builder.build();
        }
    }
}
