/*
 * One-argument callback whose kind field selects the behavior and whose list field supplies the
 * data. Kinds 0 and 1 walk the list and hand each element, with offset (0, 0), to the placement
 * scope through w0_2.f and w0_2.h respectively. Every other kind returns EditorUiState.copyWith
 * applied to the given state with the list as its first replacement value.
 */
package androidx.compose.foundation.text.selection;

import app.ui2.EditorUiState;

import java.util.ArrayList;

public final class t0_2 implements kotlin.jvm.functions.Function1 {
    /**
     * Kinds 2 to 5 and the default share one body, so any kind other than 0 or 1 produces a state
     * copy.
     */
    public final int y;
    public final ArrayList z;

    public t0_2(int kind, ArrayList placeables) {
        this.y = kind;
        this.z = placeables;
    }

    @Override // functions.Function1
    public final Object invoke(Object arg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Both placement loops share this index and walk z once in list order; an empty list
        // places nothing and still returns Unit.
        int i = 0;
        switch (this.y) {
            case 0:
                androidx.compose.ui.layout.w0_2 placementScope = (androidx.compose.ui.layout.w0_2) arg;
                ArrayList arrayList = this.z;
                int size = arrayList.size();
                while (i < size) {
                    androidx.compose.ui.layout.w0_2.f(placementScope, (androidx.compose.ui.layout.x0_2) arrayList.get(i), 0, 0);
                    i++;
                }
                return unit;
            case 1:
                androidx.compose.ui.layout.w0_2 placementScope2 = (androidx.compose.ui.layout.w0_2) arg;
                ArrayList arrayList2 = this.z;
                int size2 = arrayList2.size();
                while (i < size2) {
                    androidx.compose.ui.layout.w0_2.h(placementScope2, (androidx.compose.ui.layout.x0_2) arrayList2.get(i), 0, 0);
                    i++;
                }
                return unit;
            case 2:
                EditorUiState editorUiState = (EditorUiState) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNull(editorUiState, "$this$reduce");
                // A null receiver is rejected before copying; copyWith gets nulls, false and the
                // constant 30 for its remaining arguments.
                return EditorUiState.copyWith(editorUiState, this.z, null, null, false, null, 30);
            case 3:
                EditorUiState editorUiState2 = (EditorUiState) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNull(editorUiState2, "$this$reduce");
                return EditorUiState.copyWith(editorUiState2, this.z, null, null, false, null, 30);
            case 4:
                EditorUiState editorUiState3 = (EditorUiState) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNull(editorUiState3, "$this$reduce");
                return EditorUiState.copyWith(editorUiState3, this.z, null, null, false, null, 30);
            case 5:
                EditorUiState editorUiState4 = (EditorUiState) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNull(editorUiState4, "$this$reduce");
                return EditorUiState.copyWith(editorUiState4, this.z, null, null, false, null, 30);
            default:
                EditorUiState editorUiState5 = (EditorUiState) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNull(editorUiState5, "$this$reduce");
                return EditorUiState.copyWith(editorUiState5, this.z, null, null, false, null, 30);
        }
    }
}
