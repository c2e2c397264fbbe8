/*
 * Holds the suspended state of PlaybackController.updatePosition: on resume it stores the result
 * in skipCache, sets the sign bit of the result field and calls updatePosition again with zero,
 * false, false and itself.
 */
package editor.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {

    public final PlaybackController owner;
    public boolean forceRefresh;
    public boolean silent;
    public long endUs;
    public long startUs;
    public int result;
    public Object skipCache;

    public UpdateContinuation(PlaybackController ownerVal, ContinuationImpl innerVal) {
        super(innerVal);
        this.owner = ownerVal;
    }

    @Override
    public final Object invokeSuspend(Object innerVal) {
        this.skipCache = innerVal;
        this.result |= Integer.MIN_VALUE;
        return this.owner.updatePosition(0L, false, false, this);
    }
}
