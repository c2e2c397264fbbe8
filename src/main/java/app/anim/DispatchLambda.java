/*
 * Packs many unrelated zero-argument callbacks into one Function0 class. The kind fixed at
 * construction picks which branch of invoke runs, and target and arg carry the two objects that
 * branch casts to its own types. Branches share no state with each other, and the fields are
 * final, so an instance always runs the same branch. A caller must pair each kind with matching
 * target and arg types, or the casts in invoke throw ClassCastException. Most branches return
 * Unit; the others return a handler result, a saved state set, bounds, a boolean or a float.
 */
package app.anim;

import kotlin.Unit;

import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LayoutNode.UsageByParent;
import androidx.compose.ui.node.LayoutNodeLayoutDelegate;
import androidx.compose.ui.node.LookaheadPassDelegate;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.node.i1_2;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.node.TailModifierNode;
import androidx.compose.ui.node.k0_2;
import androidx.compose.ui.node.r0_2;
import androidx.compose.ui.node.s0_2;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import actions.SuspendAction;

import kotlin.collections.CollectionsKt;

import cl.d0_2;

import dimens.PixelUnits;

import events.Event;
import events.EventBus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import o1.c_2;
import o1.d_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import measure.Measurable;

import modifier.ModifierNode;

import params.StateParams;

import platform.AccessibilityDelegate;
import platform.InputDispatcher;
import platform.RangeState;

import com.arkivanov.essenty.statekeeper.SerializableContainer;

import androidx.compose.runtime.MutableState;
import runtime.SnapshotState;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import semantics.NodeRef;
import semantics.SemanticsNodeInfo;
import semantics.ValueGetter;

import sources.VideoSource;
import sources.VideoSourceId;

import com.arkivanov.decompose.router.children.ChildItem;
import com.arkivanov.decompose.router.children.NavState;


import states.ValueSet;

import support.OffsetUtils;

import timeline.TaskResetAction;
import app.tasks3.h0_2;
import timeline.TimelineEntry;
import app.tasks3.DragHandleScope;
import app.tasks3.ReorderState;

import x2.k_2;

import androidx.compose.runtime.collection.MutableVector;

