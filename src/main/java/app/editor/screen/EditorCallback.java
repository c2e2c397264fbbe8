/*
 * Groups twelve small callbacks tied to one PlaybackComponent, with kind choosing which one invoke
 * runs. Kinds 0 to 2 build combined flows from the player and banner-host state for
 * collectStateBuilder; kinds 3 to 6 hand out or act on the owner's repository, history and player.
 * Kind 7 fills a LazyColumn, kind 8 is a reducer that flips the fullscreen flag, and the remaining
 * kinds forward export choices (quality, resolution, frame rate) to the subtitles view model as
 * dispatched actions. The owner must already be set up, because each branch reads its getters or
 * fields directly.
 */
package app.editor.screen;

import android.content.Context;

import com.lanvavia.app.R;
import com.lanvavia.editor.dto.FrameRate;
import com.lanvavia.editor.dto.Quality;
import com.lanvavia.editor.dto.Resolution;

import app.export.FrameRateReducer;
import app.timeline2.CubicBezierEasing;
import app.timeline2.StickerClip;
import app.ui.dispatch.ActionHandler;
import app.video.VideoView;

import editor.state.EditorState;
import editor.state.PlaybackComponent;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

import app.editing.StickerRepository;

import app.base.BaseViewModel;

public final class EditorCallback implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 10 falls to the frame-rate branch.
     */
    public final int kind;
    public final PlaybackComponent owner;

    public EditorCallback(PlaybackComponent owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PlaybackComponent playbackComponent = this.owner;
                qk.k_2.g((PlaybackComponent) obj, "$this$collectStateBuilder");
                // Kinds 0 and 1 combine the same three flows and differ only in the order of the
                // first two and in the last TimelineStateCheck argument (1 versus 0), so swapping
                // them changes which flow feeds which parameter.
                return fl.p_2.j(playbackComponent.getPlayer().stateFlow, (kotlinx.coroutines.flow.Flow) playbackComponent.getPlayer().valueFlow.getValue(), playbackComponent.getBannerHost().stateFlow, new TimelineStateCheck(4, null, 1));
            case 1:
                PlaybackComponent playbackComponent2 = this.owner;
                qk.k_2.g((PlaybackComponent) obj, "$this$collectStateBuilder");
                return fl.p_2.j((kotlinx.coroutines.flow.Flow) playbackComponent2.getPlayer().valueFlow.getValue(), playbackComponent2.getPlayer().stateFlow, playbackComponent2.getBannerHost().stateFlow, new TimelineStateCheck(4, null, 0));
            case 2:
                PlaybackComponent playbackComponent3 = this.owner;
                qk.k_2.g((PlaybackComponent) obj, "$this$collectStateBuilder");
                MutableStateFlow progress = playbackComponent3.progressFlow;
                MutableStateFlow bannerState = playbackComponent3.getBannerHost().stateFlow;
                TimelineEffectLambda scrollUpdate = new TimelineEffectLambda(playbackComponent3, null, 0);
                // Emits a new value whenever either progressFlow or the banner state emits,
                // computed by TimelineEffectLambda bound to this component.
                return kotlinx.coroutines.flow.FlowKt.combine(progress, bannerState, scrollUpdate);
            case 3:
                Context context = (Context) obj;
                qk.k_2.g(context, "it");
                // The Context is only checked; the same repository instance is returned on every
                // call.
                return this.owner.repository;
            case 4:
                qk.k_2.g((VideoView) obj, "it");
                this.owner.repository.onPause();
                return ak.y_2.a;
            case 5:
                StickerClip stickerClip = (StickerClip) obj;
                qk.k_2.g(stickerClip, "it");
                StickerRepository repo = this.owner.getAnalytics();
                repo.getClass();
                // Records the added sticker as a history entry labelled with the
                // history_add_sticker string resource.
                repo.record(R.string.history_add_sticker, bk.o_2.h(stickerClip));
                return ak.y_2.a;
            case 6:
                CubicBezierEasing easing = (CubicBezierEasing) obj;
                qk.k_2.g(easing, "it");
                this.owner.getPlayer().setInterpolator(easing);
                return ak.y_2.a;
            case 7:
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                qk.k_2.g(scope, "$this$LazyColumn");
                // The item count is the size of the list held by CubicBezierEasing.LAZY_CURVE,
                // read each time this block runs; each item is drawn by TrackButtonLambda in mode
                // 1.
                int size = ((List) CubicBezierEasing.LAZY_CURVE.getValue()).size();
                TrackButtonLambda itemContent = new TrackButtonLambda(this.owner, 1);
                d0.g_2.o(scope, size, null, new androidx.compose.runtime.internal.ComposableLambda(itemContent, true, 786674073), 6);
                return ak.y_2.a;
            case 8:
                EditorState state = (EditorState) obj;
                qk.k_2.g(state, "$this$reduce");
                // The new fullscreen value is the negation of the flag read from the owner's state
                // flow, not from the state passed in; all other fields are left to copy's defaults
                // selected by mask 55.
                return EditorState.copy(state, null, null, false, !((EditorState) ((MutableStateFlow) this.owner.stateHolder.flow).getValue()).isFullscreen, 0.0F, 0.0F, 55);
            case 9:
                Quality quality = (Quality) obj;
                qk.k_2.g(quality, "it");
                BaseViewModel videoModel = this.owner.getSubtitles();
                videoModel.getClass();
                // Quality, resolution and frame rate each go to the same view model; quality and
                // resolution share ActionHandler with codes 6 and 5, while frame rate uses
                // FrameRateReducer.
                videoModel.dispatch(new ActionHandler(quality, 6));
                return ak.y_2.a;
            case 10:
                Resolution resolution = (Resolution) obj;
                qk.k_2.g(resolution, "it");
                BaseViewModel videoModel2 = this.owner.getSubtitles();
                videoModel2.getClass();
                videoModel2.dispatch(new ActionHandler(resolution, 5));
                return ak.y_2.a;
            default:
                FrameRate frameRate = (FrameRate) obj;
                qk.k_2.g(frameRate, "it");
                BaseViewModel videoModel3 = this.owner.getSubtitles();
                videoModel3.getClass();
                videoModel3.dispatch(new FrameRateReducer(frameRate, 0));
                return ak.y_2.a;
        }
    }
}
