/*
 * View-model that keeps a SelectionState store for the timeline editor and turns taps, back
 * presses and trim drags into reducers emitted into that store. It also posts player actions to
 * the screen's timeline and switches the VideoView's frame-position mode. Selecting a clip,
 * overlay or audio ends the other kinds first, and ending a selection commits pending trims
 * through refreshEditState. Trims run in two phases: drag calls snapshot the clip and preview the
 * change, and release commits one history entry. Overlay and audio selections each run a progress
 * collector.
 */
package editor.state;

import ak.a_2;
import kotlin.Pair;
import kotlin.Lazy;
import app.anim.StateReducer;
import app.audio.picker.ActionLambda;
import app.editor.ui2.KeyframeCallbacks;
import app.editor.ui2.KeyframesState;
import app.editor.ui2.PositionKeyframeEditor;
import app.editor.ui2.PositionListener;
import app.history.update.AudioController;
import app.history.update.HistoryEntry;
import app.processtext.ProcessTextLambda;
import app.timeline2.AudioClip;
import app.timeline2.Clip;
import app.timeline2.Clip2;
import app.timeline2.Easing;
import app.timeline2.VideoClip;
import app.tracking.EditorTaskJob;
import app.tracking.StateMapper;
import app.tracking.TrackingState;
import app.video.ClipOutlineDrawable;
import app.video.VideoView;
import bk.d0_2;
import bk.x_2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;
import com.lanvavia.FramePositionMode;
import com.lanvavia.app.R;
import kotlinx.coroutines.flow.MutableStateFlow;
import fl.p_2;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function1;
import qk.k_2;
import app.state.StateValue;
import app.base.BaseViewModel;

import java.util.Map;

public final class TimelineController extends BaseViewModel {
    /**
     * Progress collector started by selectOverlay. It is cancelled when another overlay is
     * selected and by endOverlayEdit.
     */
    public Job playback;
    /**
     * Progress collector started by selectAudioClip. It is cancelled on reselection and by
     * resetPending.
     */
    public Job decoder;
    /**
     * The active clip as it was at the first trim move of a drag. The commit methods compare the
     * trimmed result against it and then clear it, so the next drag snapshots afresh.
     */
    public Clip clip;
    /**
     * Frame mode in effect before beginTool forced FIXED. restoreFramePositionMode puts it back
     * and clears this field.
     */
    public FramePositionMode savedFramePositionMode;
    public final PlaybackComponent screen;
    // The name the clip-tracking reducer reads the editor under.
    public final PlaybackComponent playbackComponent;
    public final VideoView view;
    /**
     * Lazy holder whose value getToolState casts to PositionKeyframeEditor. It serves as the tool
     * whenever the selection holds none.
     */
    public final Lazy screen$delegate;
    /**
     * keyframes, valueFlow and lazyFlow below are this same Lazy object, so every reader shares
     * one instance.
     */
    public final Lazy controls$delegate;
    /** controls$delegate (the keyframe state flow) under the name PlayerControls reads. */
    public final Lazy keyframes;
    // The names EditorCallback reads the selection flow and the keyframe flow's lazy under.
    public final MutableStateFlow stateFlow = this.state;
    public final Lazy valueFlow;
    /** controls$delegate under the name the clips timeline layout reads (ActionLambda kind 4). */
    public final Lazy lazyFlow;

    /**
     * The VideoView comes from the component's repository. Its touch-down, touch-up and
     * keyframe-position callbacks are ControlLambda kinds 2 to 4, each bound to this controller.
     */
    public TimelineController(PlaybackComponent playbackComponent) {
        super(playbackComponent, new SelectionState(), 0);
        this.screen = playbackComponent;
        this.playbackComponent = playbackComponent;
        this.view = playbackComponent.repository;
        this.screen$delegate = a_2.d(new ControlLambda(this, 0));
        this.controls$delegate = a_2.d(new ControlLambda(this, 1));
        this.keyframes = this.controls$delegate;
        this.valueFlow = this.controls$delegate;
        this.lazyFlow = this.controls$delegate;
        VideoView videoView = this.view;
        videoView.setOnTouchDownListener(new ControlLambda(this, 2));
        videoView.setOnTouchUpListener(new ControlLambda(this, 3));
        videoView.setKeyframePositionInClipUsProvider(new ControlLambda(this, 4));
    }

