package app.history.update;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseViewModel;
import app.ui.dispatch.ActionHandler;
import editor.state.PlaybackComponent;

import kotlin.jvm.internal.Intrinsics;

/**
 * The editor's undo history. actions holds the steps in order and position is the index of the
 * last applied one (-1 when none is). A new step runs on the editor's timeline, drops every step
 * that was undone before it, and becomes the last applied one. The state says whether undo and
 * redo are possible.
 */
public final class AudioController extends BaseViewModel<ControllerState> {
    public final PlaybackComponent target;
    public final ArrayList actions = new ArrayList();
    public int position = -1;

    public AudioController(PlaybackComponent target) {
        super(target, new ControllerState(false, false), 0);
        Intrinsics.checkNotNullParameter(target, "target");
        this.target = target;
    }

    // The names ActionHandler reads the history under.
    public final int getSelectedIndex() {
        return this.position;
    }

    public final List getItems() {
        return this.actions;
    }

    public final void updateState(kotlin.jvm.functions.Function1 reducer) {
        dispatch(reducer);
    }

    public final void execute(EditAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        synchronized (this) {
            // Steps past position were undone; a new step replaces them.
            while (this.actions.size() > this.position + 1) {
                this.actions.remove(this.actions.size() - 1);
            }
            this.actions.add(action);
            this.position = this.actions.size() - 1;
            action.redo(this.target);
            updateState(new ActionHandler(this, 11));
        }
    }

    /**
     * The two-argument record ImportAudioLambda calls with what its import made: the imported
     * audio clip joins the audio tracks as one undoable step under labelRes.
     */
    public final void record(app.timeline2.AudioClip clip, int labelRes) {
        this.target.audioEditor().addClip(clip, labelRes);
    }

    public final void record(EditAction action) {
        execute(action);
    }

    public final void submit(EditAction action) {
        execute(action);
    }

    public final void push(EditAction action) {
        execute(action);
    }
}
