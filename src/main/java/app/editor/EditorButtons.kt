package app.editor

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.m0_2
import androidx.compose.material3.n_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.editor.ui2.animatedStateContent
import app.export.ExportState
import app.scroll.s2_2

/**
 * Editor top bar container shown inside an AnimatedVisibility.
 */
class EditorButtons(
    val state: MutableState<*>
) : @Composable (AnimatedVisibilityScope) -> Unit {
    constructor(state: MutableState<*>, kind: Int) : this(state)

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // At 0.96 alpha, the content behind the bar shows faintly through.
        Surface(
            color = m0_2.a.current.surface.copy(alpha = 0.96f),
            tonalElevation = 2.dp,
            shape = RoundedCornerShape(8.dp),
            modifier = Modifier.padding(horizontal = 16.dp),
            content = n_2(state, 2)
        )
    }
}

/**
 * Button content that switches once the export stage has advanced.
 */
class ExportButtonContent(
    val state: MutableState<ExportState>
) : @Composable (RowScope) -> Unit {
    constructor(state: MutableState<ExportState>, kind: Int) : this(state)

    @Composable
    override fun invoke(scope: RowScope) {
        // True for every stage after the first enum constant, so AnimatedContent switches only
        // between two states, not per stage.
        val canClick = state.value.stage.ordinal >= 1

        // remember keeps one transition spec across recompositions instead of building a new one
        // each time.
        AnimatedContent(
            targetState = canClick,
            transitionSpec = remember { s2_2(3) as androidx.compose.animation.AnimatedContentTransitionScope<Boolean>.() -> androidx.compose.animation.ContentTransform },
            content = animatedStateContent
        )
    }

    /**
     * The call form a composable lambda of (RowScope) is invoked by (the scope, the composer, the
     * changed flags): the Compose plugin gives a class of that type only invoke(Object, Composer, int).
     */
    fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invokeComposable(composer as Composer) { this@ExportButtonContent.invoke(scope as RowScope) }
        return Unit
    }
}
