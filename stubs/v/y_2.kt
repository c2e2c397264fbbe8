// Stand-in for Compose foundation's clickable node under the decompiled name v.y_2: i0 its click
// handler (MultiTaskLambda kind 19 invokes it).
package v

open class y_2 {
    @JvmField var i0: (() -> Unit)? = null
}
