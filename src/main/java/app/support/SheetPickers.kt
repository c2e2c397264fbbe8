package app.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.lanvavia.paywall.PaywallSource

/**
 * The option pickers SheetLambda calls as `PaywallComponentsKt.X` (import alias; a Kotlin file can't
 * name the facade), passing the composer: OptionPicker hands on to PaywallOptionSelectors.OptionSelector,
 * MultiOptionPicker to MultiSelectGroup (labels give each option's icon).
 */
@Suppress("UNCHECKED_CAST")
object SheetPickers {
    @JvmStatic
    fun OptionPicker(
        modifier: Modifier,
        cases: List<*>,
        selected: Any?,
        selectedFlag: Boolean,
        source: PaywallSource?,
        selectedSet: Set<*>?,
        label: Any,
        onSelected: Function1<Any?, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = PaywallOptionSelectors.OptionSelector(modifier, cases, selected, selectedFlag, source, selectedSet, label, onSelected, composer, changed, defaults)

    @JvmStatic
    fun MultiOptionPicker(
        modifier: Modifier,
        cases: List<*>,
        selected: Set<*>,
        enabled: Set<*>,
        labels: Function1<Any?, Any?>,
        onSelected: Function1<Any?, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val group: @Composable () -> Unit = {
            MultiSelectGroup(modifier, cases as List<Any>, selected as Set<Any>, enabled as Set<Any>, { labels(it) as Int }, { onSelected(it) })
        }
        (group as Function2<Composer, Int, Any?>)(composer, 0)
    }
}
