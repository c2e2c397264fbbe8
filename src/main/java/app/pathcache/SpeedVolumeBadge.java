/*
 * Draws up to three rounded boxes in a row along the top edge of a clip: an optional text label, a
 * speed box with icon when speed is not 1, and a volume-off box. drawBadge tracks the next box's
 * left edge in xOffset, so each box starts after the ones drawn before it. Paints and white-tinted
 * icons are created once in the constructor and reused on every call.
 */
package app.pathcache;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.airbnb.lottie.SimpleColorFilter;
import com.lanvavia.app.R;

import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;

import theme.AccentColor;
import app.timeline2.ConstantSpeed;
import app.timeline2.Curve2;
import app.timeline2.Speed;

public final class SpeedVolumeBadge {
    public final Context context;
    public final Paint textPaint;
    public final Paint backgroundPaint;
    /**
     * Null when the resource lookup returns null; drawBadge then draws the box and text without
     * the icon.
     */
    public final Drawable speedIcon;
    public final Drawable volumeIcon;

    public SpeedVolumeBadge(Context context) {
        qk.k_2.g(context, "context");
        this.context = context;
        Paint paint = new Paint();
        paint.setColor(android.graphics.Color.WHITE);
        paint.setTextSize(Dimens.textSize);
        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        this.textPaint = paint;
        Paint background = new Paint();
        background.setColor(ColorKt.toArgb_8_81llA(AccentColor.badgeBackground));
        this.backgroundPaint = background;
        Resources resources = context.getResources();
        Drawable icon = resources.getDrawable(R.drawable.ic_speed, null);
        if (icon != null) {
            int white = android.graphics.Color.WHITE;
            icon.setColorFilter(new SimpleColorFilter(white));
        } else {
            icon = null;
        }

        this.speedIcon = icon;
        icon = context.getResources().getDrawable(R.drawable.ic_volume_off, null);
        if (icon != null) {
            int white = android.graphics.Color.WHITE;
            icon.setColorFilter(new SimpleColorFilter(white));
        } else {
            icon = null;
        }

        this.volumeIcon = icon;
    }

    public final void drawBadge(DrawScope drawScope, String text, Speed speed, Float volume) {
        qk.k_2.g(drawScope, "drawScope");
        Canvas canvas = p1.c_2.a(drawScope.getDrawContext().getCanvas());
        float spacing = Dimens.spacingSmall;
        float xOffset = 0.0F;
        if (text != null) {
            // Label box right edge is 8 dp of padding plus text width plus the left inset; e.g. a
            // 40 px label with 12 px spacing and 24 px padding ends at 76.
            float textRight = drawScope.toPx_0680j_4(8) + (this.textPaint.measureText(text) + spacing);
            float textBottom = drawScope.toPx_0680j_4(16) + spacing;
            canvas.drawRoundRect(spacing, spacing, textRight, textBottom, Dimens.cornerRadius, Dimens.cornerRadius, this.backgroundPaint);
            // Text starts 4 dp inside the box with its baseline 12 dp below the box top.
            canvas.drawText(text, drawScope.toPx_0680j_4(4) + spacing, drawScope.toPx_0680j_4(12) + spacing, this.textPaint);
            // Advances to textRight plus half a spacing, leaving a 0.5 × spacing gap; with no
            // label the next box starts at spacing.
            xOffset += drawScope.toPx_0680j_4(8) + (this.textPaint.measureText(text) + spacing * 1.5F);
        } else {
            xOffset += spacing;
        }

        // Null speed or a factor of exactly 1 draws no speed box.
        if (speed != null && speed.getSpeedFactor() != 1.0F) {
            String speedText;
            if (speed instanceof ConstantSpeed) {
                // One decimal in the default locale, e.g. 0.5 gives 0.5x where the locale uses a
                // dot.
                speedText = String.format("%.1fx", Arrays.copyOf(new Object[]{Float.valueOf(((ConstantSpeed) speed).speed)}, 1));
            } else {
                if (!(speed instanceof Curve2)) {
                    // Any Speed other than ConstantSpeed or Curve2 throws here.
                    throw new NoWhenBranchMatchedException();
                }

                speedText = this.context.getString(R.string.speed_curve);
                qk.k_2.f(speedText, "getString(...)");
            }

            float speedIconWidth = drawScope.toPx_0680j_4(14);
            // Box width is the 14 dp icon slot plus text width plus 10 dp padding.
            float speedIconWidthFull = drawScope.toPx_0680j_4(10) + (this.textPaint.measureText(speedText) + speedIconWidth);
            float boxBottom = drawScope.toPx_0680j_4(16) + spacing;
            canvas.drawRoundRect(xOffset, spacing, xOffset + speedIconWidthFull, boxBottom, Dimens.cornerRadius, Dimens.cornerRadius, this.backgroundPaint);
            if (this.speedIcon != null) {
                // Icon sits 3 dp in from the box's left edge, 14 dp wide, and from 1 dp to 15 dp
                // below the box top; each edge is truncated to int.
                int iconLeft = (int) (drawScope.toPx_0680j_4(3) + xOffset);
                int iconTop = (int) spacing + (int) drawScope.toPx_0680j_4(1);
                int iconRight = (int) (drawScope.toPx_0680j_4(3) + xOffset + speedIconWidth);
                int iconBottom = (int) (drawScope.toPx_0680j_4(15) + spacing);

                this.speedIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
            }

            if (this.speedIcon != null) {
                this.speedIcon.draw(canvas);
            }

            canvas.drawText(speedText, drawScope.toPx_0680j_4(5) + (xOffset + speedIconWidth), drawScope.toPx_0680j_4(12) + spacing, this.textPaint);
            // Next box starts half a spacing after this one ends.
            xOffset += spacing * 0.5F + speedIconWidthFull;
        }

        // A muted clip gets a volume-off badge
        if (qk.k_2.b(volume, 0.0F)) {
            // Fixed 20 dp wide box, same height as the others, holding only the icon.
            canvas.drawRoundRect(xOffset, spacing, drawScope.toPx_0680j_4(20) + xOffset, drawScope.toPx_0680j_4(16) + spacing, Dimens.cornerRadius, Dimens.cornerRadius, this.backgroundPaint);
            if (this.volumeIcon != null) {
                int iconLeft = (int) (drawScope.toPx_0680j_4(3) + xOffset);
                int iconTop = (int) spacing + (int) drawScope.toPx_0680j_4(1);
                float iconLeftF = drawScope.toPx_0680j_4(3) + xOffset;
                int iconRight = (int) (drawScope.toPx_0680j_4(14) + iconLeftF);
                int iconBottom = (int) (drawScope.toPx_0680j_4(15) + spacing);

                this.volumeIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
            }

            if (this.volumeIcon != null) {
                this.volumeIcon.draw(canvas);
            }
        }
    }
}
