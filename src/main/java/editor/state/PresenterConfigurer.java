/*
 * Two callbacks for a PlaybackController, picked by kind. Kind 0 sets up an overlay view with
 * transform and tap listeners, a delete handle at its start and, for text overlays, an edit handle
 * at its end, each icon tinted through ColorAlpha.withAlpha with 0.9. Kind 1 is the tap listener
 * that kind 0 installs: it passes the tapped clip to the host player's onOverlayTapped. Both kinds
 * return Unit.
 */
package editor.state;

import android.graphics.drawable.Drawable;

import com.airbnb.lottie.SimpleColorFilter;
import com.lanvavia.LanvaviaApp;
import com.lanvavia.app.R;

import app.timeline2.Clip2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import overlay.BaseOverlayView;
import overlay.OverlayHandle;
import overlay.TextOverlay;
import app.support.AppContext;
import app.support.ColorAlpha;
import app.support.DrawableUtil;

public final class PresenterConfigurer implements Function1 {

    public final int kind;
    public final PlaybackController owner;

    public PresenterConfigurer(PlaybackController ownerVal, int i) {
        this.kind = i;
        this.owner = ownerVal;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                BaseOverlayView presenter = (BaseOverlayView) arg;
                Intrinsics.checkNotNullParameter(presenter, "presenter");
                final PlaybackController playbackController = this.owner;
                presenter.onTransformChanged = new androidx.compose.material3.u1_2(playbackController, 20);
                // The tap listener is a new instance of this class with kind 1, sharing the same
                // controller.
                presenter.onTapListener = new PresenterConfigurer(playbackController, 1);
                // The handle's action is AudioTrackFactory kind 1, which deletes the player's
                // current selection.
                presenter.startHandle = new OverlayHandle(R.drawable.ic_delete, new AudioTrackFactory(playbackController, 1));
                LanvaviaApp app = LanvaviaApp.instance;
                Drawable deleteIcon = DrawableUtil.getDrawable(AppContext.getContext(), R.drawable.ic_delete);
                // When the drawable cannot be loaded, the handle keeps its action but gets a null
                // drawable.
                if (deleteIcon != null) {
                    SimpleColorFilter filter = new SimpleColorFilter(ColorAlpha.withAlpha(-16777216, 0.9f));
                    deleteIcon.setColorFilter(filter);
                } else {
                    deleteIcon = null;
                }
                presenter.startDrawable = deleteIcon;
                if (presenter instanceof TextOverlay) {
                    BaseOverlayView textPresenter = (TextOverlay) presenter;
                    // Only text overlays get the edit handle; its action, AudioTrackFactory kind
                    // 2, calls editSelected(true) on the player.
                    textPresenter.endHandle = new OverlayHandle(R.drawable.ic_edit, new AudioTrackFactory(playbackController, 2));
                    Drawable editIcon = DrawableUtil.getDrawable(AppContext.getContext(), R.drawable.ic_edit);
                    if (editIcon != null) {
                        Drawable drawable = editIcon;
                        SimpleColorFilter filter2 = new SimpleColorFilter(ColorAlpha.withAlpha(-16777216, 0.9f));
                        drawable.setColorFilter(filter2);
                    } else {
                        editIcon = null;
                    }
                    textPresenter.endDrawable = editIcon;
                }
                return Unit.INSTANCE;
            default:
                Clip2 it = (Clip2) arg;
                // A null clip throws here, before the player is reached.
                Intrinsics.checkNotNullParameter(it, "it");
                PlaybackComponent host = this.owner.host;
                host.getPlayer().onOverlayTapped(it);
                return Unit.INSTANCE;
        }
    }
}
