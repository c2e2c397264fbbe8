/*
 * The kind picks the edit. Kinds 0 and 1 clear the ads-state selection when an offset falls
 * outside the rect held in the state. Kind 2 saves a sticker clip that keeps the selected clip's
 * placement but takes its media from the argument. Any other kind applies a scaled curve as the
 * player's interpolator. What the shared state holds therefore depends on the kind.
 */
package app.editor.screen;

import java.text.SimpleDateFormat;

import app.timeline2.Clip2;
import app.timeline2.ClipUtils;
import app.timeline2.Curve;
import app.timeline2.StickerClip;

import kotlin.Unit;
import editor.state.PlaybackComponent;
import editor.state.TimelineController;
import kotlin.jvm.functions.Function1;
import o1.c_2;
import o1.d_2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;

public final class StickerEditHandler implements Function1 {
    public final int kind;
    public final PlaybackComponent $editor;
    public final MutableState $selected$delegate;

    /**
     * For kinds 0 and 1 the state must hold a non-null d_2, since its contains is called directly;
     * kind 2 expects a Clip2 or null.
     */
    public StickerEditHandler(PlaybackComponent playbackComponent, MutableState state, int kind) {
        this.kind = kind;
        this.$editor = playbackComponent;
        this.$selected$delegate = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                c_2 offset = (c_2) obj;
                // The packed offset is tested against the rect; an offset inside it keeps the
                // current selection.
                if (!((d_2) this.$selected$delegate.getValue()).contains(offset.packedValue)) {
                    this.$editor.getAdsState().clearSelection();
                }
                return Unit.INSTANCE;

            case 1:
                c_2 offset2 = (c_2) obj;
                if (!((d_2) this.$selected$delegate.getValue()).contains(offset2.packedValue)) {
                    this.$editor.getAdsState().clearSelection();
                }
                return Unit.INSTANCE;

            case 2:
                StickerClip stickerClip = (StickerClip) obj;
                Intrinsics.checkNotNullParameter(stickerClip, "it");
                // A null selection means nothing is saved.
                Clip2 clip2 = (Clip2) this.$selected$delegate.getValue();
                if (clip2 != null) {
                    SimpleDateFormat dateFormat = ClipUtils.DATE_FORMAT;
                    StickerClip stickerClip2 = stickerClip;
                    // The new clip copies the selected clip's id, timing, position, layer,
                    // tracking, opacity, blend mode and effects, and takes the argument's file,
                    // size, animation duration, frame rate and repeat mode.
                    this.$editor.getAnalytics()
                            .save(new StickerClip(clip2.getId(), clip2.getPositionUs(), clip2.getDurationUs(), clip2.getPosition(), clip2.getLayer(), clip2.getTracking(), stickerClip2.file, stickerClip2.width, stickerClip2.height, stickerClip2.animationDurationUs, stickerClip2.frameRate, stickerClip2.repeatMode, clip2.getOpacity(), clip2.getBlendMode(), clip2.getEffects()));
                }
                return Unit.INSTANCE;

            default:
                // Unboxing a null argument throws; a selection that is not a Curve leaves the
                // interpolator unchanged.
                float floatValue = (Float) obj;
                TimelineController player = this.$editor.getPlayer();
                Object value = this.$selected$delegate.getValue();
                Curve scaled = value instanceof Curve ? (Curve) value : null;
                if (scaled != null) {
                    player.setInterpolator(scaled.scaled(floatValue));
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the kind 2 variant; the state comes before the editor in this overload.
     */
    public StickerEditHandler(MutableState state, PlaybackComponent playbackComponent) {
        this.kind = 2;
        this.$selected$delegate = state;
        this.$editor = playbackComponent;
    }
}
