/*
 * Supplies two Function3 instances told apart by kind: ignoreJob goes with the LoadFailure resume
 * and ignoreChannel with the LoadSuccess resume in RewardedAdLoadCallback.
 */
package ads.rewarded;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/* Cancellation handlers that only check their arguments and otherwise ignore them. */
public final class UnusedArgsHandler implements Function3 {
    public static final UnusedArgsHandler ignoreJob;
    public static final UnusedArgsHandler ignoreChannel = new UnusedArgsHandler(1);
    /**
     * 0 selects the LoadFailure branch; any other value falls through to the LoadSuccess branch.
     */
    public final int kind;

    static {
        int i = 0;
        // ignoreJob is created in the static block, after ignoreChannel's field initializer, so
        // both exist once the class is initialized.
        ignoreJob = new UnusedArgsHandler(i);
    }

    public UnusedArgsHandler(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object cause, Object value, Object context) {
        int i = this.kind;
        kotlin.coroutines.CoroutineContext continuation = (kotlin.coroutines.CoroutineContext) context;
        // The casts tie each instance to one result type: ignoreJob given a LoadSuccess value
        // throws ClassCastException, and a null cause fails the non-null check in both branches.
        switch (i) {
            case 0:
                LoadFailure loadFailure = (LoadFailure) value;
                Intrinsics.checkNotNullParameter((Throwable) cause, "<unused var>");
                Intrinsics.checkNotNullParameter(loadFailure, "<unused var>");
                Intrinsics.checkNotNullParameter(continuation, "<unused var>");
                break;
            default:
                Intrinsics.checkNotNullParameter((Throwable) cause, "<unused var>");
                Intrinsics.checkNotNullParameter((LoadSuccess) value, "<unused var>");
                Intrinsics.checkNotNullParameter(continuation, "<unused var>");
                break;
        }
        return Unit.INSTANCE;
    }
}
