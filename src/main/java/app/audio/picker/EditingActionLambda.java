/*
 * Runs one editor action on a single PlaybackComponent, with the action chosen by the actionId
 * given at construction. Each call to invoke reads the current value from the relevant
 * MutableStateFlow (playback, timeline, selection or tracking state). It then acts on that value,
 * for example by selecting a tool on the player, pushing an undoable action onto the history,
 * adding an extracted audio layer, running a tracking operation or starting a coroutine job kept
 * on the StickerRepository or LayerController. Most branches return Unit.INSTANCE, but id 28 and
 * every id without its own case build and return a view model instead.
 */
package app.audio.picker;

import android.os.Bundle;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;

import com.lanvavia.app.R;
import com.lanvavia.editor.tracking.TrackingComponent;
import com.lanvavia.editor.tracking.TrackingOperation;
import com.lanvavia.root.Analytics;
import com.lanvavia.root.Analytics;

import app.anim.StateReducer;
import app.root.CoroutineScopeHolder;
import app.root.Tracker;

import app.editor.callbacks.StyleMapper;
import app.editor.screen.EditorCallback;
import app.editor.ui2.KeyframeCallbacks;
import app.bitmap2.DrawersViewModel;
import app.bitmap2.ThumbnailsViewModel;
import app.session.SessionWorker;
import app.tracking.LayerController;
import app.tracking.PositionPoller;
import app.tracking.Tracking;
import app.tracking.TrackingState;

import app.history.update.DeleteClipAction;
import app.history.update.DuplicateClipAction;
import app.history.update.OverlayTrim;
import app.history.update.SplitOverlay;

import app.editing.StickerRepository;
import app.editing.TimelineEditor;

import app.state.StateValue;

import app.timeline2.Clip;
import app.timeline2.Clip2;
import app.timeline2.Clip3;
import app.timeline2.ClipUtils;
import app.timeline2.OverlayLayer;
import app.timeline2.TimelineState;
import app.timeline2.VideoClip;

import editor.state.CropSettings;
import editor.state.EffectSettings;
import editor.state.FadeSettings;
import editor.state.PlaybackComponent;
import editor.state.PlaybackState;
import editor.state.SelectionState;
import editor.state.Speed;
import editor.state.StickerPicker;
import editor.state.TimelineController;
import editor.state.VolumeSettings;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements Function0, so one instance can be handed around as a no-argument callback that always
 * performs the same action.
 */
public final class EditingActionLambda implements Function0 {


    /**
     * Selects the switch branch in invoke and is fixed for the lifetime of the instance.
     */
    public final int actionId;
    /**
     * Every branch reaches the editor through this component's getters; case 16 also hands it to
     * an EditorCallback, and cases 28 and default hand it to the view model they construct.
     */
    public final PlaybackComponent editor;
    public EditingActionLambda(PlaybackComponent editor, int actionId) {
        this.actionId = actionId;
        this.editor = editor;
    }

