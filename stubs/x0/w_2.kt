// Stand-in for an R8-merged Compose runtime observer under the decompiled name x0.w_2: z(value)
// records a read or changed value (nothing is observed on this host, which has no snapshots).
package x0

open class w_2 {
    open fun z(value: Any?) {
    }
}
