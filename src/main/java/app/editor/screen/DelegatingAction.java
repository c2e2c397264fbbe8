/*
 * Runs or unwraps a stored pair: kinds 0 and 1 both invoke the Function0 held as the pair's second
 * element and return Unit, while any other kind returns ListUtils.unwrap applied to the whole
 * pair.
 */
package app.editor.screen;

import collections.ListUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    public final Pair $lazyAction$delegate;
    public final int kind;

    public DelegatingAction(Pair pair, int kind) {
        this.kind = kind;
        this.$lazyAction$delegate = pair;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) this.$lazyAction$delegate.getSecond()).invoke();
                return Unit.INSTANCE;

            case 1:
                ((Function0) this.$lazyAction$delegate.getSecond()).invoke();
                return Unit.INSTANCE;

            default:
                return ListUtils.unwrap(this.$lazyAction$delegate);
        }
    }
}