    /**
     * State is read when invoke is called, not at construction, so repeated calls act on whatever
     * clip, overlay or playhead position is current at that moment.
     */
    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
            {
                TimelineEditor tracker = editor.getAudioTrack();

                // The result is unused; the call only makes a null audio track fail with
                // NullPointerException before the analytics event is logged.
                tracker.getClass();

                // The event is logged before the active-clip check, so it is recorded even when no
                // clip is active and nothing is deleted.
                Tracker.analytics.logEvent("edit_delete", new Bundle());

                PlaybackComponent playback = tracker.component;

                StateValue controller = playback.playbackState;
                StateValue captions = playback.timelineState;
                // With no active clip the whole delete is skipped and Unit is returned.
                VideoClip clip = ( (PlaybackState) ( (MutableStateFlow) controller.flow ).getValue() ).activeClip;

                if ( clip != null ) {
                    long clipPositionUs = clip.positionUs;

                    // The entries at index + 1 and index − 1 of the current clips list are fetched
                    // through bk.n_2.G; their ids, or null when it yields null, are passed to
                    // DeleteClipAction.
                    VideoClip clip2 = (VideoClip) bk.n_2.G( clip.index + 1, ( (TimelineState) ( (MutableStateFlow) captions.flow ).getValue() ).clips );
                    VideoClip clip3 = (VideoClip) bk.n_2.G( clip.index - 1, ( (TimelineState) ( (MutableStateFlow) captions.flow ).getValue() ).clips );
                    List<OverlayLayer> overlays = (List<OverlayLayer>) ( (TimelineState) ( (MutableStateFlow) captions.flow ).getValue() ).overlays;

                    // Ids of overlays lying wholly inside the deleted clip go into overyDelete.
                    // Every other overlay that overlaps or follows the clip gets an OverlayTrim
                    // keyed by its id, carrying a new position and length. Overlays ending at or
                    // before the clip start get no entry at all.
                    Set overyDelete = new LinkedHashSet<>();
                    Map overlayEdits = new LinkedHashMap<>();

                    for ( OverlayLayer overlayLayer : overlays ) {
                        for ( Object item : (Iterable) overlayLayer.getItems() ) {
                            Clip clip4 = (Clip2) item;
                            // Example with the deleted clip at 10, end 20, timeline length 10:
                            // overlay 12–18 is deleted; 5–25 keeps start 5 and its length drops by
                            // 10; 5–15 keeps start 5 with length 5; 15–30 moves to start 10 with
                            // length 10; 25–30 (length 5) shifts to 15 and keeps length 5.
                            if ( clip4.getPositionUs() >= clipPositionUs && clip4.getEndUs() <= clip.getEndUs() ) {
                                overyDelete.add( clip4.getId() );
                            } else if ( clip4.getPositionUs() < clipPositionUs && clip4.getEndUs() > clip.getEndUs() ) {
                                // This spanning case must be tested before the next one, because
                                // an overlay that starts before the clip and ends after it also
                                // satisfies the following condition and would otherwise only be
                                // cut at the clip start.
                                overlayEdits.put( clip4.getId(), new OverlayTrim( clip4.getPositionUs(), clip4.getTimelineLength() - clip.getTimelineLength() ) );
                            } else if ( clip4.getPositionUs() < clipPositionUs && clip4.getEndUs() > clipPositionUs ) {
                                overlayEdits.put( clip4.getId(), new OverlayTrim( clip4.getPositionUs(), clipPositionUs - clip4.getPositionUs() ) );
                            } else if ( clip4.getPositionUs() < clip.getEndUs() && clip4.getEndUs() > clip.getEndUs() ) {
                                overlayEdits.put( clip4.getId(), new OverlayTrim( clipPositionUs, clip4.getEndUs() - clip.getEndUs() ) );
                            } else if ( clip4.getPositionUs() >= clip.getEndUs() ) {
                                // Overlays starting at or after the clip end only slide left by
                                // the deleted clip's length; their own length is kept.
                                overlayEdits.put( clip4.getId(), new OverlayTrim( clip4.getPositionUs() - clip.getTimelineLength(), clip4.getTimelineLength() ) );
                            }
                        }
                    }

                    // All deletions and trims travel in one DeleteClipAction, so the clip removal
                    // and its overlay changes are pushed onto the history as one action.
                    playback.getHistory().push( new DeleteClipAction( clip, clip2 != null ? clip2.id : null, clip3 != null ? clip3.id : null, overyDelete, overlayEdits ) );
                }
                return Unit.INSTANCE;
            }
            case 1:
            {
                editor.getPlayer().setSelectedTool( VolumeSettings.INSTANCE );
                return Unit.INSTANCE;
            }
            case 2:
            {
                editor.getPlayer().setSelectedTool( FadeSettings.INSTANCE );
                return Unit.INSTANCE;
            }
            case 3:
            {
                TimelineEditor tracker2 = editor.getAudioTrack();

                // As in case 0, this only forces a NullPointerException on a null audio track, and
                // the duplicate event is logged even if no clip is active.
                tracker2.getClass();

                Tracker.analytics.logEvent("edit_duplicate", new Bundle());

                PlaybackComponent playback2 = tracker2.component;

                VideoClip clip5 = ( (PlaybackState) ( (MutableStateFlow) playback2.playbackState.flow ).getValue() ).activeClip;

                if ( clip5 != null ) {
                    String string = UUID.randomUUID().toString();
                    Intrinsics.checkNotNullExpressionValue( string, "toString(...)" );
                    // The copy gets a fresh random UUID string as its id and the index right after
                    // the source clip.
                    VideoClip videoClip = VideoClip.copy( clip5, string, clip5.index + 1, 0L, 0L, 0L, null, null, 0.0f, 0, null, null, null, null, 524284 );

                    // The playhead position is read from the flow again at push time and stored in
                    // the DuplicateClipAction alongside the copy.
                    playback2.getHistory().push( new DuplicateClipAction( ( (PlaybackState) ( (MutableStateFlow) playback2.playbackState.flow ).getValue() ).positionUs, videoClip ) );
                }
                return Unit.INSTANCE;
            }
            case 4:
            {

                PlaybackComponent provider = editor.getAudioTrack().component;

                VideoClip clip6 = ( (PlaybackState) ( (MutableStateFlow) provider.playbackState.flow ).getValue() ).activeClip;

                // Unlike delete and duplicate, this event is logged only after both checks pass,
                // so clips without audio record nothing.
                if ( clip6 != null && clip6.hasAudio ) {
                    Tracker.analytics.logEvent( "extract_audio_from_clip", new Bundle() );

                    // The extracted audio is added through the layers object, with
                    // R.string.history_add_audio passed along.
                    provider.getLayers().add( ClipUtils.extractAudio( clip6 ), R.string.history_add_audio );
                }
                return Unit.INSTANCE;
            }

