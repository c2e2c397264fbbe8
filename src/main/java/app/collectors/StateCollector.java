package app.collectors;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow collectors that R8 merged into one class; kind selects the one that runs and owner is what
 * it writes to. Kind 10 is the export panel's (StatusPollerCoroutine: the editor's timeline state,
 * debounced and mapped by FlowMapper kind 13, into the EffectController); no file shows what it
 * writes, so it throws.
 */
public final class StateCollector implements FlowCollector {
    public final Object owner;
    public final int kind;

    public StateCollector(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        throw new IllegalStateException("StateCollector: kind " + this.kind + " has no body in the first commit");
    }
}
