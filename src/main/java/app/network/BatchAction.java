package app.network;

import java.util.List;

/** A finished load and the actions that waited on it. */
public class BatchAction {
    public final RequestManager owner;
    /**
     * RequestManager.complete removes each of these only while its target still maps to it.
     */
    public final List<Action> actions;

    public BatchAction(RequestManager owner, List<Action> actions) {
        this.owner = owner;
        this.actions = actions;
    }
}
