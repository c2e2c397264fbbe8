/*
 * Packs several unrelated two-argument callbacks into one Function2 class: the constructor fixes a
 * kind number and a receiver, and invoke switches on that kind to cast both arguments and the
 * receiver to the types that branch expects. The branches cover reporting content-capture nodes,
 * composable bodies that honour Compose's changed flags, copying URL parameters and headers,
 * materializing modifiers, an exit-animation test, and drag handling that auto-scrolls a list near
 * its edges and moves the dragged item. Kinds 0 to 11 each have a branch, and any other value,
 * negatives included, falls to the drag branch. Kind 8 returns a Modifier, kind 11 a Boolean, and
 * the rest return Unit.
 */
package androidx.compose.ui.contentcapture;

import androidx.compose.animation.EnterExitState;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;

import axis.AxisMath;

import callbacks.ItemCallback;

import com.google.android.gms.measurement.internal.s1_2;

import core.LayoutHost;
import app.core.MathUtils;
import core.SizeConversions;

import cl.d0_2;
import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import o1.c_2;

import headers.HeaderRules;

import http.ActionFactory;
import http.UrlBuilder;

import interop.InteropContent;
import interop.InteropLambdas;
import interop.InteropViewHolder;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import lazylist.ListState;

import listinfo.Pool;

import modifiers.ComposedModifier;
import androidx.compose.ui.Modifier;

import modifiers.ModifierMaterializer;

import platform.ComposableSlot;
import platform.PlayEvent;

import reorder.AutoScroller;
import reorder.CacheSnapshot;
import reorder.DraggedItem;
import reorder.MoveTask;
import reorder.Padding;
import reorder.PaddingPair;
import reorder.ScrollAction;
import reorder.ScrollBoundary;
import reorder.StopScrollTask;
import reorder.TimelineStore;
import reorder.VisibleRange;

import app.http.RequestWriter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import runtime.ComposeHelpers;
import androidx.compose.runtime.State;

import androidx.compose.ui.semantics.SemanticsKt;
import semantics.SemanticsNodeInfo;

import settings.ConfigKey;

import sh.calvin.reorderable.Scroller;

import kotlinx.coroutines.sync.Mutex;

import uikit.OffsetMath;
import uikit.RectMath;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.ui.input.pointer.PointerInputChange;

/**
 * The receiver must match the type that the chosen kind casts it to; a mismatch shows up only as a
 * ClassCastException when invoke runs.
 */
