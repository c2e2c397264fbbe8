/*
 * Draws a small rounded square with a tinted pin icon in the bottom-left corner of a clip. Only
 * the height half of the packed size is used, and bounds is one Rect reused across draws.
 */
package app.pathcache;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.lanvavia.app.R;

import app.support.DrawableLoader;
import theme.AccentColor;

public final class PinMarker {
    public final Drawable pinIcon;
    public final Rect bounds = new Rect();
    public final Paint backgroundPaint;

    public PinMarker(Context context) {
        qk.k_2.g(context, "context");
        Drawable drawable = DrawableLoader.load(context, R.drawable.ic_pin_fill);
        qk.k_2.d(drawable);
        this.pinIcon = drawable;
        Paint paint = new Paint();
        paint.setColor(ColorKt.toArgb_8_81llA(AccentColor.badgeBackground));
        this.backgroundPaint = paint;
    }

    public final void draw(DrawScope drawScope, long size) {
        qk.k_2.g(drawScope, "drawScope");
        Canvas canvas = p1.c_2.a(drawScope.getDrawContext().getCanvas());
        float pinLeft = Dimens.pinInset;
        // The low 32 bits of size hold the height
        float pinTop = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) - Dimens.pinInset - Dimens.pinSize;
        canvas.drawRoundRect(Dimens.pinInset, pinTop, pinLeft + Dimens.pinSize, pinTop + Dimens.pinSize, Dimens.pinCornerRadius, Dimens.pinCornerRadius, backgroundPaint);
        float iconSize = Dimens.iconSize;
        float iconOffset = Dimens.iconInset;
        float heightF = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        // Icon placement mirrors the square with iconInset and iconSize, so with 18 px and 36 px
        // it spans y 46 to 82, six pixels inside the square.
        float iconTop = heightF - iconSize - iconOffset;
        bounds.set((int) iconOffset, (int) iconTop, (int) (iconOffset + iconSize), (int) (iconTop + iconSize));
        pinIcon.setBounds(bounds);
        // SRC_IN keeps the icon's shape and replaces its colours with iconTint.
        pinIcon.setColorFilter(new PorterDuffColorFilter(ColorKt.toArgb_8_81llA(AccentColor.iconTint), PorterDuff.Mode.SRC_IN));
        pinIcon.draw(canvas);
    }
}
