/*
 * Callbacks for history steps, chosen by an action code and each doing nothing unless enabled is
 * true. Codes 0 and 1 push a TrackingUpdate, built with 1 and 0 respectively, into the layer
 * controller and then copy the resulting state into its overlay. Code 2 redoes and any other code
 * undoes one step of the AudioController history. That history holds a list of actions and a
 * position index of the last applied one, with -1 meaning none is applied.
 */
package app.editor;

import com.lanvavia.app.R;

import app.history.update.AudioController;
import app.history.update.EditAction;
import app.session.TrackingOverlayView;
import app.tracking.LayerController;
import app.tracking.TrackingState;
import app.tracking.TrackingUpdate;
import app.ui.dispatch.ActionHandler;
import app.base.BaseViewModel;

import editor.state.MessageEvent;
import editor.state.PlaybackComponent;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class UndoRedoAction implements kotlin.jvm.functions.Function0 {
    public final int action;
    public final boolean enabled;
    public final PlaybackComponent component;

    public UndoRedoAction(boolean enabled, PlaybackComponent component, int action) {
        this.action = action;
        this.enabled = enabled;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                if (this.enabled) {
                    LayerController bannerHost = this.component.getBannerHost();
                    bannerHost.getClass();
                    bannerHost.updateState(new TrackingUpdate(bannerHost, 1));
                    TrackingOverlayView overlay = bannerHost.overlay;
                    if (overlay != null) {
                        // The overlay reads the state after updateState, so it gets the updated
                        // value. With no overlay, only the state changes.
                        overlay.editSession = (TrackingState) ((MutableStateFlow) bannerHost.state).getValue();
                        overlay.refresh();
                    }
                }
                return ak.y_2.a;
            case 1:
                if (this.enabled) {
                    LayerController bannerHost2 = this.component.getBannerHost();
                    bannerHost2.getClass();
                    bannerHost2.updateState(new TrackingUpdate(bannerHost2, 0));
                    TrackingOverlayView overlay2 = bannerHost2.overlay;
                    if (overlay2 != null) {
                        overlay2.editSession = (TrackingState) ((MutableStateFlow) bannerHost2.state).getValue();
                        overlay2.refresh();
                    }
                }
                return ak.y_2.a;
            case 2:
                // redo the next action in the history
                if (this.enabled) {
                    AudioController controller = this.component.getController();
                    // Holding the controller's monitor keeps the bounds check, the position change
                    // and the lookup together against other code that locks the same controller.
                    synchronized (controller) {
                        // With three actions and position 1, position becomes 2 and actions[2] is
                        // redone; at position 2 nothing happens.
                        if (controller.position < controller.actions.size() - 1) {
                            int i = ++controller.position;
                            EditAction editAction = (EditAction) controller.actions.get(i);
                            BaseViewModel target = controller.target;
                            int labelRes = editAction.getLabelRes();
                            target.getClass();
                            Integer prefix = R.string.redo;
                            // The message, built from the action's label and the redo string, is
                            // shown before the redo runs.
                            target.showMessage(new MessageEvent(labelRes, prefix));
                            editAction.redo(controller.target);
                        }
                        // The state update runs even when no step was taken.
                        controller.updateState(new ActionHandler(controller, 11));
                    }
                }
                return ak.y_2.a;
            default:
                // undo the current action in the history
                if (this.enabled) {
                    AudioController controller2 = this.component.getController();
                    synchronized (controller2) {
                        int i2 = controller2.position;
                        // Position 0 undoes actions[0] and leaves the position at -1, after which
                        // further undos do nothing.
                        if (i2 >= 0) {
                            EditAction editAction2 = (EditAction) controller2.actions.get(i2);
                            BaseViewModel target2 = controller2.target;
                            int labelRes2 = editAction2.getLabelRes();
                            target2.getClass();
                            Integer prefix2 = R.string.undo_prefix;
                            target2.showMessage(new MessageEvent(labelRes2, prefix2));
                            editAction2.undo(controller2.target);
                            controller2.position--;
                        }
                        controller2.updateState(new ActionHandler(controller2, 11));
                    }
                }
                return ak.y_2.a;
        }
    }
}
