/*
 * Runs one of several background actions chosen by kind: a read of a static field, a refresh pass
 * over a shared list of views, or a rewarded-ad load. Instances made with the second constructor
 * always have kind 3 and do nothing when run.
 */
package transport;

import android.os.Build;

import androidx.compose.ui.text.input.r_2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.lanvavia.LanvaviaApp;

import app.support.AppContext;

import e2.i0_2;
import e2.u_2;

import app.root.RemoteConfigHelper;

import e2.u_2.d0_2;

import ads.rewarded.RewardedPreloadCallback;

public final class BackgroundTask implements Runnable {
    /**
     * 0, 1 and 2 select actions in run; any other value returns at once.
     */
    public final int kind;

    public BackgroundTask(int kind) {
        this.kind = kind;
    }

    private final void noOp() {}

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 only reads the receiver class's static field and returns.
                int receiverValue = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            case 1:
                d0_2 views = u_2.i1;
                // The views list is read under its own lock, so all views are handled while that
                // lock is held.
                synchronized (views) {
                    int i = Build.VERSION.SDK_INT;
                    int i2 = 0;
                    // Below SDK 30 each view's showLayoutBounds is recomputed from i0_2.y, and n
                    // is called on its root only when the value changed.
                    if (i < 30) {
                        Object[] items = views.a;
                        int size = views.b;
                        while (i2 < size) {
                            u_2 view = (u_2) items[i2];
                            boolean showLayoutBounds = view.getShowLayoutBounds();
                            Class viewClass = u_2.f1;
                            view.setShowLayoutBounds(i0_2.y());
                            // For example, if a view showed bounds and i0_2.y now returns false,
                            // the values differ and its root is passed to n; if both stay true, n
                            // is skipped.
                            if (showLayoutBounds != view.getShowLayoutBounds()) {
                                u_2.n(view.getRoot());
                            }
                            i2++;
                        }
                    } else {
                        // From SDK 30 on, n is called on every view's root without comparing any
                        // value.
                        Object[] items = views.a;
                        int size = views.b;
                        while (i2 < size) {
                            u_2.n(((u_2) items[i2]).getRoot());
                            i2++;
                        }
                    }
                }
                return;
            case 2:
                LanvaviaApp current = LanvaviaApp.instance;
                LanvaviaApp app = AppContext.getApp();
                String adUnitId = RemoteConfigHelper.rewardedAdId;
                AdRequest.Builder builder = new AdRequest.Builder();
                // The ad unit id is read from RemoteConfigHelper each time this branch runs, and
                // RewardedPreloadCallback is passed to RewardedAd.load to receive the outcome.
                RewardedAd.load(app, adUnitId, new AdRequest(builder), new RewardedPreloadCallback());
                return;
            default:
                return;
        }
    }

    public BackgroundTask(r_2 source, int flags) {
        // Kind is fixed at 3 and the arguments are not stored, so run takes the default branch.
        this.kind = 3;
    }
}