            case 5:
            {

                // Overlay actions go through the StickerRepository's component, while the clip
                // actions above go through the audio track's component.
                PlaybackComponent tracker = editor.getAnalytics().component;

                // This is the overlay currently selected on the player; nothing happens when none
                // is selected.
                Clip2 overlay = ( (SelectionState) ( (MutableStateFlow) tracker.getPlayer().state ).getValue() ).overlay;

                if ( overlay != null ) {
                    long positionUs = ( (PlaybackState) ( (MutableStateFlow) tracker.playbackState.flow ).getValue() ).positionUs;

                    // The split point is the playhead value positionUs read just above.
                    tracker.getHistory().push( new SplitOverlay( positionUs, overlay ) );
                }
                return Unit.INSTANCE;
            }

            case 6:
            {
                editor.getAnalytics().update(false);
                return Unit.INSTANCE;
            }

            case 7:
            {
                editor.getPlayer().setSelectedTool( EffectSettings.INSTANCE );
                return Unit.INSTANCE;
            }

            case 8:
            {

                StickerRepository tracker = editor.getAnalytics();

                PlaybackComponent source = tracker.component;

                Clip2 overlay = ( (SelectionState) ( (MutableStateFlow) source.getPlayer().state ).getValue() ).overlay;

                if ( overlay != null ) {
                    String uuid = UUID.randomUUID().toString();

                    Intrinsics.checkNotNullExpressionValue( uuid, "toString(...)" );

                    // The duplicate copies the selected overlay under a new random id and is
                    // handed, wrapped by bk.o_2.h, to addOverlays together with
                    // R.string.duplicate.
                    tracker.addOverlays( R.string.duplicate, bk.o_2.h( Clip2.copyWith( overlay, uuid, 0L, 0L, null, 0, null, null, null, null, null, 1022 ) ) );
                }
                return Unit.INSTANCE;
            }

            case 9:
            {
                editor.getAnalytics().commit();
                return Unit.INSTANCE;
            }

            case 10:
            {
                editor.getPlayer().setSelectedTool( Speed.INSTANCE );
                return Unit.INSTANCE;
            }

            case 11:
            {
                editor.getPlayer().setSelectedTool( FadeSettings.INSTANCE );
                return Unit.INSTANCE;
            }

