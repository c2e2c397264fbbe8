/*
 * Keeps the suspended state of EventHolder.serializeBody, holding the EventHolder and
 * BodySerializer it works with while the call is suspended.
 */
package encoding;

import app.events.EventHolder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStepContinuation extends ContinuationImpl {
    public Object field;
    public int label;
    public EventHolder holder;
    public BodySerializer serializer;
    public final EventHolder owner;

    public SuspendStepContinuation(EventHolder eventHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = eventHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saves the awaited result and sets label's sign bit before resuming serializeBody with
        // this object.
        this.field = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.serializeBody(null, this);
    }
}
