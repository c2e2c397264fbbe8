/*
 * Maps a kind number to one thing to make or do for a PlaybackComponent: kinds 0 to 11 construct
 * one of its view models or controllers, each given the component itself, while kinds 12 and up
 * send a timeline event or clear the player's selection and return Unit. Every constructing call
 * builds a new object, so a caller that needs one shared instance must keep the first result.
 */
package editor.state;

import app.bitmap2.PreviewGenerator;
import app.bitmap2.PreviewsViewModel;
import app.bitmap2.WaveformsViewModel;
import app.export.EffectController;
import app.history.update.AudioController;
import app.tracking.LayerController;
import editor.keyframes.KeyframeController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.captions.TransitionController;
import app.editing.StickerRepository;
import app.editing.TimelineEditor;

public final class ComponentFactory implements Function0 {

    public final int kind;
    public final PlaybackComponent owner;

    public ComponentFactory(PlaybackComponent ownerVal, int i) {
        this.kind = i;
        this.owner = ownerVal;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new PreviewsViewModel(this.owner);
            case 1:
                return new WaveformsViewModel(this.owner);
            case 2:
                return new LayerController(this.owner);
            case 3:
                return new EffectController(this.owner);
            case 4:
                return new TimelineController(this.owner);
            case 5:
                // The playback controller is the only product that also receives the component's
                // settingsState and progressState alongside the component.
                PlaybackComponent component = this.owner;
                return new PlaybackController(component, component.settingsState, component.progressState);
            case 6:
                return new AudioController(this.owner);
            case 7:
                return new TimelineEditor(this.owner);
            case 8:
                return new TransitionController(this.owner);
            case 9:
                return new StickerRepository(this.owner);
            case 10:
                return new KeyframeController(this.owner);
            case 11:
                return new PreviewGenerator(this.owner);
            case 12:
                PlaybackComponent localRef = this.owner;
                // The event carries the component's repository, the same repository that
                // EmitHandler writes a new preview resolution into.
                localRef.getTimeline().dispatch(new PreviewResolutionChange(localRef.repository));
                return Unit.INSTANCE;
            case 13:
                this.owner.getTimeline().dispatch(ResetEvent.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 14, 15 and every value above them do the same thing: the player's selection is
            // set to null.
            case 14:
                this.owner.getPlayer().setSelection(null);
                return Unit.INSTANCE;
            case 15:
                this.owner.getPlayer().setSelection(null);
                return Unit.INSTANCE;
            default:
                this.owner.getPlayer().setSelection(null);
                return Unit.INSTANCE;
        }
    }
}
