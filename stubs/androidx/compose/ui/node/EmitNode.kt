// Stand-in helper for Jetpack Compose's Layout/ComposeNode: emits one LayoutNode with its kind,
// modifier and text, and composes its children inside it.
package androidx.compose.ui.node

import androidx.compose.ui.materialize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@Composable
fun EmitLayoutNode(kind: String, modifier: Modifier, text: String?, content: @Composable () -> Unit) {
    val composer = currentComposer
    composer.startNode()
    composer.createNode { LayoutNode() }
    composer.apply<String, LayoutNode>(kind) { this.kind = it }
    composer.apply<Modifier, LayoutNode>(composer.materialize(modifier)) { this.modifier = it }
    composer.apply<String?, LayoutNode>(text) { this.text = it }
    content()
    composer.endNode()
}
