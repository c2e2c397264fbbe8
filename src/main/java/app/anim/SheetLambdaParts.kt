package app.anim

import androidx.compose.runtime.DisposableEffectResult
import app.base.BaseViewModel
import app.timeline2.Clip3
import app.editor.ui2.PropertyEditorBase

/** A sheet model's DisposableEffect (kind 5): the model is destroyed when its sheet leaves. */
class SettingsPickerHandler(private val model: BaseViewModel<*>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = object : DisposableEffectResult {
        override fun dispose() {
            model.destroy()
        }
    }
}

/**
 * The sheets' one-argument lambdas: the state selectors (0 fade, 16 speed, 17 playback, 22 volume:
 * the state as it is), the speed picker's transition spec (18: none, the stand-in runs no
 * transition), the property editors' clip readers (19 the speed curve, 24 the volume) and the
 * volume label (23: percent, 1.0 is 100%).
 */
class SheetSelector(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        18 -> null
        19 -> (value as Clip3).curve
        23 -> "${sk.a_2.c((value as Float) * 100.0F)}%"
        24 -> (value as Clip3).volume
        else -> value
    }
}

/** The sheets' value setters: kind 0 sets the fade curve, kind 10 the volume. */
@Suppress("UNCHECKED_CAST")
class SheetValueSetter(private val model: BaseViewModel<*>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val fade = model as FadeController
                (fade as BaseViewModel<Any?>).update { FadeState.copy(it as FadeState, 0L, 0L, value as com.lanvavia.editor.dto.FadeCurve, 3) }
                fade.FadeController_pushState()
            }
            else -> (model as PropertyEditorBase).setValue(value)
        }
        return Unit
    }
}

/**
 * The sheets' three-argument lambdas: option labels (0 fade curves, 3 speed types, 10 motion
 * filters, 12 resolutions: ComposeLambdaDispatcher's kinds of the same numbers, the label resource
 * read in the composer), the volume slider's thumb (5: nothing drawn) and the property editors'
 * merges of a clip's value into the initial state (6 the volume; 4 the speed: ComposeLambdaDispatcher
 * kind 4, the clip's speed and window).
 */
class SheetFormatter(private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0, 3, 4, 10, 12 -> ComposeLambdaDispatcher(kind).invoke(p1, p2, p3)
        5 -> Unit
        6 -> volume.VolumeState(p2 as Float)
        else -> null
    }
}
