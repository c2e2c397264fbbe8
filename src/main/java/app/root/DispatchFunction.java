/*
 * Packs several unrelated two-argument functions into one function reference, choosing the body by
 * caseId and using the bound receiver as the object each body works on. Case 0 builds the root's
 * child for a navigation config, case 1 computes per-lane item indexes for a staggered grid, cases
 * 2 and 3 run a Room transaction, cases 4 and 5 mark nullable protobuf elements, and any other id
 * handles a focus change on a focusable node. Each case casts the receiver and both arguments to
 * the types it expects, so a caseId paired with the wrong receiver fails with a
 * ClassCastException.
 */
package app.root;

import androidx.compose.foundation.text.selection.l_2;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.node.i1_2;

import kotlin.collections.ArraysKt;

import com.arkivanov.decompose.ComponentContext;

import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabaseKt;

import cl.d0_2;

import androidx.room.RoomDatabase;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;

import editor.state.PlaybackComponent;

import app.editor.tasks.EditorTasks;
import focus.FocusableNode;
import focus.FocusedBoundsObserver;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import grid.GridMeasureResult;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;

import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlinx.serialization.descriptors.SerialKind;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlinx.serialization.internal.ElementMarker;
import kotlinx.serialization.protobuf.internal.ProtobufDecoder;

import app.paywall.PaywallComponent;

import pinning.PinHandle;

import preconditions.Preconditions;

import app.projects.ProjectsPresenter;

import settings.SwitchThunk;

import share.SharePlayerComponent;

import app.base.BaseViewModel;

/** Function reference whose body is selected by {@code caseId}. */
public final class DispatchFunction extends FunctionReference implements Function2 {
  /**
   * Chooses the body in invoke: 0 to 5 each have a branch and every other value runs the
   * focus-change branch.
   */
  public final int caseId;