    /** clampOverlay under the name StateReducer calls. */
    public static Clip2 rebuild(VideoClip videoClip, Clip2 clip2) {
        return clampOverlay(videoClip, clip2);
    }

    /**
     * Non-video overlays pass through unchanged. A video overlay is checked in order for a
     * negative start, an end past sourceDurationUs, and a start after its end, and only the first
     * failing case yields a copy per call. For example, an end of 12s on a 10s source passes 10s
     * into the copy. In the last case, the copy takes both window values from videoClip.
     */
    public static Clip2 clampOverlay(VideoClip videoClip, Clip2 clip2) {
        boolean isVideo = clip2 instanceof VideoClip;
        if (!isVideo) {
            return clip2;
        }
        VideoClip videoClip2 = (VideoClip) clip2;
        long startUs = videoClip2.startInClipUs;
        if (startUs < 0) {
            return VideoClip.copy$default(videoClip2, null, 0, 0L, 0L, 0L, null, null, 0.0f, 0, null, null, null, null, 524031);
        }
        long endUs = videoClip2.endInClipUs;
        long durationUs = videoClip2.sourceDurationUs;
        if (endUs > durationUs) {
            return VideoClip.copy$default(videoClip2, null, 0, 0L, 0L, durationUs, null, null, 0.0f, 0, null, null, null, null, 523775);
        }
        if (startUs > endUs) {
            return VideoClip.copy$default(videoClip2, null, 0, 0L, videoClip.startInClipUs, videoClip.endInClipUs, null, null, 0.0f, 0, null, null, null, null, 523519);
        }
        return clip2;
    }

    /**
     * Finishes a start-trim drag when trimStartUs is pending. It applies StateReducer kind 9 at
     * that time to the active clip, emits ResetEvent(0) and clears clip. A history entry is
     * recorded only when the snapshot's id matches the active clip under k_2.c and the result
     * differs from the snapshot. Otherwise a PlayerAction built from x_2.y is posted.
     */
    public final void commitTrimStart() {
        Pair pair;
        Clip activeClip;
        // The store is read afresh at each step because emit can replace the state between reads.
        if (((SelectionState) ((MutableStateFlow) this.store.state).getValue()).trimStartUs != null) {
            Clip activeClip2 = getActiveClip();
            Clip clip = this.clip;
            if (activeClip2 != null) {
                Long l = ((SelectionState) ((MutableStateFlow) this.store.state).getValue()).trimStartUs;
                if (l == null) {
                    return;
                }
                long longValue = l.longValue();
                String id = activeClip2.getId();
                StateReducer block = new StateReducer(longValue, this, 9);
                pair = new Pair(id, block);
            } else {
                pair = null;
            }
            Function1 update;
            // activeClip is the trimmed result, or null when there is no active clip to trim.
            if (activeClip2 == null || pair == null || (update = (Function1) pair.getSecond()) == null) {
                activeClip = null;
            } else {
                activeClip = (Clip) update.invoke(activeClip2);
            }
            emit(new ResetEvent(0));
            // The snapshot is dropped before the history decision, so the next fadeIn or fadeOut
            // takes a new one.
            this.clip = null;
            PlaybackComponent playbackComponent = this.screen;
            if (activeClip2 != null && clip != null && pair != null && k_2.c(activeClip2.getId(), clip.getId())) {
                // Only a trim that changed the clip goes into the history.
                if (activeClip != null && k_2.c(activeClip, clip)) {
                    playbackComponent.getTimeline().post(new PlayerAction(x_2.y, null, true, 56));
                } else {
                    AudioController controller = playbackComponent.getController();
                    Map mapOf = d0_2.b(pair);
                    // The entry stores the kind 9 reducer keyed by the clip id, along with the
                    // snapshot's id and the active clip's id.
                    controller.record(new HistoryEntry(R.string.history_trimming, mapOf, clip.getId(), null, activeClip2.getId(), null, 180));
                }
            } else {
                playbackComponent.getTimeline().post(new PlayerAction(x_2.y, null, true, 56));
            }
        }
    }

