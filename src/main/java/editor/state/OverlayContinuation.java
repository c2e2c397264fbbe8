/*
 * Keeps the resume point, the saved overlay and the resumed value for a suspending call on owner,
 * so that call can pick up again after a suspension.
 */
package editor.state;

import androidx.compose.ui.text.r_2;
import app.timeline2.Clip2;

// Suspend state of r_2.k.
public final class OverlayContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Clip2 overlay;
    public Object result;
    public final r_2 owner;

    public OverlayContinuation(r_2 owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on label before owner.k is re-entered with this same object, which
        // is the Kotlin coroutine convention for marking a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.k(null, this);
    }
}
