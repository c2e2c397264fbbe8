/*
 * Function object for MatchResultImpl.next, so a Function1 can step one match to the following
 * one; invoke casts its argument, rejects null, and returns next's result, which is null when no
 * further match exists.
 */
package text;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class MatchResultNextFunction extends FunctionReferenceImpl implements Function1 {

    public static final MatchResultNextFunction NEXT = new MatchResultNextFunction(1, MatchResultImpl.class, "next", "next()Lkotlin/text/MatchResult;", 0);


    public MatchResultNextFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }


    @Override
    public final Object invoke(Object obj) {
        MatchResultImpl p0 = (MatchResultImpl) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");

        return p0.next();
    }
}
