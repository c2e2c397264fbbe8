/*
 * A Function1 that tests whether a clip has the same id as a fixed target clip.
 */
package app.history.update;

import app.timeline2.Clip;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SameIdPredicate implements Function1 {
    public final int kind;
    public final Clip target;

    public SameIdPredicate(Clip clip, int i) {
        this.kind = i;
        this.target = clip;
    }

    /**
     * Uses Intrinsics.areEqual, so two null ids count as equal. obj must be a Clip or the cast
     * throws.
     */
    @Override
    public final Boolean invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Intrinsics.areEqual(((Clip) obj).getId(), this.target.getId());
            default:
                return Intrinsics.areEqual(((Clip) obj).getId(), this.target.getId());
        }
    }
}
