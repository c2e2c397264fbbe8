/*
 * Supplies the per-item body for two lazy lists, as a four-argument function taking item scope,
 * index, composer and change flags. Kind 0 draws an audio track row whose content is a kind-0
 * ScreenLambda. When a callback is present, that row sits inside a swipe-to-dismiss box whose
 * content is a kind-0 WrapperLambda. Any other kind draws a reorderable effect card for the effect
 * at the index, read from the editor state on each run. The five Object fields are cast
 * differently per kind, so the constructor's argument order must match the branch that will run.
 */
package app.audio.picker;

import androidx.compose.foundation.text.selection.m1_2;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.material3.e2_2;
import androidx.compose.material3.k3_2;
import androidx.compose.material3.m6_2;
import androidx.compose.material3.p6_2;
import androidx.media3.exoplayer.ExoPlayer;

import app.anim.SwitchLambda2;
import app.cards.ItemCard;
import app.lazylist.LazyItemAnimator;
import app.media.AudioTrack2;
import app.tasks3.ReorderState;
import app.timeline2.EffectInstance;
import app.ui2.EditorUiState;
import app.ui2.EffectItemActions;
import app.ui2.ReorderableEffectItem;

import composable.ComposableLambdaFactory;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import platform.DensityLocal;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

import saveable.SaveableStates;

import j0.d_2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Density;

public final class ItemsLambda implements Function4 {
    // Selects which list item body invoke runs.
    public final int kind;
    /**
     * Holds the track list for kind 0 and the ReorderState for the other kind; every field takes a
     * different type depending on kind.
     */
    public final Object items;
    public final Object callback;
    public final Object player;
    public final Object handler;
    public final Object state;

