package app.audioclip;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.compose.runtime.State;

import java.util.Map;

import app.pathcache.BarDrawer;
import app.timeline2.AudioClip;
import editor.state.OverrideFade;

/**
 * Draws an audio clip's waveform as one filled outline, a point for every pixel (the precise
 * waveform setting); the peaks are those the bar renderer reads (app.pathcache.WaveformRenderer).
 */
public final class WaveformRenderer implements BarDrawer {
    public final State zoom;
    public final Paint paint;
    public final Path path;

    public WaveformRenderer(State zoom) {
        this.zoom = zoom;
        Paint paint = new Paint(1);
        paint.setColor(0xB3FFFFFF);
        paint.setStyle(Paint.Style.FILL);
        this.paint = paint;
        this.path = new Path();
    }

    @Override
    public final void draw(Canvas canvas, AudioClip clip, Map cache, OverrideFade fade, long clipSize) {
        float width = Float.intBitsToFloat((int) (clipSize >> 32));
        float height = Float.intBitsToFloat((int) (clipSize & 0xFFFFFFFFL));
        float center = height * 0.5F;
        Path path = this.path;
        path.reset();
        path.moveTo(0.0F, center);
        for (float x = 0.0F; x <= width; x += 1.0F) {
            path.lineTo(x, center - app.pathcache.WaveformRenderer.amplitudeAt(this.zoom, clip, cache, fade, x) * center);
        }
        for (float x = width; x >= 0.0F; x -= 1.0F) {
            path.lineTo(x, center + app.pathcache.WaveformRenderer.amplitudeAt(this.zoom, clip, cache, fade, x) * center);
        }
        path.close();
        canvas.drawPath(path, this.paint);
    }
}
