// Stand-in for Jetpack Compose's interaction sources: nothing emits interactions here.
package androidx.compose.foundation.interaction

interface Interaction

interface InteractionSource {
    /** The interactions emitted from now on (none on this host). */
    val interactions: kotlinx.coroutines.flow.Flow<Interaction>
        get() = kotlinx.coroutines.flow.emptyFlow()
}

interface MutableInteractionSource : InteractionSource {
    suspend fun emit(interaction: Interaction) {}
    fun tryEmit(interaction: Interaction): Boolean = true
}

fun MutableInteractionSource(): MutableInteractionSource = object : MutableInteractionSource {}