    public ItemsLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.items = obj;
        this.callback = obj2;
        this.player = obj3;
        this.handler = obj4;
        this.state = obj5;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                List list = (List) this.items;
                Function1 audio = (Function1) this.callback;
                ExoPlayer exoPlayer = (ExoPlayer) this.player;
                Function2 function2 = (Function2) this.handler;
                State currentTrack = (State) this.state;
                LazyItemAnimator lazyItemAnimator = (LazyItemAnimator) obj;
                int intValue = (Integer) obj2;
                Composer composer = (Composer) obj3;
                int intValue2 = (Integer) obj4;
                Intrinsics.checkNotNullParameter(lazyItemAnimator, "$this$items");
                // Each parameter's change state is packed into its own bit group of the flags.
                // When the caller left the receiver's group unset, it is filled here with 4 if the
                // animator changed and 2 if not; the index gets 32 or 16 the same way.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.changed(lazyItemAnimator) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                // Skipping is allowed only when bit 0 is clear and the masked bits equal 146,
                // meaning both inputs reported unchanged; then skipToGroupEnd keeps the previously
                // emitted content.
                if (!composer.shouldExecute(intValue2 & 1, (intValue2 & 147) != 146)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // The index must lie within the list, since list.get throws otherwise; the row
                    // content is built once as a composable lambda over this track so both
                    // branches below can use it.
                    AudioTrack2 voiceItem = (AudioTrack2) list.get(intValue);
                    ComposableLambdaImpl composableLambda = ComposableLambdaFactory.composableLambda(386130634, new ScreenLambda(voiceItem, exoPlayer, function2, currentTrack, 0), composer);
                    androidx.compose.ui.Modifier.Companion fillSize = androidx.compose.ui.Modifier.Companion;
                    // A null callback means the row is not swipeable and is drawn plainly in the
                    // else branch. Each branch opens a replace group with its own key and closes
                    // it, so switching between them swaps whole groups instead of misaligning
                    // remembered slots.
                    if (audio != null) {
                        composer.startReplaceGroup(-1400405127);
                        // The Function1 built from the callback and this track is remembered and
                        // rebuilt only when either changes; keeping the same instance also keeps
                        // the swipe-state factory below, which is keyed on it, from being rebuilt.
                        boolean changed = composer.changed(audio) | composer.changedInstance(voiceItem);
                        Object rememberedValue = composer.rememberedValue();
                        Object composerEmpty = androidx.compose.runtime.Composer.Empty;
                        if (changed || rememberedValue == composerEmpty) {
                            rememberedValue = new m1_2(22, audio, voiceItem);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function1 function12 = (Function1) rememberedValue;
                        float dp = m6_2.a;
                        // Nested group that remembers a density-bound Function1, recreated only
                        // when the density composition local changes.
                        composer.startReplaceGroup(-485754360);
                        CompositionLocal compositionLocalKey = DensityLocal.densityKey;
                        Density density = (Density) composer.consume(compositionLocalKey);
                        boolean changed2 = composer.changed(density);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == composerEmpty) {
                            rememberedValue2 = new SwitchLambda2(density, 3);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        Function1 function13 = (Function1) rememberedValue2;
                        composer.end(false);
                        // Density is read again from the same composition local for the
                        // swipe-state factory.
                        Density density2 = (Density) composer.consume(compositionLocalKey);
                        Object[] inputs = new Object[0];
                        k3_2 swipeConfig = new k3_2(6);
                        androidx.compose.foundation.text.selection.b0_2 textSelectionLambda = new androidx.compose.foundation.text.selection.b0_2(density2, function12, function13, 4);
                        androidx.compose.material3.internal.s_2 swipeDismissHost = new androidx.compose.material3.internal.s_2(17, swipeConfig, textSelectionLambda);
                        boolean changed3 = composer.changed(2) | composer.changed(density2) | composer.changed(function12) | composer.changed(function13);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (changed3 || rememberedValue3 == composerEmpty) {
                            // The factory starts the swipe state at Settled and is rebuilt when
                            // density or either remembered function changes.
                            rememberedValue3 = new e2_2(SwipeToDismissBoxValue.Settled, density2, function12, function13, 2);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        p6_2 swipeState = (p6_2) SaveableStates.remember(inputs, swipeDismissHost, (Function0) rememberedValue3, composer, 0);
                        // Both branches apply the lazy item animation to a plain Modifier, so
                        // placement animation runs whether or not the row is swipeable.
                        Modifier itemModifier = LazyItemAnimator.withItemAnimation(lazyItemAnimator, fillSize);
                        m6_2.a(swipeState, AudioPickerComponents.audioPlaceholderCache, itemModifier, false, false, false, null, ComposableLambdaFactory.composableLambda(-2121152029, new WrapperLambda(composableLambda, 0), composer), composer, 12582968, 120);
                        composer.end(false);
                        break;
                    } else {
                        composer.startReplaceGroup(-1398537594);
                        composableLambda.invoke(LazyItemAnimator.withItemAnimation(lazyItemAnimator, fillSize), composer, 48);
                        composer.end(false);
                        break;
                    }
                }
            default:
                // Effect branch: the index addresses the effects list in the editor state's
                // current value, so it must be in range whenever this runs.
                ReorderState reorderState = (ReorderState) this.items;
                State editor = (State) this.callback;
                EffectItemActions actions = (EffectItemActions) this.player;
                d_2 shape = (d_2) this.handler;
                Modifier modifier = (Modifier) this.state;
                LazyItemAnimator lazyItemAnimator2 = (LazyItemAnimator) obj;
                int intValue3 = (Integer) obj2;
                Composer composer2 = (Composer) obj3;
                int intValue4 = (Integer) obj4;
                Intrinsics.checkNotNullParameter(lazyItemAnimator2, "$this$items");
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer2.changed(lazyItemAnimator2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.changed(intValue3) ? 32 : 16;
                }
                if (!composer2.shouldExecute(intValue4 & 1, (intValue4 & 147) != 146)) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    EffectInstance effect = (EffectInstance) ((EditorUiState) editor.getValue()).effects.get(intValue3);
                    // effect.id goes to the card next to the reorder state; (intValue4 & 14)
                    // forwards the receiver's change bits computed above.
                    ItemCard.EffectCard(lazyItemAnimator2, reorderState, effect.id, null, false, null, ComposableLambdaFactory.composableLambda(-1252728530, new ReorderableEffectItem(actions, intValue3, shape, modifier, effect), composer2), composer2, (intValue4 & 14) | 1572864);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
