// Stand-in for Compose foundation's animateScrollBy on a lazy list's state: scrolling by pixels is
// not modelled on the host (no layout), so the list stays where it is and the whole distance is
// reported as consumed, as the animation would at its end.
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.lazy.LazyListState

suspend fun LazyListState.animateScrollBy(value: Float, animationSpec: AnimationSpec<Float>? = null): Float = value
