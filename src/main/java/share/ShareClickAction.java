/*
 * Runs one share-screen action against SharePlayerComponent, chosen by kind. 0 toggles playback, 1
 * and 2 both invoke onBackClicked, and any other value logs share_done_clicked and invokes
 * onDoneClicked. Every branch returns Unit.INSTANCE.
 */
package share;

import kotlin.Unit;

import app.root.Tracker;

import kotlin.jvm.functions.Function0;

import t.DrawContextUtil;

import androidx.media3.exoplayer.ExoPlayer;

public final class ShareClickAction implements Function0 {
    public final int kind;
    public final SharePlayerComponent component;

    public ShareClickAction(SharePlayerComponent component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DrawContextUtil.z(Tracker.firebaseAnalytics, "share_toggle_play");
                ExoPlayer player = this.component.exoPlayer;
                player.getClass();
                // Pauses only when the playback state is 3, play-when-ready is set and the
                // suppression reason is 0; any other combination falls through to play.
                if (player.getPlaybackState() == 3) {
                    if (player.getPlayWhenReady()) {
                        if (player.getPlaybackSuppressionReason() == 0) {
                            player.pause();
                            return Unit.INSTANCE;
                        }
                    }
                }
                // Restart from the beginning when the position is within a second of the end
                long end = player.getDuration();
                long margin = (long) 1000;
                long limit = player.getDuration() + margin;
                long current = player.getCurrentPosition();
                // The window also reaches a second past the duration. Example: with duration 10000
                // ms and position 9500, 9000 ≤ 9500 ≤ 11000, so playback seeks to 0 before play;
                // at 4000 ms it resumes in place.
                if (end - margin <= current && current <= limit) {
                    player.seekTo(0L);
                }
                player.play();
                return Unit.INSTANCE;
            case 1:
                this.component.onBackClicked.invoke();
                return Unit.INSTANCE;
            case 2:
                this.component.onBackClicked.invoke();
                return Unit.INSTANCE;
            default:
                DrawContextUtil.z(Tracker.firebaseAnalytics, "share_done_clicked");
                this.component.onDoneClicked.invoke();
                return Unit.INSTANCE;
        }
    }
}
