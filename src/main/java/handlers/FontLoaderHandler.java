package handlers;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The handler font requests are loaded on: one background thread shared by every text renderer.
 */
public final class FontLoaderHandler {
    public static final Handler handler;

    static {
        HandlerThread thread = new HandlerThread("FontLoaderHandler");
        thread.start();
        handler = new Handler(thread.getLooper());
    }
}
