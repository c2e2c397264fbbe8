package app.media;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow operators that R8 merged into one class: collecting it collects the source and hands each
 * value, as kind turns it, to the collector. Kind 4 is the one ValueSelector builds over the
 * editor's PlaybackState flow, and its combiners (StateCheckSuspendLambda, EditingSuspendLambda,
 * TimelineSuspendLambda) take that PlaybackState itself, so it hands each value on; so does kind 2,
 * the activated tracking's playhead (selection.l1_2 kind 26), and kind 1 there gives each
 * PlaybackState's active clip. Kinds 17 and 18 are the keyframe editor's (KeyframeInterpolationCoroutine takes the SelectionState and the
 * zoom as a double). Kind 7 (the clips timeline's layout, ActionLambda kind 4) hands on each
 * PlaybackState's active clip, the fourth value LayoutStateUpdater combines. The other kinds callers build (13) throw: their steps would be among StageCollector's
 * stages (as kind 19 is stage 25, the one InitState stage), but no file says which stage each uses.
 */
public final class FlowMapper implements Flow {
    public final Flow source;
    public final int kind;

    public FlowMapper(Flow source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.kind) {
            case 2:
            case 4:
            case 17:
                // 17: the keyframe editor's selection (the player's SelectionState), handed on.
                return this.source.collect(new Collector(collector), continuation);
            case 18:
                // The keyframe editor's zoom: the editor state's timeline speed in px per us, as
                // KeyframeEditor.updateTimeline reads it.
                return this.source.collect(new ZoomCollector(collector), continuation);
            case 8:
                return this.source.collect(new StampCollector(collector), continuation);
            case 1:
            case 7:
                return this.source.collect(new ActiveClipCollector(collector), continuation);
            case 19:
                // SyncRunner's wait for the paywall's init state: LOADING is dropped (StageCollector 25).
                return this.source.collect(new StageCollector(collector, 25), continuation);
            default:
                throw new IllegalStateException("FlowMapper: kind " + this.kind + " has no body in the first commit");
        }
    }

    /** Hands each source value on to the downstream collector. */
    static final class Collector implements FlowCollector {
        public final FlowCollector downstream;

        Collector(FlowCollector downstream) {
            this.downstream = downstream;
        }

        @Override
        public final Object emit(Object value, Continuation continuation) {
            return this.downstream.emit(value, continuation);
        }
    }

    /** Kind 18: each EditorState becomes its timeline speed in px per microsecond. */
    static final class ZoomCollector implements FlowCollector {
        public final FlowCollector downstream;

        ZoomCollector(FlowCollector downstream) {
            this.downstream = downstream;
        }

        @Override
        public final Object emit(Object value, Continuation continuation) {
            return this.downstream.emit(Double.valueOf(((editor.state.EditorState) value).timelineSpeedPxPerSec / 1E06), continuation);
        }
    }

    /** Kind 8 (MappedFlow over the entitlement records): each record emits whether the stamp is valid. */
    static final class StampCollector implements FlowCollector {
        public final FlowCollector downstream;

        StampCollector(FlowCollector downstream) {
            this.downstream = downstream;
        }

        @Override
        public final Object emit(Object value, Continuation continuation) {
            return app.video.TaskSuspendKt.emitStampValidity(this.downstream, continuation);
        }
    }

    /** Kind 7: each PlaybackState becomes its active clip (null between clips). */
    static final class ActiveClipCollector implements FlowCollector {
        public final FlowCollector downstream;

        ActiveClipCollector(FlowCollector downstream) {
            this.downstream = downstream;
        }

        @Override
        public final Object emit(Object value, Continuation continuation) {
            return this.downstream.emit(((editor.state.PlaybackState) value).activeClip, continuation);
        }
    }
}