            case 12:
            {
                editor.getPlayer().setSelectedTool( VolumeSettings.INSTANCE );
                return Unit.INSTANCE;
            }

            case 13:
            {

                PlaybackComponent playback = editor.getAnalytics().component;

                Clip2 overlay = ( (SelectionState) ( (MutableStateFlow) playback.getPlayer().state ).getValue() ).overlay;

                // Only a selected overlay that is a VideoClip with audio qualifies; any other
                // overlay is ignored without logging.
                if ( overlay != null && overlay instanceof VideoClip ){
                    VideoClip clip = (VideoClip) overlay;
                    if ( clip.hasAudio ) {
                        Tracker.analytics.logEvent( "extract_audio_from_overlay", new Bundle() );

                        playback.getLayers().add( ClipUtils.extractAudio( clip ), R.string.history_add_audio );
                    }

                }
                return Unit.INSTANCE;

            }

            case 14: {
                editor.getPlayer().enableEditing();
                return Unit.INSTANCE;
            }

            case 15: {

                PlaybackComponent adaptive = editor;
                // The add-text action is logged on every call, even when a job is already running
                // and nothing new starts.
                Tracker.logAction( Analytics.Action.ADD_TEXT, Analytics.Source.TOOLBAR_ROOT );

                StickerRepository boundary = adaptive.getAnalytics();
                Job continuation = boundary.job;

                // Only start a new job when none is running
                if ( continuation == null || !continuation.isActive() ) {
                    CoroutineScopeHolder provider = boundary.scope;
                    // With no scope the stored job becomes null, so a later call tries to start
                    // the worker again; the new job replaces boundary.job, so the isActive check
                    // above sees it next time.
                    Job continuationVal = provider == null ? null : cl.d0_2.A( provider, jl.c_2.A, null, new SessionWorker( boundary, null, 26 ), 2 );

                    boundary.job = continuationVal;
                }
                return Unit.INSTANCE;
            }

            case 16: {

                PlaybackComponent editor = this.editor;
                // A new StickerPicker, with an EditorCallback bound to this component, is created
                // on each call rather than reused.
                editor.getPlayer().setSelectedTool( new StickerPicker( new EditorCallback(editor, 5) ) );
                return Unit.INSTANCE;
            }

            case 17: {

                LayerController bannerHost= editor.getBannerHost();

                // This branch starts from the position inside the main clip and converts it to
                // timeline time using the active clip.
                long longVal = (long) ( (Number) ( (MutableStateFlow) bannerHost.positionSource.getPositionInMainClipUs() ).getValue() ).longValue();

                Clip3 clip = ( (PlaybackState) ( (MutableStateFlow) bannerHost.component.playbackState.flow ).getValue() ).activeClip;

                if ( clip != null ) {
                    long timeline = clip.toTimeline( longVal );
                    // The operation range is a single point at the timeline position, while the
                    // StateReducer receives the original in-clip position.
                    bannerHost.applyOperation( timeline, timeline, new StateReducer(3, longVal), TrackingOperation.SPLIT);
                    bannerHost.logEvent( "tracking_split");
                }
                return Unit.INSTANCE;
            }

            case 18: {
                LayerController  host = this.editor.getBannerHost();

                PlaybackComponent editor2 = host.component;
                // Unlike case 17, this starts from the timeline playhead and converts it to source
                // time; the range uses the timeline value and the StateReducer gets the source
                // value.
                long positionUs = ( (PlaybackState) ( (MutableStateFlow) editor2.playbackState.flow ).getValue() ).positionUs;

                Clip3 clip3 = ( (PlaybackState) ( (MutableStateFlow) editor2.playbackState.flow ).getValue() ).activeClip;

                if ( clip3 != null ) {
                    long deleted = clip3.toSource( positionUs );
                    host.applyOperation( positionUs, positionUs, new StateReducer(2, deleted), TrackingOperation.DELETE );
                    host.logEvent( "tracking_delete");
                }
                return Unit.INSTANCE;
            }

