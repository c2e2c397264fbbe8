/*
 * Static pass-through helpers for Android framework calls: translation request and response values
 * under the "android:text" key, a zero-offset render effect, font builders, shaping a single space
 * with a given paint, scroll-capture target creation and marking a job as expedited. None of them
 * keeps state, and each makes one framework call on its arguments.
 */
package androidx.compose.ui.contentcapture;

import android.app.job.JobInfo;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

import platform.VisualClipMapper;

public abstract class PlatformApiHelper {
    public static void setTranslationRequestValue(ViewTranslationRequest.Builder builder, TranslationRequestValue value) {
        builder.setValue("android:text", value);
    }

    /**
     * An offset of 0 by 0 leaves the content in place.
     */
    public static RenderEffect createZeroOffsetRenderEffect() {
        return RenderEffect.createOffsetEffect(0.0F, 0.0F);
    }

    public static Font.Builder newFontBuilder(Font font) {
        return new Font.Builder(font);
    }

    /**
     * Only glyph 0 is read, so the glyphs must contain at least one entry, as a shaped space does.
     */
    public static Font getFirstFont(PositionedGlyphs glyphs) {
        return glyphs.getFont(0);
    }

    /**
     * Shapes the one-character string " " over its full range (start 0, count 1, context 0 to 1)
     * at origin 0, 0, left to right, using the given paint's settings.
     */
    public static PositionedGlyphs shapeSpaceRun(Paint paint) {
        return TextRunShaper.shapeTextRun(
                " ", 0, 1,
                0, 1,
                0.0f, 0.0f,
                false, paint
        );
    }

    public static ScrollCaptureTarget createScrollCaptureTarget(VisualClipMapper view, Rect rect, Point point, ScrollCaptureCallback callback) {
        return new ScrollCaptureTarget(
                view,
                rect,
                point,
                callback
        );
    }

    public static TranslationResponseValue getTranslationResponseValue(ViewTranslationResponse response) {
        return response.getValue("android:text");
    }

    public static void setExpeditedJob(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }
}
