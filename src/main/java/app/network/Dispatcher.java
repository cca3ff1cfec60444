package app.network;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Takes the loaders' reports on its looper; message 4 carries a finished download's byte count. */
public class Dispatcher {
    public final Handler handler;
    /** Bytes downloaded so far. */
    public long totalDownloadSize;

    public Dispatcher(Looper looper) {
        handler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 4) {
                    // Only code 4 counts. Its obj must be a Long: a null obj fails on unboxing and
                    // another type fails the cast.
                    totalDownloadSize += (Long) msg.obj;
                }
            }
        };
    }
}
