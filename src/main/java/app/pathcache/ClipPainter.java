/*
 * Draws one timeline clip into a Compose draw scope. It clips the canvas to a rounded rectangle of
 * the clip's size, paints the type-specific content in an alpha layer, then overlays a
 * label/speed/volume badge and, for tracked clips, a pin marker. The constructor builds one
 * renderer per clip type plus the badge and pin helpers. drawClip rebuilds the single clipPath
 * object on every call, so calls on one ClipPainter must not overlap.
 */
package app.pathcache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;

import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.r_2;

import com.lanvavia.app.R;

import java.util.Map;

import app.checkerboard.CheckerboardCache;

import settings.AppSettings;

import editor.state.OverrideFade;

import app.timeline2.AudioClip;
import app.timeline2.Clip;
import app.timeline2.ImageClip;
import app.timeline2.MediaClip;
import app.timeline2.StickerClip;
import app.timeline2.TextClip;
import app.timeline2.TrackedClip;
import app.timeline2.VideoClip;

import app.draw.DrawContextUtil;

import androidx.compose.runtime.State;

import app.support.DensityUtils;
import app.support.RoundedRectPath;

public final class ClipPainter {
    /**
     * drawClip uses this field for TextClip content; checkerboard handles ImageClip, textRenderer
     * StickerClip and videoRenderer VideoClip.
     */
    public final app.drawclip.StateParams imageLoader;
    public final CheckerboardCache checkerboard;
    public final r_2 textRenderer;
    public final app.videoclip.ShareIntentBuilder videoRenderer;
    public final BarDrawer audioRenderer;
    public final p1.g_2 clipPath;
    public final long cornerRadius;
    public final SpeedVolumeBadge speedBadge;
    public final PinMarker pinMarker;

    public ClipPainter(Context context, State timelineState) {
        qk.k_2.g(context, "context");
        this.imageLoader = new app.drawclip.StateParams(context);
        qk.k_2.g(context, "context");
        CheckerboardCache cb = new CheckerboardCache();
        Paint paint = new Paint(1);
        paint.setFilterBitmap(true);
        cb.paint = paint;
        cb.bounds = new Rect();
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_checkerboard);
        cb.bitmap = bitmap;
        Matrix matrix = new Matrix();
        cb.matrix = matrix;
        Shader.TileMode mode = Shader.TileMode.REPEAT;
        Shader shader   = new BitmapShader(bitmap, mode, mode);
        shader.setLocalMatrix(matrix);
        cb.shader = shader;
        Paint shaderPaint =  new Paint(1);
        shaderPaint.setShader(shader);
        cb.shaderPaint = shaderPaint;

