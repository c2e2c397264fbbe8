/*
 * Supplies the body of two lambdas with a receiver that share two MutableState fields. With kind 0
 * it emits a search text field as a lazy-list item. The field shows query's current value, and its
 * callbacks are built from the two states. With any other kind it fills a dropdown menu with one
 * entry per InputMode, and each entry's select action holds both states. Because both branches
 * hold the same state objects, a change made through one is seen by any composable that reads
 * those states.
 */
package app.editor.callbacks;

import kotlin.Unit;

import androidx.compose.material3.j7_2;
import androidx.compose.material3.p2_2;
import androidx.compose.material3.u1_2;

import com.lanvavia.app.R;
import com.lanvavia.ui.elements.color.InputMode;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;

import app.support.ActivityFlow;
import app.support.StringResources;

public final class FontSearchContent implements Function3 {
    public final int kind;
    public final androidx.compose.runtime.MutableState query;
    /**
     * Despite its name this is a MutableState, not a function; it is wrapped by j7_2 in the field
     * branch and by p2_2 in the menu branch.
     */
    public final androidx.compose.runtime.MutableState onValueChange;

    public FontSearchContent(int kind, androidx.compose.runtime.MutableState query, androidx.compose.runtime.MutableState onQueryChange) {
        this.kind = kind;
        this.query = query;
        this.onValueChange = onQueryChange;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flagsInt) {
        switch (this.kind) {
            case 0:
                // The receiver is checked here only for null and is not used after that.
                Intrinsics.checkNotNullParameter((d0.b_2) scope, "$this$item");
                Composer groups = (Composer) composer;
                int intFlags = ((Integer) flagsInt).intValue();
                // The body is skipped only when flags & 17 equals 16 exactly; any other
                // combination recomposes the field.
                if (groups.shouldExecute(intFlags & 1, (intFlags & 17) != 16)) {
                    // Reading query's value here, while this group is composing, ties this item to
                    // later changes of that state.
                    String value = (String) this.query.getValue();
                    Painter icon = ActivityFlow.iconPainter(R.drawable.ic_search, 0, groups);
                    String hint = StringResources.stringResource(R.string.hint_search_fonts, groups);
                    float paddingValue = 16;
                    Modifier modifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.a_2.q(
                            androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.Modifier.Companion, 1.0f), 50),
                            0.0f, 0.0f, 0.0f, 6, 7), paddingValue, 0.0f, 2);
                    // On the first composition the slot holds Composer.Empty, so the callback is
                    // created once and stored; later recompositions reuse it without allocating.
                    Object remembered = groups.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Empty;
                    if (remembered == empty) {
                        j7_2 created = new j7_2(this.onValueChange, 1);
                        groups.updateRememberedValue(created);
                        remembered = created;
                    }
                    Function1 changed = (Function1) remembered;
                    // The two remembered reads occupy consecutive slots in a fixed order; swapping
                    // them or adding a slot between them would hand each read the other's stored
                    // object.
                    Object remembered2 = groups.rememberedValue();
                    if (remembered2 == empty) {
                        // This second callback wraps query itself, while the first wraps
                        // onValueChange.
                        remembered2 = new j7_2(this.query, 2);
                        groups.updateRememberedValue(remembered2);
                    }
                    TextStyleEditorKt.textField(modifier, value, icon, hint, null, changed, (Function1) remembered2, groups, 1769478, 16);
                } else {
                    groups.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((b0.v_2) scope, "$this$DropdownMenu");
                Composer groups2 = (Composer) composer;
                int intFlags2 = ((Integer) flagsInt).intValue();
                if (groups2.shouldExecute(intFlags2 & 1, (intFlags2 & 17) != 16)) {
                    // Menu entries are emitted in InputMode.ENTRIES order, so reordering that enum
                    // reorders the menu.
                    for (InputMode mode : (Iterable<InputMode>) InputMode.ENTRIES) {
                        androidx.compose.runtime.internal.ComposableLambda group = f1.i_2.d(120957560, new u1_2(mode, 18), groups2);
                        // Keying on the ordinal rebuilds the stored select action when the mode in
                        // this loop position differs from the one last composed; otherwise the old
                        // action is reused.
                        boolean changed2 = groups2.changed(mode.ordinal());
                        Object onSelect = groups2.rememberedValue();
                        // An empty slot, as on the first pass, forces creation even when changed
                        // reports false.
                        if (changed2 || onSelect == androidx.compose.runtime.Composer.Empty) {
                            // Each action captures its own mode together with both shared states,
                            // so choosing an entry acts on the same query state the search field
                            // shows.
                            onSelect = new p2_2(mode, this.query, this.onValueChange, 10);
                            groups2.updateRememberedValue(onSelect);
                        }
                        androidx.compose.material3.r_2.b(group, (Function0) onSelect, null, null, false, null, null, groups2, 6, 508);
                    }
                } else {
                    groups2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
