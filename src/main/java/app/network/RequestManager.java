package app.network;

import java.util.HashMap;
import java.util.Map;

/** Owns the actions: it keeps which action each target waits on. */
public class RequestManager {
    public boolean loggingEnabled;
    public final Map<Object, Action> targetToAction = new HashMap<>();

    public void cancelExistingRequest(Object target) {
        // Drops whatever action the target waits on, whichever request it was.
        targetToAction.remove(target);
    }

    /** The batch's actions are done: their targets wait on them no more. */
    public void complete(BatchAction batch) {
        for (Action action : batch.actions) {
            // The two-argument remove clears the entry only if it still maps to this action, so a
            // newer action for the same target survives.
            targetToAction.remove(action.getTarget(), action);
        }
    }

    public void resumeAction(Action action) {
        // Replaces any action the target already waits on.
        targetToAction.put(action.getTarget(), action);
    }
}
