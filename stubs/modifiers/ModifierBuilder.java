// Stand-in for the library's modifier step selection.s0_2 kind 18 calls as
// modifiers.ModifierBuilder.withFactory(modifier, factory): the modifier with the element factory
// builds chained on; the factory's body is nowhere in the first commit, so the modifier passes on.
package modifiers;

public final class ModifierBuilder {
    private ModifierBuilder() {
    }

    public static androidx.compose.ui.Modifier withFactory(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 factory) {
        return modifier;
    }
}
