// Stand-in for the library's modifier step selection.s_2 kind 1 calls as
// modifier.ModifierBuilder.fill(size, block): the fill modifier (fillMaxSize for FillSize.MAX) with
// the element block builds; the block's body is nowhere in the first commit, so it is kept, not
// applied.
package modifier;

public final class ModifierBuilder {
    private ModifierBuilder() {
    }

    public static androidx.compose.ui.Modifier fill(FillSize size, kotlin.jvm.functions.Function1 block) {
        return androidx.compose.foundation.layout.c_2.c(androidx.compose.ui.Modifier.Companion, 1.0f);
    }
}