public final class DispatchLambda extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 13 have their own cases, and every other value, negative
     * ones included, falls through to the default division branch.
     */
    public final int kind;
    public final Object target;
    public final Object arg;

    /**
     * super(0) gives the Kotlin Lambda base an arity of zero, which matches Function0, so the
     * instance can be called with no arguments.
     */
    public DispatchLambda(int kind, Object target, Object arg) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Toggles the state flag and marks the constraint set dirty.
            case 0: {
                MutableState state = (MutableState) this.target;
                // The unboxing assumes the state holds a non-null Boolean; a null value would
                // throw NullPointerException before the flag is written.
                state.setValue(!(Boolean) state.getValue());
                ((androidx.constraintlayout.compose.j) this.arg).B = true;
                return Unit.INSTANCE;
            }

            // Walks the node chain from tail to head and applies every semantics node to the shared configuration.
            case 1: {
                NodeChain nodeChain = ((LayoutNode) this.target).c0;
                Ref.ObjectRef cursor = (Ref.ObjectRef) this.arg;
                // If bit 8 is missing from this aggregate kind set, the method returns at once and
                // leaves the configuration held in cursor untouched.
                if ((((ModifierNode) nodeChain.g).aggregateChildKindSet & 8) == 0) {
                    return Unit.INSTANCE;
                }
                // Follows parent links starting from the node in f, so nodes are visited from the
                // tail toward the head, and the loop stops at a null parent.
                for (ModifierNode currentNode = (TailModifierNode) nodeChain.f; currentNode != null; currentNode = currentNode.parent) {
                    if ((currentNode.kindSet & 8) != 0) {
                        ModifierNode aggregateChild = currentNode;
                        // Holds the extra delegates found after the first match; it is created
                        // only on demand, so a node with at most one matching delegate allocates
                        // nothing.
                        MutableVector stack = null;
                        while (aggregateChild != null) {
                            if (aggregateChild instanceof SemanticsModifierNode) {
                                SemanticsModifierNode semanticsNode = (SemanticsModifierNode) aggregateChild;
                                // When v() returns true, a new configuration flagged as clearing
                                // replaces the one in cursor, so this node and every node after it
                                // write into the new object and earlier writes stay in the old
                                // one.
                                if (semanticsNode.v()) {
                                    SemanticsConfiguration hitResult = new SemanticsConfiguration();
                                    cursor.element = hitResult;
                                    hitResult.isClearingSemantics = true;
                                }
                                if (semanticsNode.Q()) {
                                    ((SemanticsConfiguration) cursor.element).isMergingSemantics = true;
                                }
                                // Each semantics node writes into whatever configuration cursor
                                // holds at this moment, which may be the one created just above.
                                semanticsNode.s((SemanticsConfiguration) cursor.element);
                            } else if ((aggregateChild.kindSet & 8) != 0 && (aggregateChild instanceof DelegatingNode)) {
                                ModifierNode delegate = ((DelegatingNode) aggregateChild).N;
                                // Counts the delegates that carry bit 8: the first becomes the
                                // next node to visit, and from the second match on every match
                                // goes onto the stack.
                                int count = 0;
                                while (delegate != null) {
                                    if ((delegate.kindSet & 8) != 0) {
                                        count++;
                                        if (count == 1) {
                                            aggregateChild = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector(new ModifierNode[16]);
                                            }
                                            // On the second match, the first match still held in
                                            // aggregateChild is moved onto the stack as well, so
                                            // all matches are then taken from the stack.
                                            if (aggregateChild != null) {
                                                stack.add(aggregateChild);
                                                aggregateChild = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                    delegate = delegate.child;
                                }
                                // With exactly one match, continue visits it directly and the
                                // stack is not touched; with zero matches the walk falls through
                                // to the stack.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // The next node comes from g_2.f(stack), and the inner while loop ends
                            // as soon as that returns null.
                            aggregateChild = androidx.compose.ui.node.g_2.f(stack);
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            // Places the children of a lookahead pass and updates their place order and alignment line flags.
            case 2: {
                LookaheadPassDelegate passDelegate = (LookaheadPassDelegate) this.target;
                LayoutNodeLayoutDelegate layoutDelegate = passDelegate.D;
                layoutDelegate.h = 0;
                MutableVector mutableVectorNodes = layoutDelegate.a.z();
                Object[] nodes = mutableVectorNodes.content;
                int size = mutableVectorNodes.size;
                // Remember each child's place order and reset it for this pass.
                for (int i = 0; i < size; i++) {
                    // Integer.MAX_VALUE works as a sentinel that the later loop checks: a child
                    // whose G is still MAX_VALUE after the call on arg did not get a new value
                    // during this pass.
                    LookaheadPassDelegate childDelegate = ((LayoutNode) nodes[i]).d0.q;
                    Intrinsics.checkNotNull(childDelegate);
                    childDelegate.F = childDelegate.G;
                    childDelegate.G = Integer.MAX_VALUE;
                    // Only InLayoutBlock is reset to NotUsed; every other usage stays as it is
                    // through the pass.
                    if (childDelegate.H == UsageByParent.InLayoutBlock) {
                        childDelegate.H = UsageByParent.NotUsed;
                    }
                }
                LayoutNode layoutNode = layoutDelegate.a;
                LayoutNode layoutNode2 = layoutDelegate.a;
                MutableVector mutableVectorNodesc = layoutNode.z();
                Object[] nodesc = mutableVectorNodesc.content;
                int sizec = mutableVectorNodesc.size;
                // Clear the alignment line usage flag of every child.
                for (int i = 0; i < sizec; i++) {
                    LookaheadPassDelegate childDelegate = ((LayoutNode) nodesc[i]).d0.q;
                    Intrinsics.checkNotNull(childDelegate);
                    childDelegate.Q.d = false;
                }
                r0_2 lookaheadDelegate = passDelegate.d().o0;
                if (lookaheadDelegate != null) {
                    boolean placedOnce = lookaheadDelegate.I;
                    // The Collection from o() is cast to List for indexed access, so at runtime it
                    // must be a List.
                    Collection c = layoutNode2.o();
                    int nodesSize = c.size();
                    for (int i = 0; i < nodesSize; i++) {
                        r0_2 childLookahead = ((i1_2) ((LayoutNode) ((List) c).get(i)).c0.e).l0();
                        if (childLookahead != null) {
                            childLookahead.I = placedOnce;
                        }
                    }
                }
                ((s0_2) this.arg).V().c();
                // This reads o0 again instead of reusing the earlier local, so the reset follows
                // whatever the call on arg left in o0.
                if (passDelegate.d().o0 != null) {
                    Collection c = layoutNode2.o();
                    int nodesSize = c.size();
                    for (int i = 0; i < nodesSize; i++) {
                        r0_2 childLookahead = ((i1_2) ((LayoutNode) ((List) c).get(i)).c0.e).l0();
                        if (childLookahead != null) {
                            childLookahead.I = false;
                        }
                    }
                }
                MutableVector mutableVectorNodesf = layoutNode2.z();
                Object[] nodesf = mutableVectorNodesf.content;
                int sizef = mutableVectorNodesf.size;
                // Children that had a place order before but were not placed in this pass are updated.
                for (int i = 0; i < sizef; i++) {
                    LookaheadPassDelegate childDelegate = ((LayoutNode) nodesf[i]).d0.q;
                    Intrinsics.checkNotNull(childDelegate);
                    int initial = childDelegate.F;
                    int current = childDelegate.G;
                    // Example: F 3 and G MAX_VALUE calls N(true); F 3 with G 3, or F and G both
                    // MAX_VALUE, does nothing.
                    if (initial != current && current == Integer.MAX_VALUE) {
                        childDelegate.N(true);
                    }
                }
                MutableVector mutableVectorNodesj = layoutNode2.z();
                Object[] nodesj = mutableVectorNodesj.content;
                int sizej = mutableVectorNodesj.size;
                for (int i = 0; i < sizej; i++) {
                    LookaheadPassDelegate childDelegate = ((LayoutNode) nodesj[i]).d0.q;
                    Intrinsics.checkNotNull(childDelegate);
                    k0_2 k0 = childDelegate.Q;
                    // Runs after the earlier loop cleared d and after the call on arg, so e
                    // receives the value d ended with in this pass.
                    k0.e = k0.d;
                }
                return Unit.INSTANCE;
            }

            case 3:
                // Both input branches return the handler result unchanged; the two static handlers
                // take their arguments in opposite order.
                return InputDispatcher.handleKeyEvent((InputDispatcher) this.target, (KeyEvent) this.arg);

            case 4:
                return InputDispatcher.handleMotionEvent((MotionEvent) this.arg, (InputDispatcher) this.target);

            // Refreshes the bounds of the focused nodes and queues scroll events when a scroll position changed.
            case 5: {
                AccessibilityDelegate owner = (AccessibilityDelegate) this.arg;
                RangeState state = (RangeState) this.target;
                ValueGetter getterA = state.horizontalRange;
                ValueGetter getterB = state.verticalRange;
                Float previousA = state.oldX;
                Float previousB = state.oldY;
                // A delta is 0 when either the getter or its stored value is null, so the first
                // run after a range appears reports no movement. Example: stored 10 and current 25
                // give a delta of 15.
                float deltaA = (getterA == null || previousA == null) ? 0.0f : ((Number) getterA.value.invoke()).floatValue() - previousA.floatValue();
                float deltaB = (getterB == null || previousB == null) ? 0.0f : ((Number) getterB.value.invoke()).floatValue() - previousB.floatValue();
                // Bounds refresh, redraw and event queueing happen only when one of the axes
                // moved; the stored values below are updated on every run.
                if (deltaA != 0.0f || deltaB != 0.0f) {
                    int virtualViewId = owner.toVirtualViewId(state.nodeId);
                    SemanticsNodeInfo currentSemanticsNode = (SemanticsNodeInfo) owner.currentNodes().get(owner.focusedViewId);
                    if (currentSemanticsNode != null) {
                        // An IllegalStateException from computing the bounds is swallowed, so the
                        // second node, the invalidate and the queued events still go ahead.
                        try {
                            AccessibilityNodeInfoCompat nodeInfoHolder = owner.focusedNodeInfo;
                            if (nodeInfoHolder != null) {
                                Rect rect = owner.boundsInScreen(currentSemanticsNode);
                                nodeInfoHolder.setBoundsInScreen(rect);
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    SemanticsNodeInfo nextSemanticsNode = (SemanticsNodeInfo) owner.currentNodes().get(owner.accessibilityFocusedViewId);
                    if (nextSemanticsNode != null) {
                        try {
                            AccessibilityNodeInfoCompat nodeInfoHolder2 = owner.accessibilityFocusedNodeInfo;
                            if (nodeInfoHolder2 != null) {
                                Rect rect = owner.boundsInScreen(nextSemanticsNode);
                                nodeInfoHolder2.setBoundsInScreen(rect);
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    owner.view.invalidate();
                    SemanticsNodeInfo semanticsNode = (SemanticsNodeInfo) owner.currentNodes().get(virtualViewId);
                    NodeRef nodeRef = semanticsNode != null ? semanticsNode.node : null;
                    LayoutNode layoutNode = nodeRef != null ? nodeRef.layoutNode : null;
                    // Events are queued only when the scrolled node is still in the current map
                    // and has a layout node; otherwise the change is dropped apart from the
                    // redraw.
                    if (layoutNode != null) {
                        if (getterA != null) {
                            owner.pendingHorizontalEvents.put(virtualViewId, getterA);
                        }
                        if (getterB != null) {
                            owner.pendingVerticalEvents.put(virtualViewId, getterB);
                        }
                        owner.notifySubtreeChanged(layoutNode);
                    }
                }
                // The current values become the new baselines, so the next run's delta measures
                // only the movement since now; the Float cast assumes each getter returns a Float.
                if (getterA != null) {
                    state.oldX = (Float) getterA.value.invoke();
                }
                if (getterB != null) {
                    state.oldY = (Float) getterB.value.invoke();
                }
                return Unit.INSTANCE;
            }

            // Evaluates the function for the parameter value and collects the result of every item.
            case 6: {
                Lambda function2 = (Lambda) this.target;
                StateParams params = (StateParams) this.arg;
                // If the function returns null, the branch returns null and the items are never
                // read.
                SerializableContainer invoked = (SerializableContainer) ((Function1) function2).invoke((NavState) params.value);
                ValueSet result = null;
                if (invoked != null) {
                    ArrayList stateValues = (ArrayList) params.items;
                    // collectionSizeOrDefault sizes the list to the item count up front, with 10
                    // as the fallback for a non-collection.
                    ArrayList entries = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(stateValues, 10));
                    int size = stateValues.size();
                    int i = 0;
                    while (i < size) {
                        Object value = stateValues.get(i);
                        i++;
                        ChildItem item = (ChildItem) value;
                        SerializableContainer state;
                        // Created children save their live state at this point, Destroyed children
                        // give back the state they saved before, and any other subtype throws
                        // NoWhenBranchMatchedException; entries keep the order of the items.
                        if (item instanceof ChildItem.Created) {
                            ChildItem.Created fixedItem = (ChildItem.Created) item;
                            state = fixedItem.getStateKeeperDispatcher().save();
                        } else {
                            if (!(item instanceof ChildItem.Destroyed)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            ChildItem.Destroyed valueItem = (ChildItem.Destroyed) item;
                            state = valueItem.getSavedState();
                        }
                        entries.add(state);
                    }
                    result = new ValueSet(invoked, entries);
                }
                return result;
            }

            // Prefers the supplied bounds; otherwise uses the size of the coordinator when it is attached.
            case 7: {
                Function0 g = (Function0) this.target;
                d_2 bounds;
                // The supplier's bounds take priority; a null supplier or a null result falls
                // through to the coordinator.
                if (g != null) {
                    bounds = (d_2) g.invoke();
                    if (bounds != null) {
                        return bounds;
                    }
                }
                i1_2 coord = (i1_2) this.arg;
                // A detached coordinator makes the result null instead of a rectangle built from
                // its size.
                if (!coord.n0().isAttached) {
                    coord = null;
                }
                if (coord != null) {
                    // The rectangle starts at offset 0 and its size is A converted through
                    // PixelUnits.toSize.
                    bounds = OffsetUtils.rectOf(0L, PixelUnits.toSize(coord.A));
                } else {
                    bounds = null;
                }
                return bounds;
            }

            // Removes the entry for the given key.
            case 8: {
                ((io.ktor.client.engine.cio.d_2) this.target).D.remove((String) this.arg);
                return Unit.INSTANCE;
            }

            case 9:
                ((EventBus) this.target).onEvent.invoke((Event) this.arg);
                return Unit.INSTANCE;

            // Removes the source from the map.
            case 10: {
                ((HashMap) ((VideoSource) this.target).entries).remove((VideoSourceId) this.arg);
                return Unit.INSTANCE;
            }

            case 11:
                ((Ref.ObjectRef) this.target).element = ((Measurable) this.arg).readValue();
                return Unit.INSTANCE;

            // Finishes the current entry, resets the timeline state and runs the callback.
            case 12: {
                DragHandleScope timelineHolder = (DragHandleScope) this.target;
                ReorderState timeline = timelineHolder.dragState;
                TimelineEntry dChapter = timeline.currentEntry();
                MutableState sessionState = timeline.activeKey;
                k_2 resumeOffset = null;
                if (dChapter != null) {
                    // The position is read before any state is cleared, because lastPosition is
                    // later set from this value after the timeline is reset.
                    long dValue = dChapter.position();
                    resumeOffset = new k_2(dValue);
                }
                TimelineEntry dChapter2 = timeline.currentEntry();
                Integer aValue = dChapter2 != null ? Integer.valueOf(dChapter2.index()) : null;
                // settledKey is set and a SuspendAction is launched with the current offset only
                // when there is a current entry with an index.
                if (aValue != null) {
                    Object processId = sessionState.getValue();
                    timeline.settledKey.setValue(processId);
                    long timeMs = timeline.currentOffset();
                    d0_2.A(timeline.scope, null, null, new SuspendAction(timeline, timeMs, null, 4), 3);
                }
                timeline.dragOffset.setValue(new c_2(0L));
                sessionState.setValue(null);
                // With no current entry, lastPosition falls back to 0.
                long resumeHopeValue = resumeOffset != null ? resumeOffset.a : 0L;
                timeline.lastPosition.setValue(new k_2(resumeHopeValue));
                h0_2 taskId = timeline.taskScope;
                d0_2.A(taskId.scope, null, null, new TaskResetAction(taskId, null, 1), 3);
                // The pending fields are cleared before the callback in arg runs, so that callback
                // sees the fully reset timeline.
                timeline.pendingTarget.setValue(null);
                timeline.pendingExtra.setValue(null);
                ((Function0) this.arg).invoke();
                return Unit.INSTANCE;
            }

            // Whether the active key equals the target.
            case 13: {
                Object stateValue = ((ReorderState) this.arg).activeKey.getValue();
                // areEqual copes with null on either side, so a null target matches when there is
                // no active key; the boolean is returned boxed.
                return Intrinsics.areEqual(this.target, stateValue);
            }

            // Divides the supplied value by the second state value given in thousandths.
            default:
                // Example: the supplier returns 500 and the second state holds 2000, so 2000 /
                // 1000 gives 2 and the result is 250. This is float division, so a 0 second value
                // gives infinity or NaN and throws nothing.
                float totalDistance = ((Number) ((Function0) ((MutableState) this.target).getValue()).invoke()).floatValue();
                float fraction = ((Number) ((MutableState) this.arg).getValue()).floatValue();
                float distSec = fraction / 1000.0f;
                float timelineDistance = totalDistance / distSec;
                return Float.valueOf(timelineDistance);
        }
    }

    /**
     * Shortcut constructor that always uses kind 6; the cast requires the Function1 passed in to
     * be a Kotlin Lambda.
     */
    public DispatchLambda(Function1 target, StateParams arg) {
        super(0);
        this.kind = 6;
        this.target = (Lambda) target;
        this.arg = arg;
    }
}