        this.checkerboard = cb;
        this.textRenderer = new r_2(context, timelineState);
        this.videoRenderer = new app.videoclip.ShareIntentBuilder(timelineState);
        // The waveform renderer is picked once from the preciseWaveform setting, so a changed
        // setting affects only ClipPainter instances created afterwards.
        this.audioRenderer = (((Boolean) AppSettings.preciseWaveform.getValue(AppSettings.INSTANCE, AppSettings.delegatedProperties[18]).get()).booleanValue() ? (BarDrawer)(new app.audioclip.WaveformRenderer(timelineState)) : (BarDrawer)(new WaveformRenderer(timelineState)));
        this.clipPath = p1.j.a();
        // Corner radius packed as x in the high 32 bits and y in the low 32 bits
        float radiusX = DensityUtils.dpToPx(8.0F);
        float radiusY = DensityUtils.dpToPx(8.0F);
        // Masking the low int with 0xFFFFFFFFL keeps its sign bits from overwriting the high half;
        // both halves hold the same float because x and y are both 8 dp.
        this.cornerRadius = (long) Float.floatToRawIntBits(radiusX) << 32 | Float.floatToRawIntBits(radiusY) & 0xFFFFFFFFL;
        this.speedBadge = new SpeedVolumeBadge(context);
        this.pinMarker = new PinMarker(context);
    }

    public static void drawClip(ClipPainter clipPainter, DrawScope drawScope, Map previews, Map drawers, Map stickers, Map videos, Map audios, OverrideFade overrideFade, Clip clip, long clipSize, String label, int defaultsMask) {
        // Bit 512 set means no label box is drawn.
        String badgeLabel = (defaultsMask & 512) != 0 ? null : label;
        // Bit 1024 gives full opacity; otherwise content is drawn at half alpha.
        float alpha = (defaultsMask & 1024) != 0 ? 1.0f : 0.5f;
        clipPainter.getClass();
        qk.k_2.g(drawScope, "drawScope");
        qk.k_2.g(previews, "previews");
        qk.k_2.g(drawers, "drawers");
        qk.k_2.g(stickers, "stickers");
        qk.k_2.g(videos, "videos");
        qk.k_2.g(audios, "audios");
        p1.g_2 path = clipPainter.clipPath;
        path.e();
        // clipSize packs the width in the high 32 bits and the height in the low 32 bits
        p1.i0_2.b(path, RoundedRectPath.of(clipPainter.cornerRadius, 0.0F, 0.0F, Float.intBitsToFloat((int) (clipSize >> 32)), Float.intBitsToFloat((int) (clipSize & 0xFFFFFFFFL))));
        DrawContext drawContext = drawScope.getDrawContext();
        long size = drawContext.getSize_NH_jbRc();
        drawContext.getCanvas().save();
        try {
            // Everything drawn afterwards, badges and pin included, is cut to the rounded corners.
            drawContext.getTransform().clipPath_mtrdD_E(path, 1);
            Canvas canvas = p1.c_2.a(drawScope.getDrawContext().getCanvas());
            // Content goes into an offscreen layer composited at (int)(255 * alpha): 127 for half,
            // 255 for full.
            int layer = canvas.saveLayerAlpha(null, (int) (255 * alpha));
            if (clip instanceof TextClip) {
                clipPainter.imageLoader.draw(canvas, (TextClip) clip, drawers, clipSize);
            } else if (clip instanceof ImageClip) {
                clipPainter.checkerboard.draw(canvas, (ImageClip) clip, previews, clipSize);
            } else if (clip instanceof StickerClip) {
                clipPainter.textRenderer.m(canvas, (StickerClip) clip, stickers, clipSize);
            } else if (clip instanceof VideoClip) {
                clipPainter.videoRenderer.draw(canvas, (VideoClip) clip, videos, clipSize);
            } else if (clip instanceof AudioClip) {
                // The override fade is handed to the audio renderer only when the check on its
                // entityId against this clip's id passes; otherwise the renderer gets null.
                clipPainter.audioRenderer.draw(canvas, (AudioClip) clip, audios, qk.k_2.c(overrideFade != null ? overrideFade.entityId : null, ((AudioClip) clip).id) ? overrideFade : null, clipSize);
            }
            // Restoring the layer here keeps the badge and pin out of it, so they are drawn at
            // full opacity whatever the alpha.
            canvas.restoreToCount(layer);
            // The badge is skipped for the clip the override fade targets, using the same check on
            // the clip id.
            if (!qk.k_2.c(overrideFade != null ? overrideFade.entityId : null, clip.getId())) {
                SpeedVolumeBadge speedVolumeBadge = clipPainter.speedBadge;
                // Non-media clips pass null speed, so they never get a speed box.
                speedVolumeBadge.drawBadge(drawScope, badgeLabel, clip instanceof MediaClip ? ((MediaClip) clip).getSpeed() : null, clip instanceof MediaClip ? Float.valueOf(((MediaClip) clip).getVolume()) : null);
            }
            if (clip instanceof TrackedClip && ((TrackedClip)clip).hasTracking()) {
                clipPainter.pinMarker.draw(drawScope, clipSize);
            }
        } finally {
            // Runs even when a renderer throws, pairing with the save made before clipping.
            DrawContextUtil.restore(drawContext, size);
        }

    }
}
