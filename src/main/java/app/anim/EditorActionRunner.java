/*
 * Runs one editor action, chosen by caseIndex, against the captured PlaybackComponent when invoked
 * with no arguments. Most cases open a screen through getPlayer().open or forward a single call to
 * a sub-controller. The rest first read current values from MutableStateFlow stores and act only
 * when that state allows it, for example when an audio clip is selected or a tracking edit is in
 * progress. Several indices share the same behaviour, and any index outside 0 to 28 opens the
 * audio settings.
 */
package app.anim;

import ak.y_2;

import androidx.compose.foundation.text.selection.n1_2;

import app.base.BaseViewModel;
import app.captions.TransitionController;
import app.commands.DeleteAudio;
import app.history.update.SplitAudio;
import app.editor.actions.ReducerFunction;
import app.editor.screen.EditorCallback;
import app.export.EffectController;
import app.timeline2.AudioClip;
import app.root.CoroutineScopeHolder;
import app.tracking.FlagUpdater;
import app.tracking.LayerController;
import app.tracking.Tracking;
import app.tracking.TrackingState;
import app.tracking.TrackingUpdater;

import cl.d0_2;

import com.lanvavia.app.R;
import com.lanvavia.editor.dto.AspectRatio;
import com.lanvavia.editor.dto.TrackerType;
import com.lanvavia.editor.tracking.TrackingOperation;

import editor.state.AudioSettings;
import editor.state.CropSettings;
import editor.state.EditorState;
import editor.state.FadeSettings;
import editor.state.PlaybackComponent;
import editor.state.PlaybackSettings;
import editor.state.PlaybackState;
import editor.state.SelectionState;
import editor.state.Speed;
import editor.state.Tutorial;
import editor.state.VolumeSettings;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.UUID;

