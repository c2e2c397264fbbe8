package androidx.compose.ui.node;

import pinning.PinnedItem;

/**
 * Stands in for an outlined Compose helper under its obfuscated name (part of the Compose
 * stand-in): l(handle) releases a pin; m(node) and l(node), invalidateDraw and invalidateMeasurement
 * of a modifier node, do nothing (the host keeps no draw or layout passes); i(node, local),
 * currentValueOf, has no value (the host's modifier nodes are not attached to a composition).
 */
public final class g_2 {
    public static void l(PinnedItem handle) {
        handle.release();
    }

    public static void m(Object node) {
    }

    /** invalidateSemantics of a modifier node: nothing (no semantics pass on the host). */
    public static void n(Object node) {
    }

    /** currentValueOf(node, local): no node is attached to a composition here, so none. */
    public static Object i(Object node, Object local) {
        return null;
    }

    public static void l(Object node) {
    }

    /** requireLayoutCoordinates(node): no node is attached on the host, so there are none. */
    public static i1_2 u(Object node) {
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }

    /** pop of a node stack (DelegatableNode's access$pop): the last node, or null when empty. */
    public static modifier.ModifierNode f(androidx.compose.runtime.collection.MutableVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        stack.size--;
        modifier.ModifierNode node = (modifier.ModifierNode) stack.content[stack.size];
        stack.content[stack.size] = null;
        return node;
    }

    /** requireLayoutNode(node): no node is attached on the host, so there is none. */
    public static LayoutNode v(Object node) {
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }

    /** pop of a node-walk stack (a MutableVector): its last element, removed; null when there is none. */
    public static modifier.ModifierNode f(z0.b_2 stack) {
        if (stack == null || stack.A == 0) {
            return null;
        }
        return (modifier.ModifierNode) stack.c(stack.A - 1);
    }
}
