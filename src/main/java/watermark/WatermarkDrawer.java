/*
 * Draws a full-canvas placeholder card. drawWatermark clears the canvas to transparent, sizes the
 * margins, the gaps and both text paints from the canvas's smaller side, and splits the area into
 * a logo box and a text box. drawLogo fits the optional logo into its box while keeping its
 * proportions. drawText stacks the title and the body laid out by buildLayout and centers them
 * vertically. The paints and both bounds rects are instance state that each drawWatermark call
 * rewrites, and drawText reads whatever text sizes drawWatermark last set.
 */
package watermark;

import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import com.lanvavia.LanvaviaApp;
import com.lanvavia.app.R;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class WatermarkDrawer {
    public String body;
    public final Rect logoBounds;
    public final TextPaint bodyPaint;
    public Drawable logo;
    /**
     * Multiplies both text sizes in drawWatermark; it starts at 1 and is not clamped.
     */
    public float scale;
    public final Rect textBounds;
    public String title;
    public final TextPaint titlePaint;

    /**
     * Title and body start as two app string resources; both paints are anti-aliased, white and
     * bold.
     */
    public WatermarkDrawer(LanvaviaApp lanvaviaApp) {
        String string = lanvaviaApp.getString(R.string.placeholder_video_unavailable);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.title = string;
        String string2 = lanvaviaApp.getString(R.string.placeholder_video_unavailable_body);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        this.body = string2;
        this.scale = 1.0f;
        this.titlePaint = new TextPaint(1);
        this.bodyPaint = new TextPaint(1);
        this.logoBounds = new Rect();
        this.textBounds = new Rect();
        this.titlePaint.setColor(-1);
        Typeface typeface = Typeface.DEFAULT;
        this.titlePaint.setTypeface(Typeface.create(typeface, 1));
        this.bodyPaint.setColor(-1);
        this.bodyPaint.setTypeface(Typeface.create(typeface, 1));
    }

    /**
     * The width must not be negative, and drawText passes only positive widths. Lines beyond i2
     * are dropped and the last kept line ends in an ellipsis; text direction comes from the
     * default locale, not from the text.
     */
    public static StaticLayout buildLayout(CharSequence charSequence, TextPaint textPaint, int i, Layout.Alignment alignment, int i2) {
        StaticLayout.Builder builderSetMaxLines = StaticLayout.Builder.obtain(charSequence, 0, charSequence.length(), textPaint, i).setAlignment(alignment).setIncludePad(false).setLineSpacing(0.0f, 1.1f).setMaxLines(i2);
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        StaticLayout.Builder builderSetEllipsize = builderSetMaxLines.setEllipsize(truncateAt);
        TextDirectionHeuristic textDirectionHeuristic = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1 ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
        // The setter returns the same builder, so the direction set here applies to the build
        // below.
        Intrinsics.checkNotNullExpressionValue(builderSetEllipsize.setTextDirection(textDirectionHeuristic), "setTextDirection(...)");
        StaticLayout staticLayoutBuild = builderSetEllipsize.build();
        Intrinsics.checkNotNullExpressionValue(staticLayoutBuild, "build(...)");
        return staticLayoutBuild;
    }

    public final void drawLogo(Canvas canvas, Rect container, int spacing) {
        Drawable drawable = this.logo;
        if (drawable == null) {
            return;
        }
        // The inner area is the container minus spacing on each side; a missing logo or a
        // zero-size inner area draws nothing.
        int iMax = Math.max(0, container.width() - (spacing * 2));
        int iMax2 = Math.max(0, container.height() - (spacing * 2));
        if (iMax == 0 || iMax2 == 0) {
            return;
        }
        // Intrinsic sizes below 1 count as 1, which avoids division by zero. Example: an inner
        // area of 360x260 with a 100x50 logo gives scales 3.6 and 5.2; the smaller, 3.6, yields
        // 360x180, centered on the container.
        int iMax3 = Math.max(1, drawable.getIntrinsicWidth());
        int iMax4 = Math.max(1, drawable.getIntrinsicHeight());
        float fMin = Math.min(iMax / (float) iMax3, iMax2 / (float) iMax4);
        int i = (int) (iMax3 * fMin);
        int i2 = (int) (iMax4 * fMin);
        int iCenterX = container.centerX() - (i / 2);
        int iCenterY = container.centerY() - (i2 / 2);
        drawable.setBounds(new Rect(iCenterX, iCenterY, i + iCenterX, i2 + iCenterY));
        drawable.draw(canvas);
    }

    public final void drawText(Canvas canvas, Rect container, Layout.Alignment alignment) {
        // The inset is 5% of the container's smaller side, so a 400x300 container gets 15 px on
        // each side.
        int iLeft = (int) (Math.min(container.width(), container.height()) * 0.05f);
        int i = container.left + iLeft;
        int i2 = container.top + iLeft;
        int i3 = container.right - iLeft;
        int i4 = container.bottom - iLeft;
        int iMax = Math.max(0, i3 - i);
        if (iMax <= 0) {
            return;
        }
        String str = this.title;
        TextPaint textPaint = this.titlePaint;
        StaticLayout staticLayoutBuildLayout = buildLayout(str, textPaint, iMax, alignment, 2);
        // The gap between title and body is half the title text size.
        int textSize = (int) (textPaint.getTextSize() * 0.5f);
        TextPaint textPaint2 = this.bodyPaint;
        StaticLayout staticLayoutBuildLayout2 = buildLayout(this.body, textPaint2, iMax, alignment, 6);
        int height = staticLayoutBuildLayout.getHeight() + textSize + staticLayoutBuildLayout2.getHeight();
        int i5 = i4 - i2;
        // When the text block is taller than the area, it starts at the top and runs past the
        // bottom, since nothing clips it.
        int i6 = height < i5 ? i2 + ((i5 - height) / 2) : i2;
        float f = i;
        float f2 = i6;
        // The save count is restored even if a layout draw throws, so the caller's canvas
        // transform is left unchanged.
        int iSave = canvas.save();
        canvas.translate(f, f2);
        try {
            staticLayoutBuildLayout.draw(canvas);
            canvas.translate(0.0f, staticLayoutBuildLayout.getHeight() + textSize);
            staticLayoutBuildLayout2.draw(canvas);
            canvas.restoreToCount(iSave);
        } catch (Throwable th) {
            canvas.restoreToCount(iSave);
            throw th;
        }
    }

    /** logo under the name the frame renderer's placeholder sets */
    public final Drawable getIcon() {
        return this.logo;
    }

    /**
     * A null logo makes drawLogo return early, but drawWatermark still lays out both boxes.
     */
    public final void setIcon(Drawable drawable) {
        this.logo = drawable;
    }

    /** drawWatermark under the name the frame renderer's placeholder calls */
    public final void draw(Canvas canvas, int width, int height) {
        drawWatermark(canvas, width, height);
    }

    public final void drawWatermark(Canvas canvas, int width, int height) {
        // Clearing with CLEAR makes every pixel transparent before the logo and text are drawn.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        // The height is taken as at least 1 to avoid division by zero; a width of 0 gives ratio 0
        // and so the stacked layout.
        float f = (float) width / Math.max(1, height);
        float fMin = Math.min(width, height);
        // i is the outer margin (4% of the smaller side) and i2 the gap between boxes (3%); i3 and
        // i4 are the right and bottom edges inside the margin, and i5 and i6 are the inner width
        // and height.
        int i = (int) (0.04f * fMin);
        int i2 = (int) (0.03f * fMin);
        TextPaint textPaint = this.titlePaint;
        textPaint.setTextSize(0.065f * fMin * this.scale);
        this.bodyPaint.setTextSize(fMin * 0.04f * this.scale);
        textPaint.setColor(-1);
        this.bodyPaint.setColor(-1);
        float f2 = fMin * 0.006f;
        textPaint.setShadowLayer(f2, 0.0f, 0.0f, -1442840576);
        this.bodyPaint.setShadowLayer(f2, 0.0f, 0.0f, -1442840576);
        int i3 = width - i;
        int i4 = height - i;
        int i5 = i3 - i;
        int i6 = i4 - i;
        Rect rect = this.textBounds;
        Rect rect2 = this.logoBounds;
        // Wide canvases put logo and text side by side, others stack them.
        if (f >= 1.2f) {
            int i7 = (int) (i5 * 0.55f);
            rect2.set(i, i, i7 + i, i4);
            rect.set(rect2.right + i2, i, i3, i4);
            drawLogo(canvas, rect2, i2);
            drawText(canvas, rect, TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1 ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL);
            return;
        }
        // Example 1080x1920: half of the 1834 inner height gives logo box (43,43,1037,960) and
        // text box (43,992,1037,1877), with the text centered.
        rect2.set(i, i, i3, ((int) (i6 * 0.5f)) + i);
        rect.set(i, rect2.bottom + i2, i3, i4);
        drawLogo(canvas, rect2, i2);
        drawText(canvas, rect, Layout.Alignment.ALIGN_CENTER);
    }
}
