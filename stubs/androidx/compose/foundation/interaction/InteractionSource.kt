// Stand-in for Jetpack Compose's interaction sources: nothing emits interactions here.
package androidx.compose.foundation.interaction

interface Interaction

interface InteractionSource

interface MutableInteractionSource : InteractionSource {
    suspend fun emit(interaction: Interaction) {}
    fun tryEmit(interaction: Interaction): Boolean = true
}

fun MutableInteractionSource(): MutableInteractionSource = object : MutableInteractionSource {}
