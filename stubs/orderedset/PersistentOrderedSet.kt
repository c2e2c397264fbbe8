// Stand-ins, under the names MediaJob gives them, for kotlinx.collections.immutable's
// PersistentOrderedSet internals (as Compose runtime bundles them): the first and last element,
// the element-to-links map, and each element's previous and next link.
package orderedset

import chain.EndOfChain

class PersistentOrderedSet(val firstElement: Any?, val lastElement: Any?, val hashMap: Links.LinkMap) {
    fun isEmpty(): Boolean = hashMap.isEmpty()

    /** This set without [element]; the same set when it is not there. */
    fun remove(element: Any?): PersistentOrderedSet {
        val links = hashMap[element] as Links? ?: return this
        var map = hashMap.minus(element)
        if (links.previous !== EndOfChain) {
            val previous = map[links.previous] as Links
            map = map.put(links.previous, Links(previous.previous, links.next))
        }
        if (links.next !== EndOfChain) {
            val next = map[links.next] as Links
            map = map.put(links.next, Links(links.previous, next.next))
        }
        val first = if (links.previous === EndOfChain) links.next else firstElement
        val last = if (links.next === EndOfChain) links.previous else lastElement
        return PersistentOrderedSet(first, last, map)
    }

    companion object {
        val EMPTY = PersistentOrderedSet(EndOfChain, EndOfChain, Links.LinkMap(emptyMap()))
    }
}

/** One element's neighbours in the order; EndOfChain at either end. */
class Links(val previous: Any?, val next: Any?) {
    /** An immutable element-to-links map: put returns a new map. */
    class LinkMap(private val map: Map<Any?, Any?>) {
        fun isEmpty(): Boolean = map.isEmpty()
        fun containsKey(key: Any?): Boolean = map.containsKey(key)
        operator fun get(key: Any?): Any? = map[key]
        fun put(key: Any?, value: Any?): LinkMap = LinkMap(map + (key to value))
        fun minus(key: Any?): LinkMap = LinkMap(map - key)
    }
}
