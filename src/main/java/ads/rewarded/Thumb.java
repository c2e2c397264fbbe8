package ads.rewarded;

import transport.BackgroundTask;

/**
 * Refills AdsRepository's cached rewarded ad: one preload (BackgroundTask kind 2).
 */
public final class Thumb {
    public final void prefetch() {
        new BackgroundTask(2).run();
    }
}
