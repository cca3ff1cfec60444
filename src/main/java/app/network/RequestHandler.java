/*
 * Abstract base for loaders: canHandleRequest says whether a subclass takes a request, load
 * returns the bytes and their origin as a Result or throws IOException, and the three remaining
 * methods report retry settings from a count, an airplane-mode flag and a NetworkInfo.
 */
package app.network;

import android.net.NetworkInfo;

import java.io.IOException;

import okio.Source;

/** Loads the requests whose scheme it handles. */
public abstract class RequestHandler {

    public abstract boolean canHandleRequest(Request data);

    public abstract Result load(Request request, int networkPolicy) throws IOException;

    public abstract int getRetryCount();

    public abstract boolean shouldRetry(boolean airplaneMode, NetworkInfo info);

    public abstract boolean supportsReplay();

    /** The loaded bytes and where they came from. */
    public static final class Result {
        public final Source source;
        public final LoadState.LoadedFrom loadedFrom;

        public Result(Source source, LoadState.LoadedFrom loadedFrom) {
            this.source = source;
            this.loadedFrom = loadedFrom;
        }
    }
}
