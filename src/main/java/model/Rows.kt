package model

/** A snapshot of the rows a list shows. */
class RowSnapshot(@JvmField val items: List<Any?>)

/** The key a row is found by. */
class RowKey(@JvmField val id: Any?)

/** Finds rows in a snapshot. */
object RowLookup {
    /** The row whose key is [key], or null. */
    @JvmStatic
    fun find(items: List<Any?>, key: RowKey): Any? = items.firstOrNull { it == key.id }
}
