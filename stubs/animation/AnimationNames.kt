// Names EditorTaskLambda gives Compose animation types: Animatable (the stand-in's t.c_2, any
// type arguments) and AnimationSpec (any value type).
package animation

typealias Animatable = t.c_2<*, *>

typealias AnimationSpec = androidx.compose.animation.core.AnimationSpec<*>
