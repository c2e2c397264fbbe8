/*
 * Modifier node that records in attached whether q has been called. From measureWithinScope it
 * runs a LaunchedSuspend over a new p2_2 placement through d0_2.k. lookupPlaceable reads the
 * attached flag and refuses rect lookups until q has run.
 */
package compose.coroutines;

import kotlin.Unit;

import androidx.compose.material3.p2_2;
import androidx.compose.ui.layout.v_2;
import androidx.compose.ui.node.g_2;
import androidx.compose.ui.node.i1_2;
import androidx.compose.ui.node.z_2;

import app.anim.DispatchLambda;
import app.scroll.ScrollingNode;

import cl.d0_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import measure.MeasureModifier;

import modifier.ModifierNode;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import o1.d_2;

/**
 * Modifier node implementing [MeasureModifier] that records whether it has been placed.
 */
public final class LayoutModifierNode extends ModifierNode implements MeasureModifier, z_2 {
    public ScrollingNode modifierState;
    public boolean attached;

    /**
     * Returns the rect supplied by {@code lookup} offset by the coordinator position, or null
     * when the node or coordinator is not available.
     */
    public static final d_2 lookupPlaceable(LayoutModifierNode node, i1_2 coordinator, DispatchLambda lookup) {

        // Both the node's valid flag and the attached flag set by q must hold, otherwise no rect
        // is produced.
        if (!node.valid || !node.attached) return null;
        var sourceCoordinates = g_2.u(node);
        if (!coordinator.n0().valid) coordinator = null;
        if (coordinator == null) return null;
        // The lookup runs only after the coordinator checks, and a null rect from it also gives
        // null.
        var bounds = (d_2) lookup.invoke();
        if (bounds == null) return null;
        return bounds.translate(sourceCoordinates.i(coordinator, false).e());
    }

    @Override
    public boolean isMeasureRequired() {
        return false;
    }

    @Override
    public void q(v_2 clockSource) {
        attached = true;
    }

    @Override
    public Object measureWithinScope(i1_2 source, DispatchLambda block, ContinuationImpl offset) {
        var placement = new p2_2(this, source, block, 4);
        Object result = d0_2.k(new LaunchedSuspend(this, source, block, placement, null), offset);
        // A suspended marker from d0_2.k is passed up so the caller suspends too; any other result
        // is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
