// Stand-in for Compose UI's Modifier.semantics(mergeDescendants, properties) under the decompiled
// name l2.l_2.a (the block receives the SemanticsPropertyReceiver): hands on to the stand-in's
// semantics modifier.
package l2

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

object l_2 {
    @JvmStatic
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: (Any?) -> Any?): Modifier =
        modifier.semantics(mergeDescendants) { properties(this) }
}
