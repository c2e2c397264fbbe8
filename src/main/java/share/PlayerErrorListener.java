/*
 * Listener on the share screen's ExoPlayer: playback errors are reported to analytics and the
 * crash logger, and playing-state changes go back to the owning component.
 */
package share;

import android.os.Bundle;

import androidx.media3.common.PlaybackException;

import app.core.CrashLogger;
import app.root.Tracker;
import app.tracking.FlagUpdater;

import kotlin.jvm.internal.Intrinsics;

import androidx.media3.common.Player;

public final class PlayerErrorListener implements Player.Listener {
    public final SharePlayerComponent owner;

    public PlayerErrorListener(SharePlayerComponent sharePlayerComponent) {
        this.owner = sharePlayerComponent;
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Tracker.firebaseAnalytics.a("share_player_error", new Bundle());
        CrashLogger.a().log("ShareComponent: share_player_error");
        CrashLogger.a().recordException(error);
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        // Each change reaches the owner's dispatch wrapped in FlagUpdater(3, isPlaying).
        this.owner.dispatch(new FlagUpdater(3, isPlaying));
    }
}
