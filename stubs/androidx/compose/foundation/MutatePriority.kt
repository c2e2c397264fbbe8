// Stands in for androidx.compose.foundation.MutatePriority (part of the Compose stand-in).
package androidx.compose.foundation

/** The priority of a mutation of shared UI state: a higher one cancels a lower one in progress. */
enum class MutatePriority {
    Default,
    UserInput,
    PreventUserInput,
}
