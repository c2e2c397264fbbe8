package requests

/** The items SwitchLambda kind 20 removes one of. No file builds one or says more of it. */
class ItemSource {
    @JvmField val items: MutableList<ItemHolder> = mutableListOf()

    fun remove(item: ItemHolder) {
        items.remove(item)
    }
}

/** An item of an [ItemSource]. */
class ItemHolder
