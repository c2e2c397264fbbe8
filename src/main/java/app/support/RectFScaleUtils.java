/*
 * Picks the scale from the rect's height when the content's width-to-height ratio exceeds the
 * rect's, otherwise from its width. Example: rect 100x100 with content 200x100 gives 1.
 */
package app.support;

import android.graphics.RectF;

public abstract class RectFScaleUtils {
    public static float computeFitScale(RectF rectF, float contentWidth, float contentHeight) {
        return contentWidth / contentHeight > rectF.width() / rectF.height() ? rectF.height() / contentHeight : rectF.width() / contentWidth;
    }
}
