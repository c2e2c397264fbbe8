package app.pathcache;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.compose.runtime.State;

import java.util.List;
import java.util.Map;

import app.support.DensityUtils;
import app.timeline2.AudioClip;
import editor.state.OverrideFade;

/**
 * Draws an audio clip's waveform as bars (the default; ClipPainter takes the precise renderer when
 * the setting asks for it). Waveforms are the peak levels WaveformsViewModel builds, keyed by the
 * clip's source; level 0 spans the whole source. Bars are scaled by the clip's volume and its fades
 * (the override while a fade is being edited). zoom is pixels per microsecond. A clip whose
 * source has no waveform yet draws no bars.
 */
public final class WaveformRenderer implements BarDrawer {
    public final State zoom;
    public final Paint paint;

    public WaveformRenderer(State zoom) {
        this.zoom = zoom;
        Paint paint = new Paint(1);
        paint.setColor(0xB3FFFFFF);
        this.paint = paint;
    }

    @Override
    public final void draw(Canvas canvas, AudioClip clip, Map cache, OverrideFade fade, long clipSize) {
        float width = Float.intBitsToFloat((int) (clipSize >> 32));
        float height = Float.intBitsToFloat((int) (clipSize & 0xFFFFFFFFL));
        if (!(cache.get(clip.source) instanceof List)) {
            return;
        }
        float bar = DensityUtils.dpToPx(2.0F);
        float step = bar + DensityUtils.dpToPx(1.0F);
        for (float x = 0.0F; x < width; x += step) {
            float amplitude = amplitudeAt(this.zoom, clip, cache, fade, x);
            float barHeight = Math.max(1.0F, amplitude * height);
            canvas.drawRect(x, (height - barHeight) * 0.5F, x + bar, (height + barHeight) * 0.5F, this.paint);
        }
    }

    /** The peak (0..1) at x pixels into the clip, scaled by volume and fades; 0 without a waveform. */
    public static float amplitudeAt(State zoom, AudioClip clip, Map cache, OverrideFade fade, float x) {
        Object levels = cache.get(clip.source);
        if (!(levels instanceof List) || ((List) levels).isEmpty() || !(((List) levels).get(0) instanceof float[])) {
            return 0.0F;
        }
        float[] peaks = (float[]) ((List) levels).get(0);
        double pxPerUs = ((Number) zoom.getValue()).doubleValue();
        if (peaks.length == 0 || pxPerUs <= 0.0 || clip.sourceDurationUs <= 0L) {
            return 0.0F;
        }
        long offsetUs = (long) (x / pxPerUs);
        long sourceUs = clip.toSource(clip.getPositionUs() + offsetUs);
        int index = (int) Math.min(peaks.length - 1, Math.max(0L, sourceUs * peaks.length / clip.sourceDurationUs));
        float amplitude = Math.min(1.0F, Math.abs(peaks[index])) * clip.volume;
        long fadeIn = fade != null ? fade.fadeInUs : clip.fadeInUs;
        long fadeOut = fade != null ? fade.fadeOutUs : clip.fadeOutUs;
        long length = clip.getTimelineLength();
        if (fadeIn > 0L && offsetUs < fadeIn) {
            amplitude *= (float) offsetUs / fadeIn;
        }
        if (fadeOut > 0L && length - offsetUs < fadeOut) {
            amplitude *= Math.max(0.0F, (float) (length - offsetUs) / fadeOut);
        }
        return amplitude;
    }
}
