package lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The watermark banner's watch-ad content (ScreenContentLambda's AnimatedContent over the ad-loading
 * flag, kind 5), called with the content scope, the flag, the composer and the changed bits. No
 * file holds what it draws: it composes nothing.
 */
public final class StateContentLambda implements Function4 {
    public final Object state;
    public final int kind;

    public StateContentLambda(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object target, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
