/*
 * Builds a single OkHttp client backed by a disk cache in a default directory, with the cache's
 * maximum size worked out by Utils from that directory.
 */
package app.network;

import android.content.Context;

import java.io.File;

public final class CachingHttpClient implements HttpClient {
    /**
     * NetworkRequestHandler casts its HttpClient to this class and makes its calls through this
     * field.
     */
    public final okhttp3.Call.Factory client;

    public CachingHttpClient(Context context) {
        File cacheDir = Utils.createDefaultCacheDir(context);
        long maxSize = Utils.calculateDiskCacheSize(cacheDir);
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        builder.cache(new okhttp3.Cache(cacheDir, maxSize));
        this.client = builder.build();
    }
}