    /**
     * Starts a keyframe tool by emitting it into the selection. A PositionListener leaves the
     * frame mode alone. Any other tool fixes the frame and disables the presenter until
     * restoreFramePositionMode runs.
     */
    public final void beginTool(KeyframeCallbacks keyframeCallbacks) {
        emit(new ActionLambda(keyframeCallbacks));
        if (keyframeCallbacks instanceof PositionListener) {
            return;
        }
        VideoView videoView = this.view;
        // The mode is saved before it is overwritten so that the restore returns to it rather than
        // to FIXED.
        this.savedFramePositionMode = videoView.getFramePositionMode();
        videoView.setFramePositionMode(FramePositionMode.FIXED);
        videoView.setPresenterEnabled(false);
    }

    public final PositionKeyframeEditor getToolState() {
        return (PositionKeyframeEditor) this.screen$delegate.getValue();
    }

    // The name the editor's back handling calls.
    public final boolean handleBack() {
        return handleBackPress();
    }

    /**
     * Unwinds one level per press in a fixed priority: open sheet, banner tracking edit, active
     * tool, tracking, clip, overlay, audio. It returns false only when the selection is inactive,
     * which leaves back handling to the caller.
     */
    public final boolean handleBackPress() {
        SelectionState selectionState = (SelectionState) ((MutableStateFlow) this.store.state).getValue();
        if (!selectionState.isActive()) {
            return false;
        }
        if (selectionState.hasBottomSheet()) {
            setSelectedTool(null);
            return true;
        }
        PlaybackComponent playbackComponent = this.screen;
        // A tracking edit in the banner host only makes the banner visible again, and nothing else
        // is ended.
        if (((TrackingState) ((MutableStateFlow) playbackComponent.getBannerHost().store.state).getValue()).editing != null) {
            playbackComponent.getBannerHost().setVisible(true);
            return true;
        }
        boolean toolActive = false;
        // The selected tool decides whether a tool is active. Without one, the
        // PositionKeyframeEditor's state decides, and a null state counts as inactive.
        KeyframeCallbacks tool = ((SelectionState) ((MutableStateFlow) this.store.state).getValue()).tool;
        if (tool != null) {
            toolActive = tool.isActive();
        } else {
            KeyframesState keyframesState = (KeyframesState) getToolState().state.getValue();
            if (keyframesState != null) {
                toolActive = keyframesState.isActive;
            }
        }
        if (toolActive) {
            commitTool();
            return true;
        } else if (selectionState.hasTracking()) {
            cancelEdit();
            return true;
        } else if (selectionState.isClipSelected) {
            endClipEdit();
            return true;
        } else if (selectionState.hasOverlay()) {
            endOverlayEdit();
            return true;
        } else if (!selectionState.hasAudio()) {
            return true;
        } else {
            resetPending();
            return true;
        }
    }

    /**
     * Returns without emitting when k_2.c(the open sheet, the requested sheet) holds. Otherwise it
     * emits ActionLambda kind 24 with the sheet.
     */
    public final void setSelectedTool(SheetState actionFactory) {
        if (k_2.c(((SelectionState) ((MutableStateFlow) this.store.state).getValue()).bottomSheet, actionFactory)) {
            return;
        }
        emit(new ActionLambda(actionFactory, 24));
    }

