/*
 * View model for the share screen. It starts from a ShareState with isPlaying false, plays the
 * work's video on a looping ExoPlayer drawn into a full-size TextureView, and exposes click
 * handlers. The constructor builds the player with a DefaultTrackSelector, attaches
 * PlayerErrorListener, loads and prepares the media item, binds the view and starts playback. It
 * then ties the player to the component lifecycle with two LifecycleHook instances: one pauses the
 * player on pause, the other releases it on destroy. Clicks go through ShareClickAction, whose
 * kind selects toggle, back or done.
 */
package share;

import com.arkivanov.decompose.ComponentContext;

import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;

import com.arkivanov.essenty.lifecycle.Lifecycle;
import com.lanvavia.LanvaviaApp;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import app.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;


import app.support.AppContext;

import app.root.ComponentActions;
import app.project.Work;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

public final class SharePlayerComponent extends BaseViewModel<ShareState> {

    public final ComponentActions onBackClicked;
    public final ComponentActions onDoneClicked;
    public final TextureView textureView;
    public final ExoPlayer exoPlayer;

    public SharePlayerComponent(ComponentContext componentContext, Work work, ComponentActions onBackClicked, ComponentActions onDoneClicked) {
        // The initial state has isPlaying false; later playing-state changes arrive through
        // PlayerErrorListener's dispatch.
        super(componentContext, new ShareState(work, false), 0);
        Intrinsics.checkNotNullParameter(componentContext, "componentContext");
        Intrinsics.checkNotNullParameter(work, "work");
        this.onBackClicked = onBackClicked;
        this.onDoneClicked = onDoneClicked;

        LanvaviaApp textureContext = LanvaviaApp.instance;
        this.textureView = new TextureView(AppContext.a());

        ExoPlayer.Builder builder = new ExoPlayer.Builder(AppContext.a());

        DefaultTrackSelector trackSelector = new DefaultTrackSelector(AppContext.a());

        builder.setTrackSelector(trackSelector);

        ExoPlayer player = builder.build();

        PlayerErrorListener listener = new PlayerErrorListener(this);
        player.addListener(listener);

        this.exoPlayer = player;

        // -1 is ViewGroup.LayoutParams.MATCH_PARENT for both width and height, so the view fills
        // its parent.
        this.textureView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        Uri uri = Uri.parse(work.videoUri);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        player.setMediaItem(MediaItem.fromUri(uri));
        player.prepare();
        // The player takes the view's surface texture listener (a log line if one was set) and its
        // surface once available.
        player.setVideoTextureView(this.textureView);
        // REPEAT_MODE_ONE loops the single media item without end.
        player.setRepeatMode(Player.REPEAT_MODE_ONE);
        player.play();

        Lifecycle pauseLifecycle = componentContext.getLifecycle();
        // The pause hook is subscribed unconditionally, before the destroyed check below.
        pauseLifecycle.subscribe(new LifecycleHook(pauseLifecycle, this));

        Lifecycle lifecycle = componentContext.getLifecycle();
        // If the lifecycle is already DESTROYED the player is released on the spot; otherwise
        // release waits for the kind 0 hook's onDestroy.
        if (lifecycle.getState() == Lifecycle.State.DESTROYED) {
            this.exoPlayer.release();
        } else {
            lifecycle.subscribe(new LifecycleHook(this));
        }
    }

    /** The player's view for the screen: the TextureView the player draws into. */
    public final TextureView createPlayerView(android.content.Context context) {
        // The context argument is unused, and every call returns the same view instance.
        return this.textureView;
    }

    /** The screen's clicks, handed to ShareClickAction: play/pause, back, done. */
    public final void onPlayerClick() {
        new ShareClickAction(this, 0).invoke();
    }

    public final void onBack() {
        new ShareClickAction(this, 1).invoke();
    }

    public final void onDone() {
        // Kind 3 has no case of its own and falls to ShareClickAction's default branch, the done
        // action.
        new ShareClickAction(this, 3).invoke();
    }
}
