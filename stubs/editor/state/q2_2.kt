// Stand-in for a per-frame animation block under the decompiled name editor.state.q2_2 (R8 put a
// Material 3 lambda in this package): IndexedSuspendLambda body 8 hands q2_2(14) to animate; no
// file holds its body and no caller builds body 8, so each frame does nothing.
package editor.state

class q2_2(private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(value: Any?, velocity: Any?) {
    }
}