    /**
     * Enters clip editing. It ends tracking, overlay and audio first so only the clip remains,
     * then emits ProcessTextLambda kind 23. It posts an outline drawable whose enabled flag copies
     * the editor's tracking visibility, and makes the frame editable.
     */
    public final void enableEditing() {
        if (((SelectionState) ((MutableStateFlow) this.store.state).getValue()).hasTracking()) {
            cancelEdit();
        }
        endOverlayEdit();
        resetPending();
        emit(new ProcessTextLambda(23));
        ClipOutlineDrawable clipOutlineDrawable = new ClipOutlineDrawable();
        PlaybackComponent playbackComponent = this.screen;
        boolean trackingVisible = ((EditorState) ((MutableStateFlow) playbackComponent.store.state).getValue()).isTrackingVisible;
        clipOutlineDrawable.enabled = trackingVisible;
        clipOutlineDrawable.invokeCallback();
        playbackComponent.getTimeline().post(new PlayEvent(clipOutlineDrawable));
        this.view.setFramePositionMode(FramePositionMode.EDITABLE);
    }

    /**
     * Selects an audio clip. It ends clip and overlay edits, stores the clip through
     * AudioClipUpdater, moves the playhead into the clip and restarts the audio progress
     * collector.
     */
    public final void selectAudioClip(AudioClip audioClip) {
        k_2.g(audioClip, "audioClip");
        endClipEdit();
        endOverlayEdit();
        emit(new AudioClipUpdater(audioClip, 0));
        PlaybackComponent playbackComponent = this.screen;
        long playheadUs = ((PlaybackState) ((MutableStateFlow) playbackComponent.settingsState.state).getValue()).positionUs;
        long startUs = audioClip.positionUs;
        // The playhead is clamped into the clip's span. For example, with a clip at 3s to 7s, a
        // playhead at 1s seeks to 3s, one at 9s seeks to 7s, and one at 5s stays.
        if (playheadUs < startUs) {
            PlaybackComponent.seekTo$default(playbackComponent, startUs, 12);
        } else {
            if (playheadUs > audioClip.getEndPositionUs()) {
                PlaybackComponent.seekTo$default(playbackComponent, audioClip.getEndPositionUs(), 12);
            }
        }
        // The previous collector is cancelled first so that only one audio progress job runs at a
        // time.
        Job job = this.decoder;
        if (job != null) {
            job.cancel(null);
        }
        MutableStateFlow progress = (MutableStateFlow) playbackComponent.progressState$delegate.flow;
        EditorTaskJob task = new EditorTaskJob(audioClip, this, null, 4);
        kotlinx.coroutines.flow.Flow collector = FlowKt.onEach(progress, task);
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        // Without a scope no collector is started, and decoder still holds the cancelled job.
        if (scope == null) {
            return;
        }
        this.decoder = p_2.t(collector, scope);
    }

    /** Removes the selected overlay as one undoable step (the selected presenter's delete handle). */
    public final void deleteSelected() {
        Clip2 overlay = ((SelectionState) ((MutableStateFlow) this.store.state).getValue()).overlay;
        if (overlay == null) {
            return;
        }
        this.screen.getHistoryController().execute(new app.editing.RemoveOverlayStep(R.string.delete, overlay.getId()));
        // Then ends the clip and overlay edits, which still hold the removed overlay.
        setSelection(null);
    }

    /** Selects the overlay, or with null ends the clip and overlay edits (ComponentFactory 14 on). */
    public final void setSelection(Clip2 overlay) {
        if (overlay != null) {
            selectOverlay(overlay);
            return;
        }
        endClipEdit();
        endOverlayEdit();
    }

    /** Opens the text sheet on the selected text overlay (the text presenter's edit handle). */
    public final void editSelected(boolean autoFocus) {
        Clip2 overlay = ((SelectionState) ((MutableStateFlow) this.store.state).getValue()).overlay;
        if (overlay instanceof app.timeline2.TextClip) {
            setSelectedTool(new TextEdit((app.timeline2.TextClip) overlay, autoFocus));
        }
    }

