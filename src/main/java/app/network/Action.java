package app.network;

/** A request made for a target, through its owner. */
public class Action {
    public final RequestManager owner;
    public final Request request;
    /**
     * RequestManager keys its map by this target, read through getTarget().
     */
    private final Object target;

    public Action(RequestManager owner, Request request, Object target) {
        this.owner = owner;
        this.request = request;
        this.target = target;
    }

    public Object getTarget() {
        return target;
    }
}
