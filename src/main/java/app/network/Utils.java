/*
 * Static helpers for the network code: a cache directory inside the app's cache dir, a disk cache
 * size fitted to that directory's volume, and debug logs under one tag.
 */
package app.network;

import android.content.Context;
import android.util.Log;

import java.io.File;

public final class Utils {
    private static final String TAG = "Network";
    private static final int MIN_DISK_CACHE_SIZE = 5 * 1024 * 1024;
    private static final int MAX_DISK_CACHE_SIZE = 50 * 1024 * 1024;

    private Utils() {
    }

    /** The app's default HTTP cache directory, made when missing. */
    public static File createDefaultCacheDir(Context context) {
        File cache = new File(context.getApplicationContext().getCacheDir(), "http-cache");
        cache.mkdirs();
        return cache;
    }

    /** Two percent of the directory's disk, kept between 5 and 50 MB. */
    public static long calculateDiskCacheSize(File dir) {
        // A 1000 MB volume gives 20 MB, which is kept; a 100 MB volume gives 2 MB, which is raised
        // to 5 MB.
        long size = dir.getTotalSpace() / 50;
        return Math.max(Math.min(size, MAX_DISK_CACHE_SIZE), MIN_DISK_CACHE_SIZE);
    }

    public static void log(String owner, String verb, String logId, String extras) {
        Log.d(TAG, String.format("%1$-11s %2$-12s %3$s %4$s", owner, verb, logId, extras));
    }
}