    /**
     * Selects an overlay unless an open sheet's predicate rejects it. It ends tracking, clip and
     * audio edits, stores the overlay through StateMapper kind 1, posts an OverlayEvent and
     * restarts the overlay progress collector in playback.
     */
    public final void selectOverlay(Clip2 overlay) {
        k_2.g(overlay, "overlay");
        SelectionState selectionState = (SelectionState) ((MutableStateFlow) this.store.state).getValue();
        SheetState bottomSheet = selectionState.bottomSheet;
        if (bottomSheet != null) {
            Function1 predicate = bottomSheet.predicate;
            // A predicate that returns false leaves the selection and every job unchanged.
            if (predicate != null && !((Boolean) predicate.invoke(overlay)).booleanValue()) {
                return;
            }
        }
        if (((SelectionState) ((MutableStateFlow) this.store.state).getValue()).hasTracking()) {
            cancelEdit();
        }
        endClipEdit();
        resetPending();
        emit(new StateMapper(overlay, 1));
        PlaybackComponent playbackComponent = this.screen;
        playbackComponent.getTimeline().post(new OverlayEvent(overlay));
        Job job = this.playback;
        if (job != null) {
            job.cancel(null);
        }
        MutableStateFlow progress = (MutableStateFlow) playbackComponent.progressState$delegate.flow;
        EditorTaskJob task = new EditorTaskJob(overlay, this, null, 5);
        kotlinx.coroutines.flow.Flow collector = FlowKt.onEach(progress, task);
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        if (scope != null) {
            this.playback = p_2.t(collector, scope);
        }
    }

    /**
     * Previews an end-trim move to timeUs. It emits StateReducer(13, timeUs) and posts a
     * PlayerAction carrying the kind 10 reducer keyed by clip id, paired with the id and 1.0f.
     * With no active clip, it commits the pending end trim instead.
     */
    public final void fadeIn(long timeUs) {
        // The snapshot is taken only on the first move of a drag, so the commit compares against
        // the clip as it was before the drag.
        if (this.clip == null) {
            this.clip = getActiveClip();
        }
        Clip activeClip = getActiveClip();
        if (activeClip == null) {
            commitTrimEnd();
            return;
        }
        PlaybackComponent playbackComponent = this.screen;
        emit(new StateReducer(13, timeUs));
        String id = activeClip.getId();
        Pair pair = new Pair(id, new StateReducer(timeUs, this, 10));
        Pair pair2 = new Pair(activeClip.getId(), Float.valueOf(1.0f));
        playbackComponent.getTimeline().post(new PlayerAction(d0_2.b(pair), pair2, false, 16));
    }

    /**
     * Start-side counterpart of fadeIn. It uses StateReducer kind 12 for the emit and kind 9 for
     * the posted reducer, pairs the id with 0.0f, and takes the same snapshot of clip.
     */
    public final void fadeOut(long timeUs) {
        if (this.clip == null) {
            this.clip = getActiveClip();
        }
        Clip activeClip = getActiveClip();
        if (activeClip == null) {
            commitTrimEnd();
            return;
        }
        PlaybackComponent playbackComponent = this.screen;
        emit(new StateReducer(12, timeUs));
        String id = activeClip.getId();
        Pair pair = new Pair(id, new StateReducer(timeUs, this, 9));
        Pair pair2 = new Pair(activeClip.getId(), Float.valueOf(0.0f));
        playbackComponent.getTimeline().post(new PlayerAction(d0_2.b(pair), pair2, false, 16));
    }

