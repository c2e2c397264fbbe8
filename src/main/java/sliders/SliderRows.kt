package sliders

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.support.PaywallOptionSelectors

/**
 * The editor sheets' labelled rows as SheetLambda calls them (passing the composer): a choice row
 * hands on to PaywallOptionSelectors.OptionSelector, the sliders to Slider.
 */
@Suppress("UNCHECKED_CAST")
object SliderRows {
    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        (content as Function2<Composer, Int, Any?>)(composer, 0)
    }

    private fun rangeOf(range: Any?): ClosedFloatingPointRange<Float> =
        range as? ClosedFloatingPointRange<Float> ?: 0f..1f

    @JvmStatic
    fun FilterRow(
        modifier: Modifier?,
        label: String,
        options: List<*>,
        selected: Any?,
        flag: Boolean,
        labels: Any,
        onSelected: Function1<Any?, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        compose(composer) { Text(label) }
        PaywallOptionSelectors.OptionSelector(modifier ?: Modifier, options, selected, flag, null, null, labels, onSelected, composer, 0, 0)
    }

    @JvmStatic
    fun IntensityRow(
        modifier: Modifier,
        accent: Any?,
        label: String,
        value: Float,
        onChange: Function1<Any?, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = compose(composer) {
        Column(modifier) {
            Text(label)
            Slider(value, { onChange(it) })
        }
    }

    @JvmStatic
    fun ValueSlider(
        value: Float,
        onChange: Function1<Any?, Any?>,
        modifier: Modifier,
        range: Any?,
        onChangeFinished: Any?,
        steps: Any?,
        format: Function1<Any?, Any?>,
        thumb: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = compose(composer) {
        Slider(value, { onChange(it) }, modifier, valueRange = rangeOf(range),
            onValueChangeFinished = { (onChangeFinished as? Function0<Any?>)?.invoke() })
    }

    @JvmStatic
    fun LabeledSlider(
        modifier: Modifier,
        label: String,
        format: Function1<Any?, Any?>,
        value: Float,
        range: Any?,
        color: Long,
        step: Float,
        snap: Float,
        onChange: Function1<Any?, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = compose(composer) {
        Column(modifier) {
            Text(label)
            Slider(value, { onChange(it) }, valueRange = rangeOf(range))
        }
    }
}
