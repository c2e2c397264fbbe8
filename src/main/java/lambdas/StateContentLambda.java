package lambdas;

import app.editor.actions.AudioRenderer;

import kotlin.jvm.functions.Function4;

/**
 * The watermark banner's watch-ad content (ScreenContentLambda's AnimatedContent over the ad-loading
 * flag, kind 5), called with the content scope, the flag, the composer and the changed bits. Its
 * body is AudioRenderer's kind 5 over the same banner state: the label with the ads still to
 * watch, or a progress indicator while an ad loads.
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
        return new AudioRenderer(this.state, this.kind).invoke(scope, target, composer, changed);
    }
}
