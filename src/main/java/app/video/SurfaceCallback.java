/*
 * Relays a SurfaceHolder's lifecycle to its VideoView and logs each event to Crashlytics. Creation
 * marks the view's surface ready and runs its optional onSurfaceCreated callback. Destruction
 * calls releaseResources, and redraw requests do nothing.
 */
package app.video;

import android.view.SurfaceHolder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.core.CrashLogger;

public final class SurfaceCallback implements SurfaceHolder.Callback2 {
    public final VideoView view;

    public SurfaceCallback(VideoView view) {
        this.view = view;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        qk.k_2.g(holder, "holder");
        FirebaseCrashlytics crashlytics = CrashLogger.getCrashlytics();
        StringBuilder builder = new StringBuilder("VideoView: ");
        // Example: a 1080x1920 change logs "VideoView: Surface changed: 1080x1920".
        String s = "Surface changed: " + width + "x" + height;
        crashlytics.log(builder.append(s != null ? s.toString() : null).toString());
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        qk.k_2.g(holder, "h");
        CrashLogger.getCrashlytics().log("VideoView: Surface created");
        VideoView view = this.view;
        // surfaceReady is set before the callback runs, so the callback already sees the surface
        // as ready.
        view.surfaceReady = true;
        kotlin.jvm.functions.Function0 onSurfaceCreated = view.getOnSurfaceCreated();
        if (onSurfaceCreated != null) {
            onSurfaceCreated.invoke();
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        qk.k_2.g(holder, "h");
        CrashLogger.getCrashlytics().log("VideoView: Surface destroyed");
        this.view.releaseResources();
    }

    @Override
    public final void surfaceRedrawNeeded(SurfaceHolder holder) {
        qk.k_2.g(holder, "h");
    }
}
