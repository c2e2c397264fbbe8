package app.videoclip;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.compose.runtime.State;

import java.util.Map;
import java.util.NavigableMap;

import app.timeline2.VideoClip;

/**
 * Paints a video clip on the timeline: its preview frames side by side, each at the clip's height
 * in the source's aspect ratio, showing the frame at or before the source time under the tile.
 * Frames are by source id, then by source time; zoom is pixels per microsecond.
 */
public final class ShareIntentBuilder {
    public final State zoom;
    public final Paint paint;
    public final RectF tile;

    public ShareIntentBuilder(State zoom) {
        this.zoom = zoom;
        Paint paint = new Paint(1);
        paint.setFilterBitmap(true);
        this.paint = paint;
        this.tile = new RectF();
    }

    public final void draw(Canvas canvas, VideoClip clip, Map videos, long clipSize) {
        qk.k_2.g(canvas, "canvas");
        qk.k_2.g(clip, "clip");
        float width = Float.intBitsToFloat((int) (clipSize >> 32));
        float height = Float.intBitsToFloat((int) (clipSize & 0xFFFFFFFFL));
        canvas.drawColor(0xFF000000);
        Object frames = videos.get(clip.source.getId());
        double pxPerUs = ((Number) this.zoom.getValue()).doubleValue();
        if (!(frames instanceof NavigableMap) || ((NavigableMap) frames).isEmpty() || clip.height == 0 || pxPerUs <= 0.0) {
            return;
        }
        float step = height * clip.width / clip.height;
        if (step <= 0.0F) {
            return;
        }
        for (float x = 0.0F; x < width; x += step) {
            long sourceUs = clip.toSource(clip.getPositionUs() + (long) (x / pxPerUs));
            Map.Entry entry = ((NavigableMap) frames).floorEntry(sourceUs);
            if (entry == null) {
                entry = ((NavigableMap) frames).firstEntry();
            }
            Object frame = entry.getValue();
            if (frame instanceof Bitmap && !((Bitmap) frame).isRecycled()) {
                this.tile.set(x, 0.0F, x + step, height);
                canvas.drawBitmap((Bitmap) frame, null, this.tile, this.paint);
            }
        }
    }
}
