package editor.state;

/**
 * The label of one option of an option group (item, composer, changed flags) as ScreenLambda's
 * tutorial sheet builds it (kind 14, for a SocialSource). No file holds a body for any kind.
 */
public final class OptionLabelLambda implements kotlin.jvm.functions.Function3 {
    public final int kind;

    public OptionLabelLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item, Object composer, Object changed) {
        throw new IllegalStateException("OptionLabelLambda kind " + this.kind + " has no body");
    }
}
