/*
 * Pairs a supplier of current bounds with the cancellable coroutine that waits on them, and
 * renders both for debugging. toString invokes the supplier each time, so the printed bounds are
 * whatever it returns at that moment.
 */
package app.scroll;

import app.core.RadixCheck;

public final class BoundsRequest {
    public final kotlin.jvm.functions.Function0 currentBounds;
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public BoundsRequest(kotlin.jvm.functions.Function0 boundsProvider, kotlinx.coroutines.CancellableContinuation cancellableContinuation) {
        this.currentBounds = boundsProvider;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final String toString() {
        String str;
        kotlinx.coroutines.CancellableContinuation cancellableContinuation = this.continuation;
        // The CoroutineName is optional and is present only if the waiting coroutine's context
        // carries one.
        kotlinx.coroutines.CoroutineName coroutineName = (kotlinx.coroutines.CoroutineName) cancellableContinuation.getContext().get(kotlinx.coroutines.CoroutineName.Key);
        String name;
        if (coroutineName != null) {
            name = coroutineName.getName();
        } else {
            name = null;
        }
        StringBuilder sb = new StringBuilder("Request@");
        int hashCode = hashCode();
        RadixCheck.checkRadix(16);
        // The identity hash is printed in base 16; for example, 255 becomes ff.
        String num = Integer.toString(hashCode, 16);
        sb.append(num);
        // A coroutine name goes through t.g1_2.i with "[" and "]("; with no name, or if that call
        // returns null, a bare "(" follows the hash.
        if (name == null || (str = t.g1_2.i("[", name, "](")) == null) {
            str = "(";
        }
        sb.append(str);
        sb.append("currentBounds()=");
        sb.append(this.currentBounds.invoke());
        sb.append(", continuation=");
        sb.append(cancellableContinuation);
        sb.append(')');
        return sb.toString();
    }
}
