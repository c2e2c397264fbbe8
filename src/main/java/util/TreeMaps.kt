package util

import java.util.TreeMap

/** The value under the greatest key at or below [key]; null when there is none. */
fun <K, V> TreeMap<K, V>.floorValue(key: K): V? = floorEntry(key)?.value

/** The value under the least key above [key]; null when there is none. */
fun <K, V> TreeMap<K, V>.higherValue(key: K): V? = higherEntry(key)?.value