    /**
     * Resolves the clip under edit with priority overlay, then audio, then the playback's active
     * clip when a timeline clip is selected. It returns null when none applies.
     */
    public final Clip getActiveClip() {
        if (((SelectionState) ((MutableStateFlow) this.store.state).getValue()).hasOverlay()) {
            return ((SelectionState) ((MutableStateFlow) this.store.state).getValue()).overlay;
        }
        if (((SelectionState) ((MutableStateFlow) this.store.state).getValue()).hasAudio()) {
            return ((SelectionState) ((MutableStateFlow) this.store.state).getValue()).audio;
        }
        if (((SelectionState) ((MutableStateFlow) this.store.state).getValue()).isClipSelected) {
            return ((PlaybackState) ((MutableStateFlow) this.screen.settingsState.state).getValue()).activeClip;
        }
        return null;
    }

    /**
     * Calls onCancel on the selected tool or, without one, on the PositionKeyframeEditor.
     */
    public final void commitTool() {
        StateValue baseStore = this.store;
        // Holding the store lock keeps other locked updates from changing the tool between reading
        // it and calling it.
        synchronized (baseStore.lock) {
            KeyframeCallbacks callbacks;
            KeyframeCallbacks tool = ((SelectionState) ((MutableStateFlow) baseStore.state).getValue()).tool;
            if (tool == null) {
                callbacks = getToolState();
            } else {
                callbacks = tool;
            }
            callbacks.onCancel();
        }
    }

    /** The selection holder under the name the keyframe editor reads it by. */
    public final StateValue<SelectionState> selection = this.store;

    /**
     * The keyframe dialog's tool under the name the editors close it by (KeyframeEditor,
     * StickerAddAction pass null): null restores the frame mode, a tool begins it.
     */
    public final void setDialog(KeyframeCallbacks tool) {
        if (tool == null) {
            restoreFramePositionMode();
        } else {
            beginTool(tool);
        }
    }

    /** setDialog under the name PropertyEditorBase clears its pending edit by. */
    public final void setPending(KeyframeCallbacks tool) {
        setDialog(tool);
    }

    /** setSelectedTool under the name the editor's actions open a sheet with (EditorActionRunner, PlaybackAction). */
    public final void open(SheetState sheet) {
        setSelectedTool(sheet);
    }

    /** Closes the open sheet (EditorActionRunner after an audio delete). */
    public final void dismiss() {
        setSelectedTool(null);
    }

    /** setSelectedTool under the name FadeController's and the motion filter's apply call it. */
    public final void setActiveTarget(SheetState sheet) {
        setSelectedTool(sheet);
    }

    /** handleBackPress under the name EditorActionRunner's back action calls. */
    public final void goBack() {
        handleBackPress();
    }

    /** Selects the audio clip; null ends the audio selection (FadeController with no clip). */
    public final void selectAudio(AudioClip audioClip) {
        if (audioClip == null) {
            resetPending();
            return;
        }
        selectAudioClip(audioClip);
    }

    /** selectOverlay under the name the overlay presenters' tap calls. */
    public final void onOverlayTapped(Clip2 overlay) {
        selectOverlay(overlay);
    }

    /** fadeOut (it moves the pending start trim) under the name the clip scroll's drag calls. */
    public final void seekTrimStart(long timeUs) {
        fadeOut(timeUs);
    }

    /** fadeIn (it moves the pending end trim) under the name the clip scroll's drag calls. */
    public final void seekTrimEnd(long timeUs) {
        fadeIn(timeUs);
    }

    /** commitTrimStart under the name DragReleaseAction ends a trim drag with. */
    public final void cancelPending() {
        commitTrimStart();
    }

    /** commitTrimEnd under the name DragReleaseAction ends a trim drag with. */
    public final void finishSeek() {
        commitTrimEnd();
    }

