/*
 * Looks upward from a modifier node for the nearest ancestor that is an i2.a_2. It walks the
 * node's own parent chain first, then the chain of each enclosing layout node from its tail, and
 * it descends into delegating nodes on the way. Only nodes whose kind set has bit 524288 (1 << 19)
 * are examined. When a match is found, its S method receives the source node's coordinates, an
 * ah.m_2 wrapping function0 and the continuation.
 */
package app.support;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class AncestorVisitor {
    // Finds the nearest ancestor that is an i2.a_2 node and hands the request to it.
    public static final Object visitAncestorNodes(androidx.compose.ui.node.m_2 sourceNode, kotlin.jvm.functions.Function0 function0, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        modifier.ModifierNode self = (modifier.ModifierNode) sourceNode;
        // An unattached source node skips the search entirely and returns ak.y_2.a at once.
        boolean attached = self.node.L;
        if (attached) {
            if (!attached) {
                c2.a_2.b("visitAncestors called on an unattached node");
            }
            // The search starts at the direct parent, so the source node itself is never a
            // candidate.
            modifier.ModifierNode current = self.node.parent;
            androidx.compose.ui.node.LayoutNode layoutNode = androidx.compose.ui.node.g_2.v(sourceNode);
            while (true) {
                modifier.ModifierNode found = null;
                search: {
                    if (layoutNode != null) {
                        // When the aggregate kind set read from this layout node's c0.g lacks the
                        // bit, its chain is not scanned at all and the walk moves straight to the
                        // enclosing layout node.
                        if ((((modifier.ModifierNode) layoutNode.c0.g).aggregateChildKindSet & 524288) != 0) {
                            for (; current != null; current = current.parent) {
                                if ((current.kindSet & 524288) != 0) {
                                    found = current;
                                    z0.b_2 pending = null;
                                    // Examines found and the delegates under it. A single matching
                                    // delegate replaces found directly, while two or more go onto
                                    // the pending stack (initial capacity 16), and g_2.f(pending)
                                    // supplies the next node to examine.
                                    while (found != null) {
                                        if (found instanceof i2.a_2) {
                                            break search;
                                        }
                                        if ((found.kindSet & 524288) != 0 && found instanceof androidx.compose.ui.node.DelegatingNode) {
                                            modifier.ModifierNode child = ((androidx.compose.ui.node.DelegatingNode) found).N;
                                            int count = 0;
                                            for (; child != null; child = child.child) {
                                                if ((child.kindSet & 524288) != 0) {
                                                    if (++count == 1) {
                                                        found = child;
                                                    } else {
                                                        if (pending == null) {
                                                            pending = new z0.b_2(new modifier.ModifierNode[16]);
                                                        }
                                                        if (found != null) {
                                                            pending.b(found);
                                                            found = null;
                                                        }
                                                        pending.b(child);
                                                    }
                                                }
                                            }
                                            // Exactly one matching delegate was seen, so it is
                                            // examined next without touching the pending stack.
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        found = androidx.compose.ui.node.g_2.f(pending);
                                    }
                                }
                            }
                        }
                        // The chain is exhausted, so the walk moves to the enclosing layout node
                        // and restarts from the tail of its chain. With no enclosing node, current
                        // becomes null and the next pass ends with found still null.
                        layoutNode = layoutNode.v();
                        if (layoutNode != null) {
                            androidx.compose.ui.node.NodeChain nodes = layoutNode.c0;
                            if (nodes != null) {
                                current = (androidx.compose.ui.node.TailModifierNode) nodes.f;
                                continue;
                            }
                        }
                        current = null;
                        continue;
                    }
                }
                i2.a_2 parent = (i2.a_2) found;
                if (parent == null) {
                    break;
                }
                androidx.compose.ui.node.i1_2 coordinates = androidx.compose.ui.node.g_2.u(sourceNode);
                Object result = parent.S(coordinates, new ah.m_2(7, function0, coordinates), continuation);
                // A suspended result is returned unchanged so the caller's continuation is resumed
                // later; any other result falls through to ak.y_2.a.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            }
        }
        return ak.y_2.a;
    }
}
