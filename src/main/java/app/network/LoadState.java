package app.network;

public final class LoadState {
    /**
     * Never instantiated; it only holds the LoadedFrom enum.
     */
    private LoadState() {
    }

    /** Where a result's bytes came from. */
    public enum LoadedFrom {
        DISK,
        NETWORK
    }
}
