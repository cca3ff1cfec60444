/*
 * Loads http and https requests through the caching OkHttp client and turns the network-policy bit
 * flags into a Cache-Control header. load builds that header and runs the call synchronously. It
 * rejects unsuccessful responses and empty disk results, reports network body sizes to the
 * dispatcher's handler as message 4, and wraps the body source together with where it came from.
 * The retry methods report two retries, allowed when connectivity is unknown or connected.
 */
package app.network;

import android.net.NetworkInfo;

import java.io.IOException;

public class NetworkRequestHandler extends RequestHandler {

    /**
     * The value returned by getRetryCount.
     */
    private static final int RETRY_COUNT = 2;
    public final HttpClient client;
    public final Dispatcher dispatcher;

    public NetworkRequestHandler(HttpClient client, Dispatcher dispatcher) {
        this.client = client;
        this.dispatcher = dispatcher;
    }

    @Override
    public boolean canHandleRequest(Request data) {
        // A URI with no scheme gives null and is rejected. The comparison is case-sensitive.
        String scheme = data.uri.getScheme();
        return ("http".equals(scheme) || "https".equals(scheme));
    }

    @Override
    public RequestHandler.Result load(Request request, int networkPolicy) throws IOException {
        okhttp3.CacheControl.Builder newBuilder;
        okhttp3.CacheControl cacheControl = null;
        // A policy of 0 leaves cacheControl null, so no Cache-Control header is set and the
        // client's own cache rules apply.
        if (networkPolicy != 0) {
            // Offline-only takes priority: FORCE_CACHE is used, and any NO_CACHE or NO_STORE bits
            // are ignored.
            if (NetworkPolicy.isOfflineOnly(networkPolicy)) {
                cacheControl = okhttp3.CacheControl.FORCE_CACHE;
            } else {
                newBuilder = new okhttp3.CacheControl.Builder();
                // Each flag is tested with a bitwise AND, so NO_CACHE and NO_STORE can be
                // combined. A nonzero policy with neither flag gives an empty CacheControl, and
                // therefore no header below.
                if ((networkPolicy & NetworkPolicy.NO_CACHE.flag) != 0) {
                    newBuilder.noCache();
                }
                if ((networkPolicy & NetworkPolicy.NO_STORE.flag) != 0) {
                    newBuilder.noStore();
                }

                cacheControl = newBuilder.build();
            }
        }

        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        builder.url(request.uri.toString());
        if (cacheControl != null) {
            String cacheControlHeader;
            // Rebuilds the header text directive by directive, each followed by ", ". For example,
            // NO_CACHE plus NO_STORE gives "no-cache, no-store, " before the trailing separator is
            // cut.
            final StringBuilder builder2 = new StringBuilder();
            if (cacheControl.noCache()) {
                builder2.append("no-cache, ");
            }
            if (cacheControl.noStore()) {
                builder2.append("no-store, ");
            }
            // -1 means a seconds value is unset in CacheControl, so only durations that are set
            // get written.
            if (cacheControl.maxAgeSeconds() != -1) {
                builder2.append("max-age=").append(cacheControl.maxAgeSeconds()).append(", ");
            }
            if (cacheControl.sMaxAgeSeconds() != -1) {
                builder2.append("s-maxage=").append(cacheControl.sMaxAgeSeconds()).append(", ");
            }
            if (cacheControl.isPrivate()) {
                builder2.append("private, ");
            }
            if (cacheControl.isPublic()) {
                builder2.append("public, ");
            }
            if (cacheControl.mustRevalidate()) {
                builder2.append("must-revalidate, ");
            }
            if (cacheControl.maxStaleSeconds() != -1) {
                builder2.append("max-stale=").append(cacheControl.maxStaleSeconds()).append(", ");
            }
            if (cacheControl.minFreshSeconds() != -1) {
                builder2.append("min-fresh=").append(cacheControl.minFreshSeconds()).append(", ");
            }
            if (cacheControl.onlyIfCached()) {
                builder2.append("only-if-cached, ");
            }
            if (cacheControl.noTransform()) {
                builder2.append("no-transform, ");
            }
            if (cacheControl.immutable()) {
                builder2.append("immutable, ");
            }
            if (builder2.length() == 0) {
                cacheControlHeader = "";
            } else {
                // Removes the final two characters, so "no-cache, no-store, " becomes "no-cache,
                // no-store".
                builder2.delete(builder2.length() - 2, builder2.length());
                cacheControlHeader =  builder2.toString();
            }
            // An empty result removes any Cache-Control header instead of sending a blank one.
            if (cacheControlHeader.isEmpty()) {
                builder.removeHeader("Cache-Control");
            } else {
                builder.header("Cache-Control", cacheControlHeader);
            }
        }
        okhttp3.Request httpRequest = builder.build();
        // The cast means the client given to the constructor has to be a CachingHttpClient, or
        // this line throws ClassCastException.
        okhttp3.Call okCall = ((CachingHttpClient) client).client.newCall(httpRequest);
        // execute runs the call synchronously on the calling thread.
        okhttp3.Response response = okCall.execute();
        okhttp3.ResponseBody responseBody = response.body();

        // The body is closed before throwing. The exception carries the status code and the
        // request's own networkPolicy field, not the networkPolicy parameter.
        if (!response.isSuccessful()) {
            responseBody.close();
            throw new ResponseException(response.code(), request.networkPolicy);
        }

        // A null cache response counts as a network response. Anything else is treated as loaded
        // from disk.
        LoadState.LoadedFrom loadedFrom = response.cacheResponse() == null ? LoadState.LoadedFrom.NETWORK
                : LoadState.LoadedFrom.DISK;

        // A disk result whose content length is 0 is rejected as an empty body, and the body is
        // closed first.
        if (loadedFrom == LoadState.LoadedFrom.DISK && responseBody.contentLength() == 0) {
            responseBody.close();
            throw new NetworkRequestHandler.EmptyBodyException("Received response with 0 content-length header.");
        }
        // Only network results with a positive content length are posted to the dispatcher as
        // message 4. Zero or negative values are not posted.
        if (loadedFrom == LoadState.LoadedFrom.NETWORK && responseBody.contentLength() > 0) {
            dispatcher.handler.sendMessage(dispatcher.handler.obtainMessage(4, responseBody.contentLength()));
        }
        // The body is not closed here, because the Result holds its open source for reading.
        return new Result(responseBody.source(), loadedFrom);
    }

    @Override
    public int getRetryCount() {
        return RETRY_COUNT;
    }

    @Override
    public boolean shouldRetry(boolean airplaneMode, NetworkInfo info) {
        // Retries when no network info is available or the network reports it is connected.
        // airplaneMode is not checked.
        return info == null || info.isConnected();
    }

    @Override
    public boolean supportsReplay() {
        return true;
    }

    /**
     * Thrown when a response served from the cache has a zero content length.
     */
    static class EmptyBodyException extends IOException {
        public EmptyBodyException(String message) {
            super(message);
        }
    }

    /**
     * Thrown for unsuccessful HTTP responses. The message is "HTTP " plus the status code, for
     * example "HTTP 404".
     */
    static final class ResponseException extends IOException {
        public final int networkPolicy;
        public final int responseCode;

        public ResponseException(int code, int networkPolicy) {
            super("HTTP " + code);
            this.responseCode = code;
            this.networkPolicy = networkPolicy;
        }
    }
}
