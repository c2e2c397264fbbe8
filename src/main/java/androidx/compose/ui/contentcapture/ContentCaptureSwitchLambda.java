/*
 * Another multi-purpose two-argument callback: each instance stores a kind, a receiver and one
 * captured value, and invoke switches on kind to cast them and run one of seven branches. The
 * branches report content-capture nodes unless their id is excluded, compose content inside a
 * reusable group that is deactivated when a flag turns false, keep a draw scope and layer on their
 * receiver, emit a layout node hosting interop content, launch a task when given two lists, and
 * delegate to two helper composables. Kinds 0 to 5 have their own branch, and any other kind
 * renders the Lottie animation. Every branch returns Unit.
 */
package androidx.compose.ui.contentcapture;

import androidx.compose.ui.layout.c0_2;
import androidx.compose.ui.layout.w_2;
import androidx.compose.ui.node.e0_2;
import androidx.compose.ui.node.f1_2;
import androidx.compose.ui.node.i1_2;
import androidx.compose.ui.node.j;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.m0_2;
import androidx.compose.ui.node.s1_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import changes.ChangeRecorder;
import changes.Operations;

import components.ComponentBase;

import cl.d0_2;
import kotlinx.coroutines.Dispatchers;


import drawing.BitmapCache;
import drawing.LayerProperties;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import snapshot.HashUtil;

import interop.HolderCallback;
import interop.InteropLambdas;
import interop.InteropMeasurePolicy;
import interop.InteropViewHolder;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;

import layers.GraphicsLayerHandle;

import androidx.compose.ui.Modifier;

import platform.ScrollMutex;
import platform.VisualClipMapper;

import app.root.CoroutineScopeHolder;
import app.root.EditorConfig;
import app.root.RootComponent;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import runtime.ComposeHelpers;
import runtime.OverlayToolbarState;
import runtime.SlotCursor;
import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.compose.ui.semantics.SemanticsKt;
import semantics.SemanticsNodeInfo;

import app.background.tasks.SuspendTaskLambda;

import androidx.compose.ui.draw.DrawKt;
import uikit.LottieViews;
import com.airbnb.lottie.LottieComposition;

