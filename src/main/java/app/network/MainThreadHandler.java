/*
 * Handles three message codes on the looper it is given. Code 3 cancels one action whose target
 * was garbage collected, code 8 completes each BatchAction in a list, and code 13 resumes each
 * Action in a list. Each case reaches its owner through the object's owner field, and any other
 * code raises an AssertionError.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;

public final class MainThreadHandler extends Handler {
    public MainThreadHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(final Message msg) {
        switch (msg.what) {
            case 3:
                final Action action = (Action) msg.obj;
                // Logging depends on the owner's flag, but the cancel below runs either way.
                if (action.owner.loggingEnabled) {
                    Utils.log("Main", "canceled", action.request.logId(),
                            "target got garbage collected");
                }
                action.owner.cancelExistingRequest(action.getTarget());
                break;

            case 8:
                final List<BatchAction> batch = (List<BatchAction>) msg.obj;
                // The list size is read once, before the loop starts, and the items are fetched by
                // index in list order.
                for (int i = 0, n = batch.size(); i < n; i++) {
                    final BatchAction hunter = batch.get(i);
                    hunter.owner.complete(hunter);
                }
                break;

            case 13:
                final List<Action> batch2 = (List<Action>) msg.obj;
                for (int i = 0, n = batch2.size(); i < n; i++) {
                    final Action hunter = batch2.get(i);
                    hunter.owner.resumeAction(hunter);
                }
                break;

            default:
                throw new AssertionError("Unknown handler message received: " + msg.what);
        }
    }
}
