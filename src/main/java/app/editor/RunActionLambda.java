/*
 * Defers a paywall call until the composed UI invokes it, holding every argument that call needs.
 * Index 0 passes the two states as read-only State to showDualTrackerPaywall; any other index
 * casts them back to MutableState for the mutable variant.
 */
package app.editor;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

import app.root.RootComponent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import editor.state.PlaybackComponent;

/**
 * Opens the dual tracker paywall; {@code caseIndex} selects the variant.
 */
public final class RunActionLambda implements Function0 {

    public final int caseIndex;

    public final State stateA;

    public final CoroutineScope store;

    public final RootComponent helper;

    public final State stateB;

    public final PlaybackComponent listener;

    /**
     * The constructor only accepts MutableState, so the casts in the default branch cannot fail
     * for instances built here.
     */
    public RunActionLambda(MutableState state1, CoroutineScope store, RootComponent helper, MutableState state2, PlaybackComponent listener, int caseIndex) {

        this.caseIndex = caseIndex;

        this.stateA = state1;

        this.store = store;

        this.helper = helper;

        this.stateB = state2;

        this.listener = listener;

    }

    @Override

    public final Object invoke() {

        switch (this.caseIndex) {

            case 0:

                State isMotionTracking = this.stateB;
                PlaybackComponent face = this.listener;
                EditorScreen.showDualTrackerPaywall(this.stateA, this.store, this.helper, isMotionTracking, face);
                return Unit.INSTANCE;

            default:

                // Casting restores write access that the State-typed fields hide.
                MutableState state = (MutableState) this.stateA;
                MutableState state2 = (MutableState) this.stateB;
                PlaybackComponent playbackComponent = this.listener;
                EditorScreen.showDualTrackerPaywallWithMutableState(state, this.store, this.helper, state2, playbackComponent);
                return Unit.INSTANCE;

        }

    }

}
