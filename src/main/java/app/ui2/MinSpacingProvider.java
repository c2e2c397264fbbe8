/*
 * Computes, on demand, the spacing for a row that must fit three items of itemSize in
 * availableWidth after removing the two padding values read for the layout direction. The result
 * is returned wrapped in x2.f_2.
 */
package app.ui2;

import androidx.compose.ui.unit.LayoutDirection;

import b0.r0_2;

import kotlin.jvm.functions.Function0;

public final class MinSpacingProvider implements Function0 {
    public final r0_2 contentPadding;
    public final LayoutDirection layoutDirection;
    public final float itemSize;
    public final float availableWidth;

    public MinSpacingProvider(r0_2 contentPadding, LayoutDirection layoutDirection, float itemSize, float availableWidth) {
        this.contentPadding = contentPadding;
        this.layoutDirection = layoutDirection;
        this.itemSize = itemSize;
        this.availableWidth = availableWidth;
    }

    // Gap left over after the horizontal padding and three items, split into four, never below zero.
    @Override
    public final Object invoke() {
        r0_2 padding = this.contentPadding;
        LayoutDirection direction = this.layoutDirection;
        float startPadding = androidx.compose.foundation.layout.a_2.f(padding, direction);
        float horizontalPadding = androidx.compose.foundation.layout.a_2.e(padding, direction) + startPadding;
        float itemsWidth = itemSize * 3;
        // Example: width 360, padding 16 + 16 and item 80 give (360 - 32 - 240) / 4 = 22.
        float minSpacing = (availableWidth - horizontalPadding - itemsWidth) / 4;
        x2.f_2 spacing = new x2.f_2(minSpacing);
        x2.f_2 zero = new x2.f_2(0);
        // With width 200 and the same inputs, (200 - 32 - 240) / 4 = -18, so the zero value is
        // returned instead.
        if (spacing.compareTo(zero) < 0) {
            return zero;
        }
        return spacing;
    }
}
