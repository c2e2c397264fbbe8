// Stand-ins for Compose UI's semantics types under the decompiled names l2.* (the library's own
// semantics blocks R8 merged into the selection package's lambda classes set them): k_2 the
// SemanticsPropertyReceiver (h = set a key), w_2 a SemanticsPropertyKey (a = set it on a
// receiver), s_2 SemanticsProperties (c ProgressBarRangeInfo, s TraversalIndex), j SemanticsActions
// (b OnClick), u_2 SemanticsPropertiesKt (a its delegated properties, b contentDescription),
// a_2 AccessibilityAction(label, action), g_2 ProgressBarRangeInfo(current, range). The values are
// kept on the receiver; the node tree reads semantics from the modifiers, not from these.
package l2

import kotlin.reflect.KProperty

open class k_2 {
    @JvmField val values: MutableMap<w_2, Any?> = LinkedHashMap()

    fun h(key: w_2, value: Any?) {
        values[key] = value
    }
}

class w_2(@JvmField val a: String) {
    fun a(receiver: k_2, value: Any?) = receiver.h(this, value)

    override fun toString(): String = "AccessibilityKey: $a"
}

object s_2 {
    @JvmField val c = w_2("ProgressBarRangeInfo")
    @JvmField val s = w_2("TraversalIndex")
    @JvmField val d = w_2("ContentDescription")
    // A Unit-valued key (which one unknown: ValueMapper case 4, which no caller builds, sets it).
    @JvmField val z = w_2("z")
}

/** SemanticsPropertiesAndroid: a = TestTagsAsResourceId (ValueMapper case 21). */
object t_2 {
    @JvmField val a = w_2("TestTagsAsResourceId")
}

object j {
    @JvmField val b = w_2("OnClick")
}

object u_2 {
    @JvmField val a: Array<KProperty<*>?> = arrayOfNulls(40)

    @JvmStatic
    fun b(receiver: k_2, description: String) = receiver.h(s_2.d, listOf(description))
}

class a_2(@JvmField val a: String?, @JvmField val b: Function<*>?)

class g_2(@JvmField val a: Float, @JvmField val b: Any?)
