package share;

import com.arkivanov.decompose.ComponentContext;

import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;

import com.arkivanov.essenty.lifecycle.Lifecycle$State;
import com.google.android.gms.internal.ads.ja0;
import com.lanvavia.LanvaviaApp;

import g5.n_2;

import ma.d_2;

import app.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import r4.a0_2;

import ua.q_2;

import app.support.AppContext;

import app.root.ComponentActions;
import app.project.Work;

import z4.i_2;
import z4.k_2;
import z4.u_2;

/**
 * Owns one player bound to a full-size TextureView. The initial state is not playing. Two
 * lifecycle hooks tie the player to the component: one for pause and one for destroy.
 */
public final class SharePlayerComponent extends BaseViewModel<ShareState> {

    public final ComponentActions onBackClicked;
    public final ComponentActions onDoneClicked;
    public final TextureView textureView;
    public final u_2 exoPlayer;

    public SharePlayerComponent(ComponentContext componentContext, Work work, ComponentActions onBackClicked, ComponentActions onDoneClicked) {
        super(componentContext, new ShareState(work, false), 0);
        Intrinsics.checkNotNullParameter(componentContext, "componentContext");
        Intrinsics.checkNotNullParameter(work, "work");
        this.onBackClicked = onBackClicked;
        this.onDoneClicked = onDoneClicked;

        LanvaviaApp textureContext = LanvaviaApp.instance;
        this.textureView = new TextureView(AppContext.a());

        k_2 builder = new k_2(AppContext.a());

        i_2 trackSelector = new i_2(AppContext.a());

        // builder.r must stay false while the builder is configured. It is set true only just
        // before the player is built.
        u4.a_2.m(!builder.r);
        builder.c = new n_2(trackSelector, 1);

        u4.a_2.m(!builder.r);
        builder.r = true;
        u_2 player = new u_2(builder);

        PlayerErrorListener listener = new PlayerErrorListener(this);
        ja0 listeners = player.L;
        listeners.a(listener);

        this.exoPlayer = player;

        // -1 for both sizes is MATCH_PARENT, so the view fills its parent.
        this.textureView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        Uri uri = Uri.parse(work.videoUri);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        player.H(a0_2.a(uri));
        player.o0();
        player.h0();
        player.q0 = this.textureView;
        // Any listener already on the view is replaced by the player's listener. A log line is
        // written when that happens.
        if (this.textureView.getSurfaceTextureListener() != null) {
            u4.a_2.M("ExoPlayerImpl", "Replacing existing SurfaceTextureListener.");
        }
        this.textureView.setSurfaceTextureListener(player.V);
        // The surface texture is read only when the view is available. Otherwise the player gets a
        // null surface and a 0x0 size.
        SurfaceTexture surfaceTexture = this.textureView.isAvailable() ? this.textureView.getSurfaceTexture() : null;
        if (surfaceTexture == null) {
            player.j0(null);
            player.e0(0, 0);
        } else {
            Surface surface = new Surface(surfaceTexture);
            player.j0(surface);
            player.p0 = surface;
            player.e0(this.textureView.getWidth(), this.textureView.getHeight());
        }
        player.o0();
        // The message and the listener round run only when c0 actually changes to 1.
        if (player.c0 != 1) {
            player.c0 = 1;
            u4.v_2 handler = player.K.F;
            handler.getClass();
            u4.u_2 message = u4.v_2.b();
            message.a = handler.a.obtainMessage(11, 1, 0);
            message.b();
            listeners.c(8, new q_2(22));
            player.k0();
            listeners.b();
        }
        player.f0();

        // The pause hook is registered whatever the current lifecycle state is.
        d_2 pauseLifecycle = componentContext.b();
        pauseLifecycle.l(new LifecycleHook(pauseLifecycle, this));

        d_2 lifecycle = componentContext.b();
        // An already destroyed lifecycle gets no hook. The destroy work runs at once instead.
        if (lifecycle.p() == Lifecycle$State.DESTROYED) {
            this.exoPlayer.g0();
        } else {
            lifecycle.l(new LifecycleHook(this));
        }
    }

    /** The player's view for the screen: the TextureView the player draws into. */
    public final TextureView createPlayerView(android.content.Context context) {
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
        new ShareClickAction(this, 3).invoke();
    }
}
