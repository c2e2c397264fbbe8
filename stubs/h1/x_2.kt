// Stand-in for an R8-merged Compose runtime value under the decompiled name h1.x_2 that the text
// field's change handler flags before passing on: f(flags) records the flags.
package h1

open class x_2 {
    @JvmField var flags: Int = 0

    fun f(flags: Int) {
        this.flags = this.flags or flags
    }
}
