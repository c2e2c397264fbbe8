/*
 * Holds the state of a suspended ScrollAnimator.animate call between suspensions. On resume,
 * invokeSuspend stores the result, sets the label's sign bit and calls animate again with this
 * same continuation so it picks up at the recorded step.
 */
package app.scroll;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnimationContinuation extends ContinuationImpl {
    public float progress;
    public Object result;
    public int label;
    public kotlin.Function dispatcher;
    public kotlin.jvm.functions.Function0 animation;
    public final ScrollAnimator this$0;

    public AnimationContinuation(ScrollAnimator scrollAnimator, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = scrollAnimator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.animate(null, null, this);
    }
}
