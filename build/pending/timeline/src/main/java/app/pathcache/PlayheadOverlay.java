package app.pathcache;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.compose.ui.graphics.ColorKt;

import app.editor.ui2.KeyframesState;
import app.timeline2.Clip;
import app.trackheader.TrackHeaderState;

import java.util.Iterator;

/**
 * The keyframe overlay drawn over the selected clip, in the theme's accent colour. The timeline
 * composables build one per composition and hand it the current keyframes state each time they
 * compose (observe; the restart lambda selection.s0_2 kind 17 calls render). animation (also read
 * as progress) is the scale the keyframe marks are drawn at: 1, shown in full.
 */
public final class PlayheadOverlay {
    public final long color;
    public KeyframesState state;
    public final androidx.compose.runtime.MutableState<Float> animation;
    public final androidx.compose.runtime.MutableState<Float> progress;
    public final Paint paint;
    public final Path path;

    public PlayheadOverlay(long color) {
        this.color = color;
        this.animation = x0.b_2.u(1.0F);
        this.progress = this.animation;
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ColorKt.toArgb_8_81llA(color));
        this.paint = paint;
        this.path = new Path();
    }

    public final void observe(KeyframesState state, androidx.compose.runtime.Composer composer, int changed) {
        render(state, composer, changed);
    }

    /** observe for TimelineTrack, which hands over the clips timeline's header (null: no keyframes). */
    public final void observe(TrackHeaderState header, androidx.compose.runtime.Composer composer, int changed) {
        render(header != null ? header.keyframes : null, composer, changed);
    }

    public final void render(KeyframesState state, androidx.compose.runtime.Composer composer, int changed) {
        this.state = state;
    }

    /** drawBars under the name TileDrawer.kt calls (the main track's selected clip). */
    public final void draw(Canvas canvas, Clip clip, float height, KeyframesState keyframes, double zoom, float animation,
            float startX, float endX) {
        drawBars(canvas, clip, height, keyframes, zoom, animation, startX, endX);
    }

    /**
     * Draws a diamond at each keyframe of the clip's edited property, between startX and endX on a
     * row height tall; the keyframe under the playhead is drawn opaque, the others at half alpha.
     * zoom is pixels per microsecond; keyframe times are in the clip's own time.
     */
    public final void drawBars(Canvas canvas, Clip clip, float height, KeyframesState keyframes, double zoom, float animation,
            float startX, float endX) {
        qk.k_2.g(canvas, "canvas");
        qk.k_2.g(clip, "clip");
        if (keyframes == null || keyframes.property == null || !qk.k_2.c(keyframes.window.getId(), clip.getId())) {
            return;
        }
        float half = KeyframesState.KEYFRAME_SIZE * 0.5F * animation;
        float centerY = height * 0.5F;
        Iterator iterator = keyframes.property.keyframes.keySet().iterator();
        while (iterator.hasNext()) {
            long timeInClipUs = ((Long) iterator.next()).longValue();
            float x = startX + (float) (timeInClipUs * zoom);
            if (x < startX || x > endX) {
                continue;
            }
            boolean current = keyframes.keyframePositionInClipUs != null && keyframes.keyframePositionInClipUs.longValue() == timeInClipUs;
            this.paint.setColor(ColorKt.toArgb_8_81llA(this.color));
            if (!current) {
                this.paint.setAlpha(this.paint.getAlpha() / 2);
            }
            Path path = this.path;
            path.reset();
            path.moveTo(x, centerY - half);
            path.lineTo(x + half, centerY);
            path.lineTo(x, centerY + half);
            path.lineTo(x - half, centerY);
            path.close();
            canvas.drawPath(path, this.paint);
        }
    }
}
