package app.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.lanvavia.paywall.PaywallSource

/**
 * PaywallOptionGroup for callers that pass the composer (EditorSheetContent's resolution section
 * calls it as `PaywallComponentsKt.OptionSelector`): the label is a composable (option) -> String
 * lambda object.
 */
object PaywallOptionSelectors {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun OptionSelector(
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
    ) {
        val group: @Composable () -> Unit = {
            PaywallOptionGroup(
                modifier,
                cases as List<Any?>,
                selected,
                selectedFlag,
                source,
                selectedSet as Set<Any>?,
                { option -> (label as Function3<Any?, Composer, Int, Any?>)(option, currentComposer, 0) as String },
                { option -> onSelected(option) },
            )
        }
        (group as Function2<Composer, Int, Any?>)(composer, 0)
    }
}
