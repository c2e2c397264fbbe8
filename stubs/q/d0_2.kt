// Decompiled name q.d0_2 of androidx.collection's MutableObjectList, for the Kotlin callers.
package q

typealias d0_2 = androidx.collection.MutableObjectList<Any?>