    /**
     * Sends the easing to the same tool that commitTool would pick, under the same lock.
     */
    public final void setInterpolator(Easing interpolator) {
        k_2.g(interpolator, "interpolator");
        StateValue baseStore = this.store;
        synchronized (baseStore.lock) {
            KeyframeCallbacks callbacks;
            KeyframeCallbacks tool = ((SelectionState) ((MutableStateFlow) baseStore.state).getValue()).tool;
            if (tool == null) {
                callbacks = getToolState();
            } else {
                callbacks = tool;
            }
            callbacks.onInterpolatorChanged(interpolator);
        }
    }

    /**
     * Ends exactly one edit, checked in the order tracking, clip, overlay, audio. It then emits
     * ResetEvent(2) and posts PlayEvent(null) whether or not anything was ended.
     */
    public final void cancelAction() {
        SelectionState selectionState = (SelectionState) ((MutableStateFlow) this.store.state).getValue();
        if (selectionState.hasTracking()) {
            cancelEdit();
        } else if (selectionState.isClipSelected) {
            endClipEdit();
        } else if (selectionState.hasOverlay()) {
            endOverlayEdit();
        } else if (selectionState.hasAudio()) {
            resetPending();
        }
        emit(new ResetEvent(2));
        this.screen.getTimeline().post(new PlayEvent(null));
    }

    /**
     * Ends the audio selection and does nothing when no audio is held. Otherwise it emits
     * ProcessTextLambda kind 28, cancels the audio collector and commits pending trims.
     */
    public final void resetPending() {
        if (((SelectionState) ((MutableStateFlow) this.store.state).getValue()).audio == null) {
            return;
        }
        emit(new ProcessTextLambda(28));
        Job job = this.decoder;
        if (job != null) {
            job.cancel(null);
        }
        refreshEditState();
    }

    /**
     * When tracking is active, this only cancels that edit. Otherwise, with a clip selected, it
     * emits ResetEvent(1), posts PlayEvent(null), fixes the frame and commits pending trims.
     */
    public final void endClipEdit() {
        if (((SelectionState) ((MutableStateFlow) this.store.state).getValue()).hasTracking()) {
            cancelEdit();
        } else if (!((SelectionState) ((MutableStateFlow) this.store.state).getValue()).isClipSelected) {
        } else {
            emit(new ResetEvent(1));
            this.screen.getTimeline().post(new PlayEvent(null));
            this.view.setFramePositionMode(FramePositionMode.FIXED);
            refreshEditState();
        }
    }

    /**
     * Overlay counterpart of endClipEdit that also dismisses the banner and cancels the overlay
     * collector. An active tracking edit is cancelled instead.
     */
    public final void endOverlayEdit() {
        if (((SelectionState) ((MutableStateFlow) this.store.state).getValue()).hasTracking()) {
            cancelEdit();
            return;
        }
        if (((SelectionState) ((MutableStateFlow) this.store.state).getValue()).overlay == null) {
            return;
        }
        emit(new ProcessTextLambda(27));
        PlaybackComponent playbackComponent = this.screen;
        playbackComponent.getTimeline().post(new PlayEvent(null));
        this.view.setFramePositionMode(FramePositionMode.FIXED);
        playbackComponent.getBannerHost().dismiss();
        Job job = this.playback;
        if (job != null) {
            job.cancel(null);
        }
        refreshEditState();
    }

    /**
     * Closes the tool with ProcessTextLambda kind 25. Only tools other than PositionListener
     * restore the saved frame mode, or FIXED when none was saved, and re-enable the presenter.
     * This matches what beginTool changed.
     */
    public final void restoreFramePositionMode() {
        boolean positionTool;
        // The tool type is read before the emit, so the check sees the tool being closed.
        if (((SelectionState) ((MutableStateFlow) this.store.state).getValue()).tool instanceof PositionListener) {
            positionTool = true;
        } else {
            positionTool = false;
        }
        emit(new ProcessTextLambda(25));
        if (positionTool) {
            return;
        }
        FramePositionMode framePositionMode = this.savedFramePositionMode;
        if (framePositionMode == null) {
            framePositionMode = FramePositionMode.FIXED;
        }
        VideoView videoView = this.view;
        videoView.setFramePositionMode(framePositionMode);
        this.savedFramePositionMode = null;
        videoView.setPresenterEnabled(true);
    }

