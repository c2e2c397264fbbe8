// Stand-in for Compose UI's BringIntoViewModifierNode (androidx.compose.ui.relocation) under the
// decompiled name i2.a_2: S is bringIntoView(childCoordinates, boundsProvider, continuation); a
// node that does not override it brings nothing into view.
package i2;

import androidx.compose.ui.node.i1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public interface a_2 {
    default Object S(i1_2 childCoordinates, Function0 boundsProvider, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
