package app.network;

/** Cache rules for a request, as bits of one int. */
public enum NetworkPolicy {
    /** Skips the cache when reading. */
    NO_CACHE(1),
    /** Keeps the answer out of the cache. */
    NO_STORE(1 << 1),
    /** Answers from the cache only. */
    OFFLINE(1 << 2);

    public final int flag;

    NetworkPolicy(int flag) {
        this.flag = flag;
    }

    /**
     * True whenever the OFFLINE bit is set, whatever comes with it. For example, OFFLINE |
     * NO_CACHE = 5 still counts.
     */
    public static boolean isOfflineOnly(int networkPolicy) {
        return (networkPolicy & OFFLINE.flag) != 0;
    }
}
