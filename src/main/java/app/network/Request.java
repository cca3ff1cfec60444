package app.network;

import android.net.Uri;

/** What to load and under which NetworkPolicy bits. */
public final class Request {
    public final Uri uri;
    public final int networkPolicy;

    public Request(Uri uri, int networkPolicy) {
        this.uri = uri;
        this.networkPolicy = networkPolicy;
    }

    public String logId() {
        return "[" + uri + "]";
    }
}
