/*
 * Zero-by-zero MeasureResult: both sizes return 0, placeChildren does nothing, and its alignment
 * lines come from the shared bk.x_2.y value.
 */
package app.lazylist;

import androidx.compose.ui.layout.MeasureResult;

import java.util.Map;

public final class EmptyMeasureResult implements MeasureResult {
    @Override
    public final int getHeight() {
        return 0;
    }

    @Override
    public final Map getAlignmentLines() {
        return bk.x_2.y;
    }

    @Override
    public final void placeChildren() {
    }

    @Override
    public final int getWidth() {
        return 0;
    }
}
