package app.network;

import android.content.Context;

import java.io.File;

public final class CachingHttpClient implements HttpClient {
    public final g.i_2.a_2 client;

    /**
     * The client builder receives the default cache directory and a size limit computed for that
     * directory.
     */
    public CachingHttpClient(Context context) {
        File cacheDir = Utils.createDefaultCacheDir(context);
        long maxSize = Utils.calculateDiskCacheSize(cacheDir);
        g.I.a_2 builder = new g.I.a_2();
        builder.j = new g.f_2(cacheDir, maxSize);
        builder.k_2 = null;
        g.I okHttpClient = builder.a();
        this.client = okHttpClient;
        g.f_2 cache = ((g.I) client).l;
    }
}