public final class ContentCaptureSwitchLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object receiver;
    public final Object captured;

    /**
     * Argument order is kind, receiver, captured; the four-argument constructor further down takes
     * the receiver first and ignores its int.
     */
    public ContentCaptureSwitchLambda(int kind, Object receiver, Object captured) {
        super(2);
        this.kind = kind;
        this.receiver = receiver;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final Object captured = this.captured;
        Object receiver = this.receiver;
        switch (kind) {
            case 0: {
                int id = ((Number) first).intValue();
                SemanticsNodeInfo semanticsNode = (SemanticsNodeInfo) second;
                f_2 manager = (f_2) captured;
                // Nodes whose id is in the receiver's ids set are skipped. Every other node is
                // passed to o on the captured f_2, and Unit is offered on its F once per reported
                // node.
                if (!((ScrollMutex) receiver).ids.contains(semanticsNode.id)) {
                    manager.o(id, semanticsNode);
                    manager.F.offer(unit);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) first;
                int changedFlags = ((Number) second).intValue();
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Boolean value = (Boolean) ((c0_2) receiver).g.getValue();
                    boolean booleanValue = value;
                    Function2 content = (Function2) captured;
                    // The boolean itself is the group key, so the true and false cases are keyed
                    // apart.
                    composer.startReusableGroup(value);
                    boolean changed = composer.changedBoolean(booleanValue);
                    if (booleanValue) {
                        content.invoke(composer, 0);
                    } else {
                        // Nothing may have been emitted yet in this group; a nonzero nodeCount
                        // raises an error before any deactivation.
                        if (composer.nodeCount != 0) {
                            OverlayToolbarState.raiseError("No nodes can be emitted before calling dactivateToEndGroup");
                        }
                        // While inserting, there is nothing to deactivate. Otherwise an unchanged
                        // value just skips the group. A changed value flushes pending changes
                        // first, records DEACTIVATE_TO_END_GROUP, drops invalidations between the
                        // group's start and end, and then skips the group in the reader.
                        if (!composer.inserting) {
                            if (!changed) {
                                composer.skipCurrentGroup();
                            } else {
                                SlotCursor reader = composer.reader;
                                int groupStart = reader.currentGroup;
                                int groupEnd = reader.currentEnd;
                                ChangeRecorder inserter = composer.changeRecorder;
                                inserter.getClass();
                                inserter.flushPending(false);
                                inserter.operations.stack.push(Operations.DEACTIVATE_TO_END_GROUP);
                                OverlayToolbarState.removeRange(groupStart, groupEnd, composer.invalidations);
                                composer.reader.skipGroup();
                            }
                        }
                    }
                    // Leaving the group where reuse began turns reuse mode off by resetting
                    // reusingGroup to -1 and clearing reusing.
                    if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                        composer.reusingGroup = -1;
                        composer.reusing = false;
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                BitmapCache contentDrawScope = (BitmapCache) first;
                GraphicsLayerHandle graphicsLayer = (GraphicsLayerHandle) second;
                i1_2 pageChanged = (i1_2) receiver;
                LayoutNode layoutNode = pageChanged.M;
                // When layoutNode.J() is true, the scope and layer are kept in c0 and b0, a on the
                // snapshot observer runs with f_2.B and the captured value, and f0 is cleared.
                // Otherwise only f0 is set to true.
                if (layoutNode.J()) {
                    pageChanged.c0 = contentDrawScope;
                    pageChanged.b0 = graphicsLayer;
                    s1_2 snapshotObserver = ((VisualClipMapper) m0_2.a(layoutNode)).getSnapshotObserver();
                    LayerProperties layerProperties = i1_2.i0;
                    snapshotObserver.a(pageChanged, androidx.compose.ui.node.f_2.B, (f1_2) captured);
                    pageChanged.f0 = false;
                } else {
                    pageChanged.f0 = true;
                }
                return unit;
            }
            case 3: {
                Composer composer2 = (Composer) first;
                int changedFlags = ((Number) second).intValue();
                InteropViewHolder holder = (InteropViewHolder) receiver;
                if (composer2.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // The semantics block and the measure policy are stored once in their slots
                    // and reused. The position callback is rebuilt whenever changedInstance
                    // reports a different holder.
                    Object semanticsBlock = composer2.nextSlot();
                    Object empty = Composer.Empty;
                    if (semanticsBlock == empty) {
                        semanticsBlock = InteropLambdas.HOLDER_SEMANTICS;
                        composer2.updateSlot(semanticsBlock);
                    }
                    Function1 properties = (Function1) semanticsBlock;
                    Modifier modifier = SemanticsKt.semantics(Modifier.Companion, false, properties);
                    boolean holderChanged = composer2.changedInstance(holder);
                    Object callback = composer2.nextSlot();
                    if (holderChanged || callback == empty) {
                        callback = new HolderCallback(holder, 1);
                        composer2.updateSlot(callback);
                    }
                    // Alpha is 1 when the holder can calculate its position and 0 otherwise, so
                    // the content stays invisible until then.
                    Modifier placed = DrawKt.alpha(w_2.o(modifier, (Function1) callback), holder.getCanCalculatePosition() ? 1.0F : 0.0F);
                    Function2 content = (Function2) ((State) captured).getValue();
                    Object policy = composer2.nextSlot();
                    if (policy == empty) {
                        policy = InteropMeasurePolicy.INSTANCE;
                        composer2.updateSlot(policy);
                    }
                    androidx.compose.ui.layout.n0_2 measurePolicy = (androidx.compose.ui.layout.n0_2) policy;
                    int hashCode = Long.hashCode(composer2.compoundKeyHash);
                    CompositionLocalMap locals = composer2.currentLocals();
                    Modifier materialized = j1.a_2.c(placed, composer2);
                    androidx.compose.ui.node.k_2.c.getClass();
                    e0_2 factory = j.b;
                    // The node follows the Compose emit order: startNode, then createNode while
                    // inserting or useNode otherwise, then the property setters, then the content,
                    // and finally endGroup(true) closes the node group.
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeHelpers.set(measurePolicy, j.e, composer2);
                    ComposeHelpers.set(locals, j.d, composer2);
                    androidx.compose.ui.node.i_2 setKeyHash = j.f;
                    // The compound key hash is written only while inserting or when the stored
                    // slot differs from the current hash.
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.nextSlot(), hashCode)) {
                        HashUtil.updateCompositeKeyHash(hashCode, composer2, hashCode, setKeyHash);
                    }
                    ComposeHelpers.set(materialized, j.c, composer2);
                    content.invoke(composer2, 0);
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composerArg = (Composer) first;
                ((Number) second).intValue();
                // Passes the receiver and the captured content to
                // AndroidCompositionLocals_androidKt.a with flags fixed by updateChangedFlags(1);
                // the incoming flags are ignored.
                AndroidCompositionLocals_androidKt.a(
                        (VisualClipMapper) receiver,
                        (Function2) captured,
                        composerArg,
                        ComposeHelpers.updateChangedFlags(1)
                );
                return unit;
            }
            case 5: {
                List newStack = (List) first;
                List oldStack = (List) second;
                Intrinsics.checkNotNullParameter(newStack, "newStack");
                Intrinsics.checkNotNullParameter(oldStack, "oldStack");
                // The lists are only null-checked and sized, and their contents do not influence
                // the task that follows.
                newStack.size();
                oldStack.size();
                ComponentBase rootComponent = (RootComponent) receiver;
                CoroutineScopeHolder scopeHolder = rootComponent.scope;
                // If the root component has no scope, nothing is launched. Otherwise a
                // SuspendTaskLambda holding the captured EditorConfig is passed to d0_2.A together
                // with the Main dispatcher.
                if (scopeHolder != null) {
                    CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    d0_2.A(
                            scopeHolder,
                            kotlinx.coroutines.Dispatchers.getMain(),
                            null,
                            new SuspendTaskLambda(rootComponent, (EditorConfig) captured, null, 18),
                            2
                    );
                }
                return unit;
            }
            default: {
                Composer composerArg2 = (Composer) first;
                ((Number) second).intValue();
                // Renders the LottieComposition receiver with the captured Modifier using fixed
                // changed flags; the incoming flags are discarded.
                LottieViews.animation(
                        (LottieComposition) receiver,
                        (Modifier) captured,
                        composerArg2,
                        ComposeHelpers.updateChangedFlags(0x180001)
                );
                return unit;
            }
        }
    }

    /**
     * The int after the receiver is never read; kind and captured are stored as in the other
     * constructor.
     */
    public ContentCaptureSwitchLambda(Object receiver, int ignored, int kind, Object captured) {
        super(2);
        this.kind = kind;
        this.receiver = receiver;
        this.captured = captured;
    }
}