    /**
     * Leaves a tracking edit. It emits kind 26, posts PlayEvent(null), fixes the frame and
     * dismisses the banner, then re-enters clip editing or reselects the overlay according to what
     * is still selected.
     */
    public final void cancelEdit() {
        emit(new ProcessTextLambda(26));
        PlaybackComponent playbackComponent = this.screen;
        playbackComponent.getTimeline().post(new PlayEvent(null));
        this.view.setFramePositionMode(FramePositionMode.FIXED);
        playbackComponent.getBannerHost().dismiss();
        // These checks read the store after the emit, so they see the selection that emit left.
        if (((SelectionState) ((MutableStateFlow) this.store.state).getValue()).isClipSelected) {
            enableEditing();
        }
        if (((SelectionState) ((MutableStateFlow) this.store.state).getValue()).hasOverlay()) {
            Clip2 overlay = ((SelectionState) ((MutableStateFlow) this.store.state).getValue()).overlay;
            if (overlay != null) {
                selectOverlay(overlay);
            }
        }
    }

    /**
     * Commits pending trims only when a trim range exists, start before end. Each check reads the
     * store again because the start commit emits into it.
     */
    public final void refreshEditState() {
        if (((SelectionState) ((MutableStateFlow) this.store.state).getValue()).hasTrimRange()) {
            if (((SelectionState) ((MutableStateFlow) this.store.state).getValue()).trimStartUs != null) {
                commitTrimStart();
            }
            if (((SelectionState) ((MutableStateFlow) this.store.state).getValue()).trimEndUs != null) {
                commitTrimEnd();
            }
        }
    }

    /**
     * Finishes an end-trim drag with the kind 10 reducer. A changed clip is recorded in history,
     * followed by ProcessTextLambda kind 29. No change, or an id mismatch, posts the x_2.y
     * PlayerAction instead.
     */
    public final void commitTrimEnd() {
        Pair pair;
        Clip activeClip;
        if (((SelectionState) ((MutableStateFlow) this.store.state).getValue()).trimEndUs != null) {
            Clip activeClip2 = getActiveClip();
            Clip clip = this.clip;
            if (activeClip2 != null) {
                Long l = ((SelectionState) ((MutableStateFlow) this.store.state).getValue()).trimEndUs;
                if (l == null) {
                    return;
                }
                long longValue = l.longValue();
                String id = activeClip2.getId();
                StateReducer block = new StateReducer(longValue, this, 10);
                pair = new Pair(id, block);
            } else {
                pair = null;
            }
            Function1 update;
            if (activeClip2 == null || pair == null || (update = (Function1) pair.getSecond()) == null) {
                activeClip = null;
            } else {
                activeClip = (Clip) update.invoke(activeClip2);
            }
            emit(new ResetEvent(0));
            this.clip = null;
            PlaybackComponent playbackComponent = this.screen;
            if (activeClip2 != null && clip != null && pair != null && k_2.c(activeClip2.getId(), clip.getId())) {
                // Only a trim that changed the clip goes into the history.
                if (!k_2.c(activeClip, clip)) {
                    // Here the snapshot and active ids go in the fourth and sixth arguments, not
                    // the third and fifth as in commitTrimStart.
                    playbackComponent.getController().record(new HistoryEntry(R.string.history_trimming, d0_2.b(pair), null, clip.getId(), null, activeClip2.getId(), 108));
                    emit(new ProcessTextLambda(29));
                    return;
                }
                playbackComponent.getTimeline().post(new PlayerAction(x_2.y, null, true, 56));
                return;
            }
            playbackComponent.getTimeline().post(new PlayerAction(x_2.y, null, true, 56));
        }
    }
}
