/*
 * Saves the state of jd.m_2.a across suspension: y an h0_2 value, z the resumed result, A the
 * label.
 */
package androidx.compose.foundation.text.selection;

/**
 * Continuation state for the suspending call {@code jd.m_2.a}.
 */
public final class c0_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public androidx.compose.ui.input.pointer.h0_2 y;
    public int A;
    public Object z;

    @Override
    public final Object invokeSuspend(Object result) {
        this.z = result;
        // Setting the sign bit marks a resumption so that jd.m_2.a reuses this object.
        this.A |= Integer.MIN_VALUE;
        return jd.m_2.a(null, this);
    }

    public c0_2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
