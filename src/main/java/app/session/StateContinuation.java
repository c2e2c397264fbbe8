/*
 * Continuation that hands a resumed result back into SubjectSegmentInitializer.checkModules,
 * passing itself so that call sees the saved state.
 */
package app.session;

public final class StateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SubjectSegmentInitializer owner;
    public int state;
    public Object result;

    public StateContinuation(SubjectSegmentInitializer owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets the sign bit and leaves the lower bits of state
        // unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.owner.checkModules(this);
    }
}
