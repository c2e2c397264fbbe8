/*
 * Function1 with two behaviours chosen by the constructor. Built with only an index, it reduces an
 * EditorUiState to a copy carrying that index. Built with a LazyListState, it calls scope.a once
 * for each of a run of consecutive indices starting at index.
 */
package app.lazylist;

import f0.j0_2;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ui2.EditorUiState;

public final class OffsetAction implements Function1 {
    public final int kind;
    public final int index;

    public OffsetAction(int index) {
        this.kind = 1;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                j0_2 scope = (j0_2) obj;
                h1.g_2 snapshot = com.google.firebase.crashlytics.internal.settings.a_2.k();
                Function1 readObserver = snapshot != null ? snapshot.e() : null;
                com.google.firebase.crashlytics.internal.settings.a_2.p(snapshot,
                        com.google.firebase.crashlytics.internal.settings.a_2.l(snapshot), readObserver);
                // scope.a gives how many indices to visit: index 5 with count -1 visits 5 and 6,
                // while index 5 with count 3 visits 5, 6 and 7.
                int count = scope.a;
                // -1 means no explicit count was given
                if (count == -1) {
                    count = 2;
                }
                for (int i = 0; i < count; i++) {
                    scope.a(this.index + i);
                }
                return Unit.INSTANCE;
            }
            default: {
                EditorUiState state = (EditorUiState) obj;
                // A null receiver throws before any copy is made.
                Intrinsics.checkNotNullParameter(state, "$this$reduce");
                return EditorUiState.copy$default(state, null, null, this.index, false, null, 27);
            }
        }
    }

    public OffsetAction(LazyListState state, int index) {
        this.kind = 0;
        this.index = index;
    }
}
