// Stand-in for a Compose node that holds an Animatable (EditorTaskLambda variant 2 animates it to 0).
package holders

open class AnimatedHolder(@JvmField val animatable: Any?)
