/*
 * A two-argument suspend lambda that rewrites a clip list in place through a ClipTransformer built
 * from the same kind and a fixed replacement map. invoke makes a fresh copy through create,
 * storing the list argument in list, and runs it at once; invokeSuspend never suspends and returns
 * Unit. The three kinds differ only in the kind given to ClipTransformer.
 */
package editor.state;

import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReplaceClipsLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create; it holds the list that this instance will rewrite.
     */
    public Object list;
    public final int kind;
    public final Map clipMap;

    public ReplaceClipsLambda(Map replacements, Continuation completion, int index) {
        super(2, completion);
        this.kind = index;
        this.clipMap = replacements;
    }

    @Override
    public final Continuation create(Object wrapperVal, Continuation completion) {
        switch (this.kind) {
            case 0:
                // Each copy keeps the same map and kind, so one instance can be invoked many times
                // without a list being shared between calls.
                ReplaceClipsLambda wrapper = new ReplaceClipsLambda(this.clipMap, completion, 0);
                wrapper.list = wrapperVal;
                return wrapper;
            case 1:
                ReplaceClipsLambda wrapper2 = new ReplaceClipsLambda(this.clipMap, completion, 1);
                wrapper2.list = wrapperVal;
                return wrapper2;
            default:
                ReplaceClipsLambda wrapper3 = new ReplaceClipsLambda(this.clipMap, completion, 2);
                wrapper3.list = wrapperVal;
                return wrapper3;
        }
    }

    @Override
    public final Object invoke(Object wrapperVal, Object completion) {
        switch (this.kind) {
            case 0:
                return ((ReplaceClipsLambda) create((List) wrapperVal, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ReplaceClipsLambda) create((List) wrapperVal, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ReplaceClipsLambda) create((List) wrapperVal, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object innerVal) {
        switch (this.kind) {
            case 0:
                List clips = (List) this.list;
                // A failed result passed in is rethrown here, before the list is touched.
                ResultKt.throwOnFailure(innerVal);
                // replaceAll writes each element back in place, so the list must be mutable; an
                // unmodifiable list throws UnsupportedOperationException.
                clips.replaceAll(new ClipTransformer(0, this.clipMap));
                return Unit.INSTANCE;
            case 1:
                List clips2 = (List) this.list;
                ResultKt.throwOnFailure(innerVal);
                clips2.replaceAll(new ClipTransformer(1, this.clipMap));
                return Unit.INSTANCE;
            default:
                List clips3 = (List) this.list;
                ResultKt.throwOnFailure(innerVal);
                clips3.replaceAll(new ClipTransformer(2, this.clipMap));
                return Unit.INSTANCE;
        }
    }
}