public final class EditorActionRunner implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final PlaybackComponent viewModel;

    public EditorActionRunner(PlaybackComponent viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            // Cases 0 to 3 are the same: each calls open with null.
            case 0:
                this.viewModel.getPlayer().open(null);
                break;
            case 1:
                this.viewModel.getPlayer().open(null);
                break;
            case 2:
                this.viewModel.getPlayer().open(null);
                break;
            case 3:
                this.viewModel.getPlayer().open(null);
                break;
            case 4:
                LayerController bannerHost = this.viewModel.getBannerHost();
                // The playhead position is read once and passed twice to applyTracking.
                long positionUs = ((PlaybackState) ((MutableStateFlow) bannerHost.parent.playback.state).getValue()).positionUs;
                Tracking editing = ((TrackingState) ((MutableStateFlow) bannerHost.store.state).getValue()).editing;
                // This case acts only while a tracking edit is in progress; with no editing
                // Tracking it does nothing, and no event is logged.
                if (editing != null) {
                    bannerHost.applyTracking(positionUs, positionUs, new TrackingUpdater(editing, 0), TrackingOperation.EDIT);
                    // Editing is switched off and the event is logged only after applyTracking has
                    // run.
                    bannerHost.setEditing(false);
                    bannerHost.logEvent("tracking_edit_apply");
                }
                break;
            case 5:
                this.viewModel.getBannerHost().setEditing(true);
                break;
            case 6:
                this.viewModel.getBannerHost().startTracking(TrackerType.FEATURES);
                break;
            case 7:
                this.viewModel.getBannerHost().startTracking(TrackerType.OBJECT);
                break;
            case 8:
            // Both 8 and 9 stop tracking.
            case 9:
                this.viewModel.getBannerHost().stopTracking();
                break;
            case 10:
                PlaybackComponent vm = this.viewModel;
                vm.update(new EditorCallback(vm, 8));
                break;
            case 11:
                PlaybackComponent vm2 = this.viewModel;
                // The crop flow opens only when the tracking store reports no tracking start;
                // otherwise the case does nothing.
                if (!((TrackingState) ((MutableStateFlow) vm2.getBannerHost().store.state).getValue()).hasTrackingStart()) {
                    EffectController subtitles = vm2.getSubtitles();
                    PlaybackComponent videoState = subtitles.parent;
                    // Playback on the parent stops before the aspect ratio is read and the crop
                    // screen opens.
                    videoState.stop();
                    AspectRatio aspectRatio = ((EditorState) ((MutableStateFlow) videoState.store.state).getValue()).selectedAspectRatio;
                    // With no selected aspect ratio, the project's original aspect ratio is passed
                    // instead; otherwise the selected ratio's y value goes to ReducerFunction 7.
                    float yCenter = aspectRatio != null ? aspectRatio.y : ((EditorState) ((MutableStateFlow) videoState.store.state).getValue()).project.getOriginalAspectRatio();
                    subtitles.update(new ReducerFunction(7, yCenter));
                    // CropSettings opens only after the reducer update has been dispatched.
                    videoState.getPlayer().open(CropSettings.INSTANCE);
                }
                break;
            case 12:
            // Both 12 and 15 start playback.
            case 15:
                this.viewModel.play();
                break;
            case 13:
                this.viewModel.getPlayer().open(Tutorial.INSTANCE);
                break;
            case 14:
                this.viewModel.getPlayer().open(PlaybackSettings.INSTANCE);
                break;
            case 16:
                PlaybackComponent vm3 = this.viewModel;
                // Cases 16 and 17 send the same FlagUpdater index 4, with false and true
                // respectively.
                vm3.update(new FlagUpdater(4, false));
                break;
            case 17:
                PlaybackComponent vm4 = this.viewModel;
                vm4.update(new FlagUpdater(4, true));
                break;
            case 18:
                this.viewModel.getSubtitles().reset();
                break;
            case 19:
                this.viewModel.getAdsState().refresh();
                break;
            case 20:
                PlaybackComponent videoState2 = this.viewModel.getCaptions().parent;
                // The selected clip is read from the player's selection state; with no selection,
                // nothing is split.
                AudioClip selectedAudio = ((SelectionState) ((MutableStateFlow) videoState2.getPlayer().store.state).getValue()).audio;
                if (selectedAudio != null) {
                    long positionUs2 = ((PlaybackState) ((MutableStateFlow) videoState2.playback.state).getValue()).positionUs;
                    // The split happens at the current playhead position, which is read only once
                    // a clip is selected.
                    videoState2.getController().execute(new SplitAudio(positionUs2, selectedAudio));
                }
                break;
            case 21:
                this.viewModel.getPlayer().open(VolumeSettings.INSTANCE);
                break;
            case 22:
                this.viewModel.getPlayer().open(FadeSettings.INSTANCE);
                break;
            case 23:
                PlaybackComponent videoState3 = this.viewModel.getCaptions().parent;
                AudioClip audio = ((SelectionState) ((MutableStateFlow) videoState3.getPlayer().store.state).getValue()).audio;
                if (audio != null) {
                    long positionUs3 = ((PlaybackState) ((MutableStateFlow) videoState3.playback.state).getValue()).positionUs;
                    // The clip is deleted at the playhead, and the player is dismissed only when a
                    // clip was selected.
                    videoState3.getController().execute(new DeleteAudio(positionUs3, audio));
                    videoState3.getPlayer().dismiss();
                    break;
                }
                break;
            case 24:
                this.viewModel.getPlayer().open(Speed.INSTANCE);
                break;
            case 25:
                TransitionController captions = this.viewModel.getCaptions();
                AudioClip audio2 = ((SelectionState) ((MutableStateFlow) captions.parent.getPlayer().store.state).getValue()).audio;
                if (audio2 != null) {
                    TransitionController transitionController = captions;
                    // A fresh random id is made so that the duplicate does not share its id with
                    // the source clip.
                    String audioId = UUID.randomUUID().toString();
                    qk.k_2.f(audioId, "toString(...)");
                    audio2 = AudioClip.copy(audio2, audioId, 0L, 0L, 0L, 0.0f, 0, null, 0L, 0L, null, 8190);
                    // The copy is passed to addClip together with R.string.duplicate.
                    transitionController.addClip(audio2, R.string.duplicate);
                }
                break;
            case 26:
                PlaybackComponent viewModel = this.viewModel;
                viewModel.getPlayer().goBack();
                break;
            case 27:
                BaseViewModel baseViewModel = this.viewModel.getAudioTrack();
                CoroutineScopeHolder coroutineScopeHolder = baseViewModel.scope;
                // The coroutine is started only when the audio track has a scope; with a null
                // scope the case does nothing.
                if (coroutineScopeHolder != null) {
                    d0_2.A(coroutineScopeHolder, null, null, new n1_2(baseViewModel, null, 28), 3);
                    break;
                }
                break;
            case 28:
                // Same as case 24: both open the Speed screen.
                this.viewModel.getPlayer().open(Speed.INSTANCE);
                break;
            default:
                this.viewModel.getPlayer().open(AudioSettings.INSTANCE);
                break;
        }
        // Every case, including those that did nothing, reaches this one return.
        return y_2.a;
    }
}
