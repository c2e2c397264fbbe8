package androidx.compose.ui.node;

import app.anim.DispatchLambda;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Compose UI's BringIntoViewModifierNode under its decompiled name: measureWithinScope is
 * bringIntoView(childCoordinates, boundsProvider). A node that does not override it brings
 * nothing into view. (A project class, not a stand-in: its parameters name the app's DispatchLambda.)
 */
public interface z_2 {
    default Object measureWithinScope(i1_2 source, DispatchLambda block, ContinuationImpl continuation) {
        return Unit.INSTANCE;
    }
}
