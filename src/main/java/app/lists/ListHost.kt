package app.lists

/**
 * A list that can be scrolled to an item by index.
 */
interface ListHost {
    suspend fun scrollToIndex(index: Int)
}