  /**
   * The reference fields go to FunctionReference unchanged; receiver is the object each branch
   * casts and works on.
   */
  public DispatchFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int caseId) {
    super(arity, receiver, owner, name, signature, flags, extraFlags);
    this.caseId = caseId;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.caseId) {
      case 0:
        // Case 0: receiver is a RootComponent, the arguments are a config and the child's
        // ComponentContext, and the result is the ResultBase that wraps the new child.
        ConfigBase config = (ConfigBase) obj;
        ComponentContext componentContext = (ComponentContext) obj2;
        Intrinsics.checkNotNullParameter(config, "p0");
        Intrinsics.checkNotNullParameter(componentContext, "p1");
        RootComponent rootComponent = (RootComponent) this.receiver;
        rootComponent.getClass();
        ResultBase result;
        // Projects and Works both create a ProjectsPresenter but with different ComponentActions
        // and RootAction indexes, wrapped as RemoteClipResult and ClipSourceResult, both built
        // with isLocal true.
        if (config instanceof ProjectsConfig) {
          result = new RemoteClipResult(new ProjectsPresenter(componentContext, new ComponentActions(rootComponent, 8), new RootAction(rootComponent, 0)));
        } else if (config instanceof WorksConfig) {
          result = new ClipSourceResult(new ProjectsPresenter(componentContext, new ComponentActions(rootComponent, 9), new RootAction(rootComponent, 1)));
        } else if (config instanceof SettingsConfig) {
          // Settings opens a PaywallComponent in PendingClipResult, also isLocal true, while the
          // Share and Languages results are built with false.
          result = new PendingClipResult(new PaywallComponent(componentContext, new ComponentActions(rootComponent, 10)));
        } else if (config instanceof EditorConfig) {
          // Editor and Share hand their config's project or work to the child component.
          result = new EditorResult(new PlaybackComponent(componentContext, ((EditorConfig) config).project, new ComponentActions(rootComponent, 11), new RootAction(rootComponent, 2)));
        } else if (config instanceof ShareConfig) {
          result = new ClipListResult(new SharePlayerComponent(componentContext, ((ShareConfig) config).work, new ComponentActions(rootComponent, 4), new ComponentActions(rootComponent, 5)));
        } else {
          if (!(config instanceof LanguagesConfig)) {
            // A config outside these six subtypes throws NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
          }
          result = new LocalClipResult(new BaseViewModel(componentContext, Unit.INSTANCE, 0));
        }
        return result;
      case 1:
        // Lane of each following slot for an item placed at the given index.
        int itemIndex = ((Number) obj).intValue();
        int laneCount = ((Number) obj2).intValue();
        // Case 1: receiver is a LazyStaggeredGridState; returns laneCount entries, one per lane,
        // around the item at itemIndex.
        LazyStaggeredGridState gridState = (LazyStaggeredGridState) this.receiver;
        l_2 laneInfo = gridState.laneInfo;
        int[] lanes = new int[laneCount];
        // A full-span item fills every slot with its own index and skips the lane lookup.
        boolean fullSpan = ((GridMeasureResult) gridState.measureResult.getValue()).spanProvider.isFullSpan(itemIndex);
        int lane = 0;
        if (!fullSpan) {
          laneInfo.f(itemIndex + laneCount);
          int assignedLane = laneInfo.o(itemIndex);
          // Both -1 and -2 count as no assigned lane and leave lane at 0; any other negative value
          // throws IllegalArgumentException, and larger values are capped at laneCount.
          if (assignedLane != -2 && assignedLane != -1) {
            if (assignedLane < 0) {
              Preconditions.throwIllegalArgument("Expected positive lane number, got " + assignedLane + " instead.");
            }
            lane = Math.min(assignedLane, laneCount);
          }
          int previous = itemIndex;
          // Lanes below the item's lane are filled walking backwards, each lookup starting from
          // the index found for the lane above it.
          for (int index = lane - 1; -1 < index; index--) {
            previous = laneInfo.i(previous, index);
            lanes[index] = previous;
            // When a lookup returns -1, that slot and every lower one hold -1 and the backward
            // walk stops.
            if (previous == -1) {
              ArraysKt.fill(lanes, -1, 0, index);
              break;
            }
          }
          // The item's own lane holds itemIndex itself.
          lanes[lane] = itemIndex;
          // Lanes above the item scan forward: each starts one past the index found for the
          // previous lane and takes the first index laneInfo.c accepts for that lane. Example:
          // laneCount 3, item 10 in lane 0, bound 12, lane 1 accepting 11: lanes are 10, 11, 12.
          while (++lane < laneCount) {
            itemIndex++;
            // Scan bound, laneInfo.z plus the length of laneInfo.A, recomputed for each lane.
            int end = laneInfo.z + ((int[]) laneInfo.A).length;
            while (true) {
              if (itemIndex < end) {
                if (!laneInfo.c(itemIndex, lane)) {
                  itemIndex++;
                  continue;
                }
              } else {
                // Running past the bound stores the bound itself, and since later lanes start
                // beyond it they get the bound too.
                itemIndex = laneInfo.z + ((int[]) laneInfo.A).length;
              }
              lanes[lane] = itemIndex;
              break;
            }
          }
          return lanes;
        }
        ArraysKt.fill(lanes, itemIndex, 0, lanes.length);
        return lanes;
      case 2:
        // Cases 2 and 3 do the same thing: run the Function1 block inside a Room transaction on
        // the receiver database, suspending on the given continuation.
        return RoomDatabaseKt.withTransaction((RoomDatabase) this.receiver, (Function1) obj, (Continuation) obj2);
      case 3:
        return RoomDatabaseKt.withTransaction((RoomDatabase) this.receiver, (Function1) obj, (Continuation) obj2);
      case 4:
        // Case 4: receiver is a ProtobufDecoder; decides whether a non-optional element needs
        // marking and records a flag on the decoder.
        SerialDescriptor descriptor = (SerialDescriptor) obj;
        int elementIndex = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(descriptor, "p0");
        ProtobufDecoder decoder = (ProtobufDecoder) this.receiver;
        decoder.getClass();
        boolean optional = descriptor.isElementOptional(elementIndex);
        boolean marked = false;
        // Optional elements are never marked and leave the decoder's flag untouched.
        if (!optional) {
          SerialDescriptor elementDescriptor = descriptor.getElementDescriptor(elementIndex);
          SerialKind kind = elementDescriptor.getKind();
          // Map and list elements are always marked, with the flag set to false.
          if (!Intrinsics.areEqual(kind, StructureKind.MAP.INSTANCE) && !Intrinsics.areEqual(kind, StructureKind.LIST.INSTANCE)) {
            // Any other element is marked only when its type is nullable, with the flag set to
            // true; a non-null element returns false.
            if (elementDescriptor.isNullable()) {
              decoder.G = true;
              marked = true;
            }
          } else {
            decoder.G = false;
            marked = true;
          }
        }
        return marked;
      case 5:
        SerialDescriptor descriptor2 = (SerialDescriptor) obj;
        int elementIndex2 = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(descriptor2, "p0");
        ElementMarker elementMarker = (ElementMarker) this.receiver;
        elementMarker.getClass();
        // Case 5: an element counts as nullable only when it is non-optional and its type is
        // nullable; the answer is stored on the ElementMarker and returned.
        boolean nullableElement = !descriptor2.isElementOptional(elementIndex2) && descriptor2.getElementDescriptor(elementIndex2).isNullable();
        elementMarker.nullableElement = nullableElement;
        return Boolean.valueOf(nullableElement);
      default:
        // Default case: receiver is a FocusableNode, and the arguments are the previous and the
        // new focus state.
        FocusStateImpl focusStateImpl = (FocusStateImpl) obj;
        FocusStateImpl focusStateImpl2 = (FocusStateImpl) obj2;
        FocusableNode focusableNode = (FocusableNode) this.receiver;
        // Nothing happens on a detached node or when the focused value did not change, so repeated
        // callbacks with the same state are ignored.
        if (focusableNode.isAttached) {
          boolean focused = focusStateImpl2.a();
          if (focused != focusStateImpl.a()) {
            // The optional listener hears the new value before pinning and interactions are
            // updated.
            Function1 function1 = focusableNode.onFocusChange;
            if (function1 != null) {
              function1.invoke(Boolean.valueOf(focused));
            }
            if (focused) {
              // On gaining focus an EditorTasks job is launched in the node's own coroutine scope.
              d0_2.A(focusableNode.getCoroutineScope(), null, null, new EditorTasks(focusableNode, null, 1), 3);
              ObjectRef handleRef = new ObjectRef();
              // The handle is collected through handleRef and pinned if one was found; the node
              // keeps it so that losing focus can release it.
              androidx.compose.ui.node.g_2.r(focusableNode, new SwitchThunk(11, handleRef, focusableNode));
              PinHandle pinHandle = (PinHandle) handleRef.element;
              if (pinHandle != null) {
                pinHandle.pin();
              } else {
                pinHandle = null;
              }
              focusableNode.pinHandle = pinHandle;
              i1_2 coordinates = focusableNode.focusedCoordinates;
              // The bounds observer is told only when focused coordinates are known and their
              // n0().L is true.
              if (coordinates != null && coordinates.n0().L) {
                FocusedBoundsObserver observer = focusableNode.getFocusedBoundsObserver();
                if (observer != null) {
                  observer.onFocusedBoundsChanged(focusableNode.focusedCoordinates);
                }
              }
            } else {
              // Losing focus releases the pin taken on gaining focus and reports null bounds to
              // the observer.
              PinHandle currentHandle = focusableNode.pinHandle;
              if (currentHandle != null) {
                currentHandle.release();
              }
              focusableNode.pinHandle = null;
              FocusedBoundsObserver observer2 = focusableNode.getFocusedBoundsObserver();
              if (observer2 != null) {
                observer2.onFocusedBoundsChanged(null);
              }
            }
            androidx.compose.ui.node.g_2.n(focusableNode);
            MutableInteractionSource interactionSource = focusableNode.interactionSource;
            if (interactionSource != null) {
              // Any open Focus is closed with a matching Unfocus before a new Focus is emitted, so
              // the node keeps at most one open Focus, held in focusInteraction.
              if (focused) {
                FocusInteraction.Focus interaction = focusableNode.focusInteraction;
                if (interaction != null) {
                  focusableNode.emitWithFallback(interactionSource, new FocusInteraction.Unfocus(interaction));
                  focusableNode.focusInteraction = null;
                }
                FocusInteraction.Focus interaction2 = new FocusInteraction.Focus();
                focusableNode.emitWithFallback(interactionSource, interaction2);
                focusableNode.focusInteraction = interaction2;
              } else {
                // On losing focus the stored Focus is closed with an Unfocus and cleared; with
                // none stored, nothing is emitted.
                FocusInteraction.Focus interaction3 = focusableNode.focusInteraction;
                if (interaction3 != null) {
                  focusableNode.emitWithFallback(interactionSource, new FocusInteraction.Unfocus(interaction3));
                  focusableNode.focusInteraction = null;
                }
              }
            }
          }
        }
        return Unit.INSTANCE;
    }
  }
}
