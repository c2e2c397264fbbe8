package app.drawclip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Map;

import app.support.DensityUtils;
import app.timeline2.TextClip;

/**
 * Paints a text clip on the timeline: its text on one line from a small inset, vertically
 * centred, in white. The drawers map (text renderers by font) is not needed for the one-line label.
 */
public final class StateParams {
    public final Context context;
    public final Paint paint;

    public StateParams(Context context) {
        qk.k_2.g(context, "context");
        this.context = context;
        Paint paint = new Paint(1);
        paint.setColor(Color.WHITE);
        this.paint = paint;
    }

    public final void draw(Canvas canvas, TextClip clip, Map drawers, long clipSize) {
        qk.k_2.g(canvas, "canvas");
        qk.k_2.g(clip, "clip");
        float height = Float.intBitsToFloat((int) (clipSize & 0xFFFFFFFFL));
        Paint paint = this.paint;
        paint.setTextSize(height * 0.4F);
        float baseline = height * 0.5F - (paint.descent() + paint.ascent()) * 0.5F;
        canvas.drawText(clip.text != null ? clip.text : "", DensityUtils.dpToPx(8.0F), baseline, paint);
    }
}
