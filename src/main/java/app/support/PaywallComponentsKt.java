package app.support;

/**
 * PaywallComponentsKt.kt's composables under the facade name the Java callers use (ScreenLambda):
 * the Kotlin file's own facade is PaywallComponentsKtKt.
 */
public final class PaywallComponentsKt {
    private PaywallComponentsKt() {
    }

    public static void PaywallOptionGroup(androidx.compose.ui.Modifier modifier, java.util.List cases, Object selectedOption, boolean selectedFlag,
            com.lanvavia.paywall.PaywallSource source, java.util.Set selectedSet, kotlin.jvm.functions.Function3 content, kotlin.jvm.functions.Function1 onSelected,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        PaywallComponentsKtKt.PaywallOptionGroup(modifier, cases, selectedOption, selectedFlag, source, selectedSet, content, onSelected, composer, changed, defaults);
    }
}
