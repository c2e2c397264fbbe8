package editor.state;

import androidx.compose.runtime.internal.ComposableLambda;

/** Sheet contents that Speed builds its sheet with: the speed sheet (SheetLambda index 1). */
public final class SheetContents {
    public static final ComposableLambda speedContent = new ComposableLambda(new ComposeLambdaGroup(6), false, 1097061577);

    /** The fade / blend sheet (FadeSettings). */
    public static final ComposableLambda fadeContent = new ComposableLambda(new ComposeLambdaGroup(8), false, 0);

    /** The effects sheet (EffectSettings, AudioSettings): the effects of the selected clip or overlay. */
    public static final ComposableLambda effectContent = new ComposableLambda(new ComposeLambdaGroup(9), false, 0);

    /** A sheet with no content (PlayerTarget). */
    public static final ComposableLambda emptyContent = new ComposableLambda(new ComposeLambdaGroup(7), false, 1583021154);

    private SheetContents() {
    }
}
