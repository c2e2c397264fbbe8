// Decompiled names (package interaction) of Compose foundation's interaction types, for the
// Kotlin task lambdas: aliases of the stand-in's MutableInteractionSource and Interaction.
package interaction

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource

typealias Interactions = MutableInteractionSource
typealias InteractionEvent = Interaction