            case 19: {
                editor.getPlayer().setSelectedTool( CropSettings.INSTANCE );
                return Unit.INSTANCE;
            }

            case 20: {

                LayerController provider2 = editor.getBannerHost();

                Object highlights = provider2.trackingState.flow;

                Tracking res = ( (TrackingState) ( (MutableStateFlow) highlights).getValue()).tracking;

                if ( res != null ) {
                    // Editing starts on the result of res.deepCopy(), not on the tracking object
                    // held in the state flow; nothing happens when no tracking exists.
                    provider2.startEditing( res.deepCopy(), TrackingComponent.TrackingState.EditingType.EDITING);
                    provider2.logEvent( "tracking_edit");

                    CoroutineScopeHolder serializer = provider2.scope;
                    // The PositionPoller job is stored in editJob and stays null when the
                    // controller has no scope.
                    Job continuation2 = serializer == null ? null : cl.d0_2.A( serializer, jl.c_2.A, null, new PositionPoller( provider2, null, 2 ), 2 );

                    provider2.editJob = continuation2;
                }
                return Unit.INSTANCE;
            }

          case 21: {
                LayerController tracking  = editor.getBannerHost();


                long positionUs = ( (PlaybackState) ( (MutableStateFlow) tracking.component.playbackState.flow ).getValue() ).positionUs;

                // Clearing needs no active clip: it runs at the playhead as a single-point range
                // with a StyleMapper and is logged on every call.
                tracking.applyOperation( positionUs, positionUs, new StyleMapper(7), TrackingOperation.CLEAR );
                tracking.logEvent( "tracking_clear");
                return Unit.INSTANCE;
            }
            case 22: {
                // Cases 22 and 23 differ only in the flag passed to update on the audio track.
                editor.getAudioTrack().update( false );
                return Unit.INSTANCE;
            }



            case 23: {
                editor.getAudioTrack().update( true );
                return Unit.INSTANCE;
            }


            case 24: {
                TimelineController controller = editor.getPlayer();

                Object UNLOCKED = controller.store.lock;

                // The property editor is read and called while holding the store lock, so the read
                // and the onFinish call happen together with respect to other code synchronizing
                // on the same lock.
                synchronized (UNLOCKED) {

                    Object contriunation = controller.store.flow;
                    // A non-null propertyEditor from the selection state receives the finish call;
                    // otherwise the call goes to the player's tool state.
                    KeyframeCallbacks callback = ( (SelectionState) ( (MutableStateFlow) contriunation ).getValue() ).propertyEditor;

                    ( callback == null ? controller.getToolState() : callback ).onFinish();
                }
                return Unit.INSTANCE;
            }

            case 25: {
                editor.getPlayer().commitTool();
                return Unit.INSTANCE;
            }

            case 26: {

                TimelineController boundary = editor.getPlayer();

                Object playback = boundary.store.lock;

                // Same pattern as case 24, calling onStop on the property editor or, when it is
                // null, on the tool state.
                synchronized ( playback ) {
                    Object context = boundary.store.flow;
                    KeyframeCallbacks textLayerId = ( (SelectionState) ( (MutableStateFlow) context ).getValue() ).propertyEditor;

                    ( textLayerId == null ? boundary.getToolState() : textLayerId ).onStop();
                }
                return Unit.INSTANCE;
            }

            case 27: {
                TimelineController playback = editor.getPlayer();

                Object keyframe = playback.store.lock;

                // Same pattern again, this time with onStart.
                synchronized( keyframe ) {
                    Object context2 = playback.store.flow;
                    KeyframeCallbacks properties = ( (SelectionState) ( (MutableStateFlow) context2 ).getValue() ).propertyEditor;

                    ( properties == null ? playback.getToolState() : properties ).onStart();
                }

                return Unit.INSTANCE;
            }
            // Id 28 returns a ThumbnailsViewModel for the component instead of Unit.
            case 28: return new ThumbnailsViewModel( editor );

            // Every id not handled above, including negative ones, yields a DrawersViewModel, so
            // an unknown id never throws.
            default: return new DrawersViewModel( editor );
        }
    }
}
