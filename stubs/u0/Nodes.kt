// Stand-ins for Compose foundation's text field modifier nodes under the decompiled names u0.j (b0
// its pending text layout) and u0.m_2 (W its cached measurement), which the merged invalidation
// blocks (MultiTaskLambda kinds 17 and 18) clear before invalidating the node.
package u0

open class j {
    @JvmField var b0: Any? = null
}

open class m_2 {
    @JvmField var W: Any? = null
}
