/*
 * Holds the coroutine state of PlaybackComponent.delayThenCheck. On resume it stores the result,
 * sets the top bit of controls and re-enters that method with itself.
 */
package editor.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EditorContinuation extends ContinuationImpl {
    public int controls;
    public Object result;
    public final PlaybackComponent container;

    public EditorContinuation(PlaybackComponent container2, ContinuationImpl completion2) {
        super(completion2);
        this.container = container2;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        this.controls |= Integer.MIN_VALUE;
        return container.delayThenCheck(this);
    }
}
