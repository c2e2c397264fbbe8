package app.history.update;

import java.util.List;
import java.util.Map;

import editor.state.PlaybackComponent;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Edit that replaces, in place across all track lists, each clip whose id is a key of values.
 * Video clips go through videoClipUpdate and audio clips through audioClipUpdate.
 */
public abstract class ValueMapCommand extends EditAction {

    public final int titleResId;
    public final Map values;
    public final Function2 videoClipUpdate;
    public final Function2 audioClipUpdate;

    public ValueMapCommand(int titleResId, Map values, Function2 videoClipUpdate, Function2 audioClipUpdate) {
        super(titleResId);
        // Only values is null-checked here.
        Intrinsics.checkNotNullParameter(values, "values");
        this.titleResId = titleResId;
        this.values = values;
        this.videoClipUpdate = videoClipUpdate;
        this.audioClipUpdate = audioClipUpdate;
    }

    @Override
    public final int getTitleResId() {
        return this.titleResId;
    }

    @Override
    public final void applyToAudioTracks(List list, PlaybackComponent playbackComponent) {
        list.replaceAll(new LayerMapper(this, 2));
    }

    @Override
    public final void applyToClipTracks(List list) {
        list.replaceAll(new LayerMapper(this, 1));
    }

    @Override
    public final void applyToOverlayTracks(List list, PlaybackComponent playbackComponent) {
        list.replaceAll(new LayerMapper(this, 0));
    }
}
