/*
 * Adapts lifecycle callbacks to one of four behaviours picked by kind, with target holding the
 * object that behaviour acts on. Kind 0 reports each callback to a Function1 as a lifecycle state.
 * Kind 1 tears down child components on destroy, and kind 2 logs and destroys a view model on
 * destroy. Kind 3, and any kind other than 0 to 2, starts a media job on pause while the playback
 * component is seeking. A callback with no branch for the current kind returns without effect.
 */
package app.lifecycle;

import app.core.CrashLogger;
import app.media.MediaJob;
import kotlinx.coroutines.flow.StateFlow;
import app.project.Project;
import app.support.Releaser;
import app.support.SourceNameProvider;
import app.timeline2.TimelineState;
import app.video.AppScope;
import kotlinx.coroutines.CoroutineExceptionHandler;
import cl.d0_2;
import com.arkivanov.essenty.lifecycle.Lifecycle.Callbacks;
import collections.ReversedListIterator;
import collections.ReversedListView;
import com.arkivanov.essenty.lifecycle.Lifecycle;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import common.ContextElement;
import editor.state.EditorState;
import editor.state.PlaybackComponent;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import navigation.StateParams;
import com.arkivanov.decompose.router.children.ChildItem;
import app.base.BaseViewModel;

public final class LifecycleObserverAdapter implements Callbacks {
    public final Object target;
    public final int kind;

    /**
     * Kind must match the type of obj: 0 needs a Function1, 1 a StateParams, 2 a BaseViewModel and
     * 3 a PlaybackComponent. Otherwise the casts in the callbacks throw ClassCastException.
     */
    public LifecycleObserverAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onStop() {
        // Kind 0 maps stop back to CREATED, and pause back to STARTED, so the function sees the
        // state reached after each downward step rather than the event name.
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(Lifecycle.State.CREATED);
                return;
            default:
                return;
        }
    }

    // Empty callbacks, unused.
    private final void childrenOnStop() {
    }

    private final void viewModelOnCreate() {
    }

    private final void viewModelOnStart() {
    }

    private final void viewModelOnResume() {
    }

    private final void viewModelOnPause() {
    }

    private final void viewModelOnStop() {
    }

    private final void playbackOnCreate() {
    }

    private final void playbackOnStart() {
    }

    private final void playbackOnResume() {
    }

    private final void playbackOnStop() {
    }

    private final void playbackOnDestroy() {
    }

    private final void childrenOnStart() {
    }

    @Override
    public final void onStart() {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(Lifecycle.State.STARTED);
                return;
            default:
                return;
        }
    }

    private final void childrenOnResume() {
    }

    @Override
    public final void onCreate() {
        switch (this.kind) {
            case 0:
                Function1 function1 = (Function1) this.target;
                function1.invoke(Lifecycle.State.CREATED);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onDestroy() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((Function1) obj).invoke(Lifecycle.State.DESTROYED);
                return;
            case 1:
                // The children field must hold an ArrayList, or this cast throws.
                ArrayList list = (ArrayList) ((StateParams) obj).children;
                Iterator iterator = new ReversedListView(list).iterator();
                while (true) {
                    // Walks the children from last to first by stepping the wrapped ListIterator
                    // backwards. The loop exits the whole method only when no earlier element
                    // remains.
                    ListIterator listIterator = (ListIterator) ((ReversedListIterator) iterator).delegate;
                    if (!listIterator.hasPrevious()) {
                        return;
                    }
                    ChildItem child = (ChildItem) listIterator.previous();
                    // Only Created items carry a lifecycle registry and an instance keeper
                    // dispatcher, so other child items are skipped. The child's lifecycle is
                    // destroyed before its retained instances are released.
                    if (child instanceof ChildItem.Created) {
                        ChildItem.Created activeChild = (ChildItem.Created) child;
                        com.arkivanov.essenty.lifecycle.LifecycleRegistryExtKt.destroy(activeChild.getLifecycleRegistry());
                        Releaser.release(activeChild.getInstanceKeeperDispatcher());
                    }
                }
            case 2:
                BaseViewModel baseViewModel = (BaseViewModel) obj;
                // The breadcrumb is built from the source name, a colon separator and the class's
                // simple name with .onDestroy appended. It is logged before destroy runs, so it is
                // recorded even if destroy throws.
                String sourceName = SourceNameProvider.sourceName(baseViewModel);
                FirebaseCrashlytics crashlytics = CrashLogger.crashlytics();
                StringBuilder builder = androidx.compose.ui.node.b_2.o(sourceName, ": ");
                String event = baseViewModel.getClass().getSimpleName().concat(".onDestroy");
                crashlytics.log(builder.append(event).toString());
                baseViewModel.destroy();
                return;
            default:
                return;
        }
    }

    private final void childrenOnCreate() {
    }

    private final void childrenOnPause() {
    }

    @Override
    public final void onPause() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((Function1) obj).invoke(Lifecycle.State.STARTED);
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                PlaybackComponent playbackComponent = (PlaybackComponent) obj;
                // Work happens only while a seek is in progress. The current project and timeline
                // state are read from the two state flows at pause time. They are handed to a
                // MediaJob launched on AppScope.scope with a ContextElement keyed as the coroutine
                // exception handler.
                if (playbackComponent.seeking) {
                    Project project = ((EditorState) ((StateFlow) playbackComponent.editorState.flow).getValue()).project;
                    TimelineState timelineState = (TimelineState) ((StateFlow) playbackComponent.progressState.flow).getValue();
                    d0_2.A(AppScope.scope, new ContextElement(CoroutineExceptionHandler.Key, 3), null, new MediaJob(project, timelineState, null, 12), 2);
                }
                return;
        }
    }

    @Override
    public final void onResume() {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(Lifecycle.State.RESUMED);
                return;
            default:
                return;
        }
    }

    /**
     * Shortcut for kind 0, forwarding lifecycle states to function1.
     */
    public LifecycleObserverAdapter(Function1 function1) {
        this.kind = 0;
        this.target = function1;
    }

    /**
     * Builds kind 3, keeping only the playback component as target.
     */
    public LifecycleObserverAdapter(Lifecycle dispatcher, PlaybackComponent playbackComponent) {
        this.kind = 3;
        this.target = playbackComponent;
    }
}
