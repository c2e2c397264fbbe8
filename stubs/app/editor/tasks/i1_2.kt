// Stand-in for Compose foundation's indication node under the decompiled name app.editor.tasks.i1_2
// (R8 placed it in this package): X the indication read from its local, Y the values derived from
// it (MultiTaskLambda kind 20).
package app.editor.tasks

open class i1_2 {
    @JvmField var X: v.j? = null
    @JvmField var Y: v.i_2? = null
}
