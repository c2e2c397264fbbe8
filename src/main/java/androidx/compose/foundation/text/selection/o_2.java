/*
 * Continuation for the suspending r_2.a: resuming stores the result in C, sets the top bit of E
 * and calls r_2.a again, handing back this same continuation object.
 */
package androidx.compose.foundation.text.selection;

public final class o_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlinx.coroutines.sync.Mutex A;
    public long B;
    public Object C;
    public int E;
    public CharSequence y;
    public Object z;
    public final r_2 D;

    public o_2(r_2 owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.D = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.C = result;
        this.E |= Integer.MIN_VALUE;
        return r_2.a(this.D, null, 0L, null, this);
    }
}
