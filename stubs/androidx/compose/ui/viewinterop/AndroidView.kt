// Stand-in for Compose UI's AndroidView: the view is made once by factory (remembered), kept on an
// "AndroidView" node and added to the hosting ComposeView as its child (removed when it leaves the
// composition), as Compose hosts it; with no layout pass here, the ComposeView lays it out over its
// whole area, so touch events reach it through Android's own dispatch.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.EmitLayoutNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    val context = LocalContext.current
    val view = remember { factory(context) }
    val host = LocalView.current as? android.view.ViewGroup
    androidx.compose.runtime.DisposableEffect(view, host) {
        if (view.parent == null) host?.addView(view)
        onDispose { host?.removeView(view) }
    }
    update(view)
    EmitLayoutNode("AndroidView", modifier, null) {}
}