public final class ContentCaptureDispatchLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object receiver;

    /**
     * Stores the slot as the receiver; the middle int is never read, so kind alone picks the
     * branch, and ComposableSlot matches the cast in kind 5.
     */
    public ContentCaptureDispatchLambda(ComposableSlot slot, int ignored, int kind) {
        super(2);
        this.kind = kind;
        this.receiver = slot;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        // The local named fillSize holds Modifier.Companion, the empty modifier that kinds 1 and 8
        // build on.
        final Modifier fillSize = Modifier.Companion;
        final Unit unit = Unit.INSTANCE;
        Object obj = this.receiver;

        switch (kind) {
            case 0: {
                // Reports one node: the integer id and the node are passed straight to o on the
                // f_2 receiver.
                int id = ((Number) first).intValue();
                SemanticsNodeInfo semanticsNode = (SemanticsNodeInfo) second;
                ((f_2) obj).o(id, semanticsNode);
                return unit;
            }
            case 1: {
                Composer composerArg = (Composer) first;
                int changedFlags = ((Number) second).intValue();
                // The second test is false only when the low two bits are binary 10: flags 2
                // passes (0, false) and flags 3 passes (1, true). When shouldExecute returns
                // false, the group is skipped to its end so the slot reader stays aligned.
                if (composerArg.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Object semanticsBlock = composerArg.nextSlot();
                    // The semantics lambda is written to the slot the first time, while the slot
                    // is still Composer.Empty, and read back on later recompositions, so the same
                    // instance is reused.
                    if (semanticsBlock == Composer.Empty) {
                        semanticsBlock = InteropLambdas.CONTENT_SEMANTICS;
                        composerArg.updateSlot(semanticsBlock);
                    }
                    // Lays out the State's current Function2 as content under a modifier that
                    // carries that semantics block; reading getValue during composition makes this
                    // body observe changes to the state.
                    LayoutHost.layout(
                            0,
                            SemanticsKt.semantics(fillSize, false, (Function1) semanticsBlock),
                            (Function2) ((State) obj).getValue(),
                            composerArg
                    );
                } else {
                    composerArg.skipToGroupEnd();
                }
                return unit;
            }
            // Kinds 2, 3 and 6 read and discard the flags argument and always render with
            // updateChangedFlags(1), so the caller's flags never reach the content.
            case 2: {
                Composer composerArg = (Composer) first;
                ((Number) second).intValue();
                ((InteropContent) obj).render(ComposeHelpers.updateChangedFlags(1), composerArg);
                return unit;
            }
            case 3: {
                Composer composerArg = (Composer) first;
                ((Number) second).intValue();
                ((InteropViewHolder) obj).render(ComposeHelpers.updateChangedFlags(1), composerArg);
                return unit;
            }
            case 4: {
                final String str = (String) first;
                List values = (List) second;
                Intrinsics.checkNotNullParameter(str, "key");
                Intrinsics.checkNotNullParameter(values, "values");
                ((UrlBuilder) obj).parameters.appendAll(str, (Iterable) values);
                return unit;
            }
            case 5: {
                Composer composerArg8 = (Composer) first;
                int changedFlags = ((Number) second).intValue();
                if (composerArg8.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    ((ComposableSlot) obj).render(0, composerArg8);
                } else {
                    composerArg8.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composerArg = (Composer) first;
                ((Number) second).intValue();
                ((PlayEvent) obj).render(ComposeHelpers.updateChangedFlags(1), composerArg);
                return unit;
            }
            case 7: {
                final String str = (String) first;
                String value = (String) second;
                Intrinsics.checkNotNullParameter(str, "key");
                Intrinsics.checkNotNullParameter(value, "value");
                List skipped = ActionFactory.SKIPPED_HEADERS;
                // Content-Length is dropped and every other header is passed to addHeader; the
                // match uses String.equals, so it is case-sensitive and "content-length" would
                // still be written.
                if (!str.equals("Content-Length")) {
                    ((RequestWriter) obj).addHeader(str, value);
                }
                return unit;
            }
            case 8: {
                // Acts as a fold step over a modifier chain: accumulated is the chain built so
                // far, element is the next piece, and the receiver is the Composer.
                Modifier accumulated = (Modifier) first;
                Modifier element = (Modifier.Element) second;
                Composer composer = (Composer) obj;
                // A composed modifier is expanded now: its three-argument factory is invoked with
                // the empty modifier, this composer and 0, and the result goes through
                // materializeNested with the same composer. Plain elements are appended unchanged.
                if (element instanceof ComposedModifier) {
                    Function3 factory = ((ComposedModifier) element).factory;
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(factory, 3);
                    element = ModifierMaterializer.materializeNested(
                            (Modifier) factory.invoke(fillSize, composer, 0),
                            composer
                    );
                }
                return accumulated.then(element);
            }
            case 9: {
                final String str = (String) first;
                List values = (List) second;
                Intrinsics.checkNotNullParameter(str, "name");
                Intrinsics.checkNotNullParameter(values, "values");
                ((s1_2) obj).p(str, (Iterable) values);
                return unit;
            }
            case 10: {
                final String str = (String) first;
                List values = (List) second;
                // The receiver here is another instance of this class, used as a per-header
                // writer, so it must have been built with a kind whose branch takes two Strings,
                // such as kind 7.
                ContentCaptureDispatchLambda headerWriter = (ContentCaptureDispatchLambda) obj;
                Intrinsics.checkNotNullParameter(str, "key");
                Intrinsics.checkNotNullParameter(values, "values");
                List skipped = ActionFactory.SKIPPED_HEADERS;
                // Content-Length and Content-Type are both dropped here, so the inner writer never
                // sees them.
                if (!"Content-Length".equals(str) && !"Content-Type".equals(str)) {
                    // Headers listed in SEPARATE_HEADERS get one write per value. All others are
                    // joined into a single comma-separated write, so values ["a", "b"] become
                    // "a,b"; the limit of -1 means the list is never truncated.
                    if (HeaderRules.SEPARATE_HEADERS.contains(str)) {
                        for (String value : (List<String>) values) {
                            headerWriter.invoke(str, value);
                        }
                    } else {
                        headerWriter.invoke(str, kotlin.collections.CollectionsKt.joinToString((Iterable) values, ",", "", "", -1, "...", null));
                    }
                }
                return unit;
            }
            case 11: {
                EnterExitState exitState = (EnterExitState) first;
                EnterExitState targetState = (EnterExitState) second;
                EnterExitState postExit = EnterExitState.PostExit;
                // The result is true only when both states are PostExit and the transition is not
                // seeking; any other pairing, such as PreEnter with PostExit, yields false.
                return exitState == postExit && targetState == postExit && !((AnimatedVisibilityScope) obj).transition.isSeeking;
            }
            default: {
                // Drag step for a reorderable list: the second argument's packed long is added
                // with c_2.plus to the value held in dragOffset and stored back before anything
                // else runs.
                PointerInputChange change = (PointerInputChange) first;
                long groupIndex = ((c_2) second).packed;
                Intrinsics.checkNotNullParameter(change, "change");
                change.a();
                TimelineStore timelineStore = ((CacheSnapshot) obj).store;
                Mutex moveLock = timelineStore.moveLock;
                AutoScroller dragState = timelineStore.scroller;
                ConfigKey config = timelineStore.config;
                MutableState dragOffset = timelineStore.dragOffset;

                long accumulated = c_2.plus(((c_2) dragOffset.getValue()).packed, groupIndex);
                dragOffset.setValue(new c_2(accumulated));
                // With no current item, the branch ends after updating dragOffset, and nothing
                // scrolls or moves.
                DraggedItem targetIndex = timelineStore.currentItem();
                if (targetIndex != null) {
                    // The adjusted current offset is stored back and also added to the item's own
                    // offset to give coerced; coercedEnd adds the item's width and height. With a
                    // zero adjustment, an item at (0, 100) sized 200 by 50 gives coerced (0, 100)
                    // and coercedEnd (200, 150).
                    long pxPerFrame = timelineStore.adjustOffset(timelineStore.currentOffset());
                    timelineStore.storeOffset(pxPerFrame);
                    long itemOffset = targetIndex.offset();
                    // The high 32 bits of the item offset become the first int and the low 32 bits
                    // the second when it is rebuilt through OffsetMath.fromInts.
                    long coerced = c_2.plus(OffsetMath.fromInts((int) (itemOffset >> 32), (int) (itemOffset & 0xffffffffL)), pxPerFrame);
                    long clip = SizeConversions.toSize(targetIndex.size());
                    float startX = c_2.getX(coerced);
                    float endX = o1.f_2.getWidth(clip) + startX;
                    float startY = c_2.getY(coerced);
                    long coercedEnd = OffsetMath.fromFloats(endX, o1.f_2.getHeight(clip) + startY);

                    Pool layoutCache = config.layoutInfo();
                    Padding padding = timelineStore.padding;
                    Intrinsics.checkNotNullParameter(padding, "padding");
                    Orientation orientation = layoutCache.orientation();
                    ((ListState) layoutCache.state).getClass();
                    Intrinsics.checkNotNullParameter(orientation, "orientation");
                    // Ordinal 0 (Vertical) takes the padding's top and bottom, and ordinal 1
                    // (Horizontal) its start and end; any further constant would throw
                    // NoWhenBranchMatchedException.
                    int ordinal = orientation.ordinal();
                    PaddingPair paddingPair;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        paddingPair = new PaddingPair(padding.start, padding.end);
                    } else {
                        paddingPair = new PaddingPair(padding.top, padding.bottom);
                    }
                    // The start and end of this range bound the area that the item position is
                    // compared against below.
                    VisibleRange layout = layoutCache.visibleRange(paddingPair);
                    float beginPosition = layout.start;
                    float endPosition = layout.end;
                    ((ListState) config.layoutInfo().state).getClass();

                    // Only a horizontal list in right-to-left layout counts as reversed. In that
                    // case the item's far corner minus anchorOffset is measured, instead of its
                    // near corner plus anchorOffset.
                    int reversed;
                    if (timelineStore.layoutDirection == LayoutDirection.Rtl && timelineStore.orientation() == Orientation.Horizontal) {
                        reversed = 1;
                    } else {
                        reversed = 0;
                    }
                    long adjustedOffset;
                    if (reversed == 1) {
                        adjustedOffset = c_2.minus(coercedEnd, timelineStore.anchorOffset);
                    } else {
                        if (reversed != 0) {
                            throw new NoWhenBranchMatchedException();
                        }
                        adjustedOffset = c_2.plus(coerced, timelineStore.anchorOffset);
                    }

                    // The list's scroll offset is negated, placed on the drag axis and added,
                    // which shifts the item position by the current scroll.
                    long scrollShift = AxisMath.along(timelineStore.orientation(), -((ListState) config.layoutInfo().state).scrollOffset);
                    long adjusted = c_2.plus(
                            adjustedOffset,
                            OffsetMath.fromInts((int) (scrollShift >> 32), (int) (scrollShift & 0xffffffffL))
                    );

                    // f1 is the distance from the range start and f2 the distance to the range end
                    // along the axis; each is floored at zero.
                    float f1 = AxisMath.component(adjusted, timelineStore.orientation()) - beginPosition;
                    if (f1 < 0.0F) {
                        f1 = 0.0F;
                    }

                    float f2 = endPosition - AxisMath.component(adjusted, timelineStore.orientation());
                    if (f2 < 0.0F) {
                        f2 = 0.0F;
                    }

                    boolean dragScheduled;
                    float hotSpot = timelineStore.scrollThreshold;
                    // The start edge is checked first, so when both distances are under the
                    // threshold only backward scrolling starts. With a threshold of 100, f1 = 0
                    // gives 100/200 = 0.5 and a factor of 5, while f1 = 50 gives 0.75 and a factor
                    // of 2.5. Because f1 is never negative, the factor stays above 0 and at most
                    // 5.
                    if (f1 < hotSpot) {
                        // Faster the closer the item is to the edge
                        float speedFactor = (1 - MathUtils.clamp((f1 + hotSpot) / (hotSpot * 2), 0.0F, 1.0F)) * 10;
                        ScrollBoundary boundary = new ScrollBoundary(timelineStore, 2);
                        ScrollAction action = new ScrollAction(timelineStore, null, 0);
                        dragScheduled = dragState.start(Scroller.Direction.BACKWARD, speedFactor, boundary, action);
                    } else if (f2 < hotSpot) {
                        float speedFactor = (1 - MathUtils.clamp((f2 + hotSpot) / (hotSpot * 2), 0.0F, 1.0F)) * 10;
                        ScrollBoundary boundary = new ScrollBoundary(timelineStore, 3);
                        ScrollAction action = new ScrollAction(timelineStore, null, 1);
                        dragScheduled = dragState.start(Scroller.Direction.FORWARD, speedFactor, boundary, action);
                    } else {
                        // Outside both zones, a StopScrollTask is passed to d0_2.A with the
                        // scroller's scope, and the step counts as not scheduled.
                        d0_2.A(dragState.scope, null, null, new StopScrollTask(dragState, null, 1), 3);
                        dragScheduled = false;
                    }

                    // tryLock does not wait: if another step already holds moveLock, this event
                    // skips the move check entirely.
                    if (moveLock.tryLock(null)) {
                        Job autoScrollJob = dragState.job;
                        // A move target is searched for only when no auto-scroll job is active and
                        // this step did not just start one, so items are not swapped while the
                        // list scrolls.
                        if ((autoScrollJob == null || !autoScrollJob.isActive()) && !dragScheduled) {
                            // The dragged item's rectangle, from coerced to coercedEnd, is matched
                            // against the laid-out items. A found target leads to a MoveTask from
                            // the dragged item to that target, passed to d0_2.A with the store's
                            // scope.
                            DraggedItem currentItem = TimelineStore.findTarget(
                                    timelineStore,
                                    RectMath.fromCorners(coerced, coercedEnd),
                                    config.layoutInfo().items(),
                                    null,
                                    new ItemCallback(targetIndex, 13),
                                    4
                            );
                            if (currentItem != null) {
                                d0_2.A(
                                        timelineStore.scope, null, null, new MoveTask(timelineStore, targetIndex, currentItem, null, 1), 3
                                );
                            }
                        }
                        moveLock.unlock(null);
                    }
                }
                return unit;
            }
        }
    }

    /**
     * General constructor: the receiver is stored as an Object and must have the type that the
     * given kind expects.
     */
    public ContentCaptureDispatchLambda(Object receiver2, int kind) {
        super(2);
        this.kind = kind;
        this.receiver = receiver2;
    }

}
