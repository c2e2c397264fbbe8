package fade

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** The alpha a selected item's panel fades in and out with. */
class FadeState(val alpha: Animatable<Float, AnimationVector1D>)
