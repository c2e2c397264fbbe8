/*
 * Emits the stored label as a single text element in one of two composable slots, chosen by kind.
 * Kind 0 fills a dropdown-menu column, using a text style from a theme composition local and a
 * modifier built with 16. Any other kind fills a text-button row and leaves the other text
 * arguments at their placeholder values. In both cases V is called instead when the check on the
 * changed flags fails.
 */
package app.editor.screen;

import androidx.compose.material3.b7_2;
import androidx.compose.material3.q7_2;
import androidx.compose.material3.r7_2;

import androidx.compose.foundation.layout.RowScope;

public final class TextLabelContent implements kotlin.jvm.functions.Function3 {
    /**
     * The constructor takes label then kind, the reverse of the field order; 0 selects the
     * dropdown-menu form and every other value selects the button form.
     */
    public final int kind;
    public final String $label;

    public TextLabelContent(String label, int kind) {
        this.kind = kind;
        this.$label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = ak.y_2.a;
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.layout.ColumnScope menuScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int level = (Integer) obj3;
                qk.k_2.g(menuScope, "$this$DropdownMenu");
                // Mask 0x11 looks only at bit 0 and bit 4, so the receiver scope takes no part in
                // the check; a masked value of 16 makes the second argument false.
                if (composer.S(level & 1, (level & 0x11) != 16)) {
                    androidx.compose.ui.text.t0_2 textStyle = ((q7_2) composer.j(r7_2.a)).k;
                    androidx.compose.ui.Modifier padding = androidx.compose.foundation.layout.a_2.m(androidx.compose.ui.Modifier.Companion, 16);
                    b7_2.b(this.$label, padding, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131068);
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                RowScope buttonScope = (RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int level = (Integer) obj3;
                qk.k_2.g(buttonScope, "$this$TextButton");
                if (composer.S(level & 1, (level & 0x11) != 16)) {
                    // Only the label and the composer are supplied; every other argument keeps its
                    // placeholder value.
                    b7_2.b(this.$label, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }
}
