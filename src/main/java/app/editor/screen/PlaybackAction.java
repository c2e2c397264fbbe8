/*
 * Runs one of six editor playback actions chosen by kind, all acting on the same
 * PlaybackComponent. Kinds 0 to 4 read the shared state as a Boolean. Kind 0 either stops playback
 * or sends a play command. Kinds 1 to 4 do nothing while the flag is true; otherwise they run an
 * editor callback, open the preview player, or step one frame back or forward with an analytics
 * event. Any other kind reads the state as a TrackingToolsState and either applies a tracking
 * connect at the current position or shows an error built from its connect value.
 */
package app.editor.screen;

import androidx.compose.material3.a2_2;

import app.root.Tracker;
import app.audio.picker.TrackingToolsState;
import app.timeline2.VideoClip;
import app.tracking.LayerController;

import com.lanvavia.editor.tracking.TrackingOperation;

import editor.state.ErrorMessage;
import editor.state.PlayCommand;
import editor.state.PlaybackComponent;
import editor.state.PlaybackState;
import editor.state.PlayerTarget;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.os.Bundle;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class PlaybackAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final PlaybackComponent $playback$inlined;
    /**
     * Holds a Boolean for kinds 0 to 4 and a TrackingToolsState for the last kind; a value of the
     * wrong type makes the cast in invoke throw.
     */
    public final MutableState $previewContent$inlined;

    public PlaybackAction(PlaybackComponent playbackComponent, MutableState state, int id) {
        this.kind = id;
        this.$playback$inlined = playbackComponent;
        this.$previewContent$inlined = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                boolean playing = (Boolean) this.$previewContent$inlined.getValue();
                PlaybackComponent playbackComponent = this.$playback$inlined;
                if (playing) {
                    playbackComponent.stop();
                } else {
                    playbackComponent.getCommands().send(PlayCommand.INSTANCE);
                }
                return ak.y_2.a;
            }
            case 1:
                if (!(Boolean) this.$previewContent$inlined.getValue()) {
                    PlaybackComponent playbackComponent2 = this.$playback$inlined;
                    // The callback is built with kind 8 and receives the same component it is run
                    // on.
                    playbackComponent2.runAction(new EditorCallback(playbackComponent2, 8));
                }
                return ak.y_2.a;
            case 2:
                if (!(Boolean) this.$previewContent$inlined.getValue()) {
                    this.$playback$inlined.getPlayer().open(PlayerTarget.PREVIEW);
                }
                return ak.y_2.a;
            case 3:
                if (!(Boolean) this.$previewContent$inlined.getValue()) {
                    Tracker.firebaseAnalytics.logEvent("skip_to_previous_frame", new Bundle());
                    PlaybackComponent playbackComponent = this.$playback$inlined;
                    // Position and active clip come from the second playback flow here, while the
                    // last kind reads the first one.
                    PlaybackState state = (PlaybackState) ((MutableStateFlow) playbackComponent.playbackFlows.second).getValue();
                    VideoClip clip = state.activeClip;
                    // Without an active clip no seek happens. Example: at 1,000,000 with a frame
                    // duration of 33,333, the step is (long) 36,666.3 = 36,666, so the target is
                    // 963,334.
                    if (clip != null) {
                        // Step slightly more than one frame back so the previous frame is reached.
                        PlaybackComponent.seekToDefault(playbackComponent,
                                state.positionUs - (long) (clip.frameDuration * 1.1), 12);
                    }
                }
                return ak.y_2.a;
            case 4:
                if (!(Boolean) this.$previewContent$inlined.getValue()) {
                    Tracker.firebaseAnalytics.logEvent("skip_to_next_frame", new Bundle());
                    PlaybackComponent playbackComponent = this.$playback$inlined;
                    PlaybackState state = (PlaybackState) ((MutableStateFlow) playbackComponent.playbackFlows.second).getValue();
                    VideoClip clip = state.activeClip;
                    // Without an active clip no seek happens. Example: at 1,000,000 with a frame
                    // duration of 33,333, the step is (long) 29,999.7 = 29,999, so the target is
                    // 1,029,999.
                    if (clip != null) {
                        // Step slightly less than one frame forward so the next frame is reached.
                        PlaybackComponent.seekToDefault(playbackComponent,
                                state.positionUs + (long) (clip.frameDuration * 0.9), 12);
                    }
                }
                return ak.y_2.a;
            default: {
                State toolsState = this.$previewContent$inlined;
                // A connect is allowed only while not analyzing, not loading and with no connect
                // value set; otherwise a non-null connect value is shown as an error message.
                boolean locked = ((TrackingToolsState) toolsState.getValue()).analyzing;
                PlaybackComponent playbackComponent3 = this.$playback$inlined;
                if (!locked && !((TrackingToolsState) toolsState.getValue()).loading
                        && ((TrackingToolsState) toolsState.getValue()).connect == null) {
                    LayerController bannerHost = playbackComponent3.getBannerHost();
                    PlaybackComponent edit = bannerHost.edit;
                    // The clip and position come from the first playback flow of the banner host's
                    // own component, not from the component this action holds.
                    VideoClip sceneTrack = ((PlaybackState) ((MutableStateFlow) edit.playbackFlows.first).getValue()).activeClip;
                    if (sceneTrack != null) {
                        long positionUs = ((PlaybackState) ((MutableStateFlow) edit.playbackFlows.first).getValue()).positionUs;
                        // The timeline position is converted to the clip's source time, which goes
                        // into the object handed to the operation; the timeline position is passed
                        // as both range arguments.
                        long sourceUs = sceneTrack.toSource(positionUs);
                        bannerHost.applyOperation(positionUs, positionUs, new a2_2(sceneTrack, sourceUs, 1),
                                TrackingOperation.CONNECT);
                        // The event is logged only after the operation was applied, so a connect
                        // skipped for lack of an active clip is not counted.
                        bannerHost.trackEvent("tracking_connect");
                    }
                } else {
                    Number number = ((TrackingToolsState) toolsState.getValue()).connect;
                    if (number != null) {
                        // A null connect value shows nothing, so a blocked state without one is
                        // silently ignored.
                        playbackComponent3.showMessage(new ErrorMessage(number.intValue(), null));
                    }
                }
                return ak.y_2.a;
            }
        }
    }
}
