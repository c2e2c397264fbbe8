package player

/**
 * What the player shows: the drafts by id, the selected item, whether it plays. Bits of [mask]
 * (2, 4, 8, 16, 32) take the default of the matching argument.
 */
class PlayerUiState(
    @JvmField val drafts: Map<Any?, Any?>,
    @JvmField val selected: Any?,
    @JvmField val playing: Boolean,
    mask: Int,
)
