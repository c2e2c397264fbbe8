/*
 * Keeps slider-driven fade-in, fade-out and curve values for the currently selected audio clip,
 * and copies them into the timeline's fadeOverride. The constructor seeds the view model's state
 * from the selection and pushes it once. While a slider moves, updateFadeIn and updateFadeOut only
 * hand a new FadeState to updateTarget. updateFadeFinish then writes the result to fadeOverride
 * under that value's lock. onClose replaces the override with an empty OverrideFade under the same
 * lock and then dispatches RefreshAction.
 */
package app.anim;

import com.lanvavia.editor.dto.FadeCurve;

import app.timeline2.AudioClip;

import app.state.StateValue;

import editor.state.OverrideFade;
import editor.state.PlaybackComponent;
import editor.state.RefreshAction;
import editor.state.SelectionState;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.time.DurationUnit;

import app.base.BaseViewModel;

public final class FadeController extends BaseViewModel {
    public final PlaybackComponent editor;
    /**
     * Id of the clip captured at construction; it is empty when no audio clip was selected or its
     * id was null, and it is not re-read if the selection changes later.
     */
    public final String clipId;

    public FadeController(PlaybackComponent editor) {
        // The initial state comes from a static helper because no instance member can be used
        // before super runs.
        super(editor, FadeController_initialFade(editor), 0);
        this.editor = editor;
        AudioClip clip = ((SelectionState) ((MutableStateFlow) editor.getPlayer().store.state).getValue()).audio;
        this.clipId = clip == null || clip.id == null ? "" : clip.id;
        // With no usable clip id the audio selection is cleared, but the override is still pushed
        // below with the empty id.
        if (this.clipId.length() == 0) {
            editor.getPlayer().selectAudio(null);
        }
        FadeController_pushState();
    }

    /**
     * Reads the selected audio clip from the player's selection state; with no clip, both fades
     * start at 0 and the curve at FadeCurve.LINEAR.
     */
    private static FadeState FadeController_initialFade(PlaybackComponent editor) {
        AudioClip outClip;
        long fadeInUs;
        AudioClip audioClip = ((SelectionState) ((MutableStateFlow) editor.getPlayer().store.state).getValue()).audio;
        long none = 0;
        if (audioClip != null) {
            fadeInUs = audioClip.fadeInUs;
        } else {
            fadeInUs = 0;
        }
        outClip = ((SelectionState) ((MutableStateFlow) editor.getPlayer().store.state).getValue()).audio;
        long fadeOutUs = none;
        if (outClip != null) {
            fadeOutUs = outClip.fadeOutUs;
        }
        AudioClip audioClip2 = ((SelectionState) ((MutableStateFlow) editor.getPlayer().store.state).getValue()).audio;
        FadeCurve curve = audioClip2 != null ? audioClip2.fadeCurve : FadeCurve.LINEAR;
        // maxFadeUs is fixed here and carried over unchanged by every FadeState.copy, so slider
        // fractions always scale against this value.
        FadeState state = new FadeState(fadeInUs, fadeOutUs, curve, al.a_2.j(ed.b_2.h(10, DurationUnit.SECONDS), DurationUnit.MICROSECONDS));

        return state;
    }

    @Override
    public final void onClose() {
        StateValue checkerboardCache = this.editor.getTimeline().fadeOverride;
        synchronized (checkerboardCache.lock) {
            OverrideFade overrideFade = (OverrideFade) ((MutableStateFlow) checkerboardCache.state).getValue();

            // The whole override is replaced with an empty OverrideFade inside the same lock
            // pushState uses, so a push and this reset cannot interleave.
            checkerboardCache.update(new OverrideFade());
        }
        // The refresh is dispatched only after the lock has been released.
        this.editor.getTimeline().dispatch(RefreshAction.INSTANCE);
    }

    /** The fade-in slider's change: the fade-in becomes that fraction of maxFadeUs. */
    public final void updateFadeIn(float fraction) {
        FadeState state = (FadeState) ((MutableStateFlow) this.store.state).getValue();
        // Mask 6 keeps fadeOutUs and fadeCurve from the current state and takes only the new
        // fade-in; the long cast truncates, so with a maxFadeUs of 10,000,000 a fraction of 0.25
        // gives 2,500,000.
        updateTarget(FadeState.copy(state, (long) (fraction * state.maxFadeUs), 0L, null, 6));
    }

    /** The fade-out slider's change: the fade-out becomes that fraction of maxFadeUs. */
    public final void updateFadeOut(float fraction) {
        FadeState state = (FadeState) ((MutableStateFlow) this.store.state).getValue();
        // Mask 5 keeps fadeInUs and fadeCurve and takes only the new fade-out, computed the same
        // way as in updateFadeIn.
        updateTarget(FadeState.copy(state, 0L, (long) (fraction * state.maxFadeUs), null, 5));
    }

    /** The end of a slider change: the new fades go to the timeline's override. */
    public final void updateFadeFinish() {
        FadeController_pushState();
    }

    public final void FadeController_pushState() {
        StateValue checkerboardCache = this.editor.getTimeline().fadeOverride;
        synchronized (checkerboardCache.lock) {
            OverrideFade overrideFade = (OverrideFade) ((MutableStateFlow) checkerboardCache.state).getValue();

            // Each of the three values is read from the store at the moment of the push and paired
            // with the clipId fixed at construction.
            OverrideFade override = new OverrideFade(this.clipId,
                    ((FadeState) ((MutableStateFlow) this.store.state).getValue()).fadeInUs,
                    ((FadeState) ((MutableStateFlow) this.store.state).getValue()).fadeOutUs, ((FadeState) ((MutableStateFlow) this.store.state).getValue()).fadeCurve);
            checkerboardCache.update(override);

        }
    }
}
