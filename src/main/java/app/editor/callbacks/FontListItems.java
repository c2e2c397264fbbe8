/*
 * Builds the content for one row of a lazy list from an item index. It reads the shared fonts list
 * at that index and emits either a single font item or a whole category block. selectedFont and
 * onFontSelected are passed unchanged to every row, so all rows agree on one selection and one
 * handler. Before emitting, each branch checks whether the index changed and lets the Composer
 * skip the row when nothing needs redrawing.
 */
package app.editor.callbacks;

import kotlin.Pair;
import kotlin.Unit;

import com.lanvavia.editor.text.FontCategory;
import com.lanvavia.editor.text.LanvaviaFont;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;

import java.util.List;

/**
 * kind picks how fonts is read. With 0, each element is a LanvaviaFont. With any other value, each
 * element is a Pair of FontCategory and a font list.
 */
public final class FontListItems implements Function4 {
    public final int kind;
    public final List fonts;
    public final LanvaviaFont selectedFont;
    public final Function1 onFontSelected;

    /**
     * The index argument becomes kind, so the caller must pass 0 exactly when categories holds
     * plain LanvaviaFont elements; otherwise the casts in invoke fail.
     */
    public FontListItems(List categories, LanvaviaFont selectedFont, Function1 onFontSelected, int index) {
        this.kind = index;
        this.fonts = categories;
        this.selectedFont = selectedFont;
        this.onFontSelected = onFontSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                g0.g_2 items = (g0.g_2) obj;
                int index = ((Integer) obj2).intValue();
                Composer composer = (Composer) obj3;
                int mask = ((Integer) obj4).intValue();
                Intrinsics.checkNotNullParameter(items, "$this$items");
                // When neither bit of 48 is set in the incoming flags, the caller gave no answer
                // about the index, so one is worked out here: 32 if index differs from the last
                // composition, 16 if it is the same.
                if ((mask & 48) == 0) {
                    mask |= composer.changed(index) ? 32 : 16;
                }
                // The row is skipped only when mask & 145 equals 144 exactly. For example, 128 |
                // 16 = 144 skips, while 128 | 32 = 160 runs the body.
                if (composer.shouldExecute(mask & 1, (mask & 145) != 144)) {
                    // index must be inside the list's range; otherwise get throws before anything
                    // is emitted.
                    LanvaviaFont f = (LanvaviaFont) this.fonts.get(index);
                    boolean isSelected = true;
                    // Selection is by reference, so an equal but distinct LanvaviaFont is not
                    // marked selected.
                    if (f != this.selectedFont) {
                        isSelected = false;
                    }
                    // Every row gets the same onFontSelected, so the handler has to work out from
                    // its argument which font was tapped.
                    FontItem.fontItem(f, isSelected, this.onFontSelected, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                d0.b_2 items2 = (d0.b_2) obj;
                int index2 = ((Integer) obj2).intValue();
                Composer groups = (Composer) obj3;
                int inputIndex = ((Integer) obj4).intValue();
                Intrinsics.checkNotNullParameter(items2, "$this$items");
                if ((inputIndex & 48) == 0) {
                    inputIndex |= groups.changed(index2) ? 32 : 16;
                }
                // Same change check as the first branch, applied to the category row's index.
                if (groups.shouldExecute(inputIndex & 1, (inputIndex & 145) != 144)) {
                    List fontsList = this.fonts;
                    LanvaviaFont lanvaviaFont = this.selectedFont;
                    Function1<? super LanvaviaFont, Unit> function1 = this.onFontSelected;
                    // component2 is the category's font list and component1 its FontCategory; an
                    // element that is not a Pair fails the cast with ClassCastException.
                    FontItem.fontCategory((List<LanvaviaFont>) ((Pair) fontsList.get(index2)).component2(), (FontCategory) ((Pair) fontsList.get(index2)).component1(), lanvaviaFont, function1, groups, 0);
                } else {
                    groups.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
