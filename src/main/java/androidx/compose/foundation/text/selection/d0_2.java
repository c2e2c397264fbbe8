/*
 * Saves the state of jd.m_2.b across suspension: y an h0_2 value, z an f4_2, A a BooleanRef, B the
 * resumed result and C the label.
 */
package androidx.compose.foundation.text.selection;

import com.google.android.gms.internal.measurement.f4_2;

/**
 * Continuation state for the suspending call {@code jd.m_2.b}.
 */
public final class d0_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public androidx.compose.ui.input.pointer.h0_2 y;
    public f4_2 z;
    public kotlin.jvm.internal.Ref.BooleanRef A;
    public int C;
    public Object B;

    @Override
    public final Object invokeSuspend(Object result) {
        this.B = result;
        // Setting the sign bit marks a resumption so that jd.m_2.b reuses this object instead of
        // starting anew.
        this.C |= Integer.MIN_VALUE;
        return jd.m_2.b(null, null, null, null, this);
    }

    public d0_2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
