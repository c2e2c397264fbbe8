/*
 * Media3 Player.Listener that mirrors playback events into an ObservableState holding a
 * PlayerState, building each new value from the current one.
 */
package app.audio.picker;

import androidx.media3.exoplayer.ExoPlayer;


import androidx.media3.common.Player;

import runtime.ObservableState;

public final class PlayerStateListener implements Player.Listener {
    public final ObservableState playerState;
    public final ExoPlayer player;

    public PlayerStateListener(ObservableState state, ExoPlayer player) {
        this.playerState = state;
        this.player = player;
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        ObservableState state = this.playerState;
        state.setValue(PlayerState.copy((PlayerState) state.source.getValue(), isPlaying, 0L, 0L, 6));
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // 4 is Player.STATE_ENDED; at the end, the state is marked not playing and records the
        // player's duration.
        if (state == 4) {
            ObservableState mutableState = this.playerState;
            mutableState.setValue(PlayerState.copy((PlayerState) mutableState.source.getValue(), false, this.player.getDuration(), 0L, 4));
        }
    }
}
