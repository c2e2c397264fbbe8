package editor.state;

import com.lanvavia.editor.sheets.SocialSource;

/**
 * The label of one option of an option group (item, composer, changed flags), as ScreenLambda's
 * tutorial sheet builds it (kind 14, the only kind built, for a SocialSource): the source's name
 * as it is shown.
 */
public final class OptionLabelLambda implements kotlin.jvm.functions.Function3 {
    public final int kind;

    public OptionLabelLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item, Object composer, Object changed) {
        return ((SocialSource) item).label;
    }
}
