// Stand-in for androidx.activity.compose's setContent: hosts a composition in a ComposeView set
// as the activity's content view (the activity being any Activity, ComponentActivity among them).
package androidx.activity.compose

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.ComposeView

fun Activity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    val existing = window.decorView.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? ComposeView
    if (existing != null) {
        existing.setParentCompositionContext(parent)
        existing.setContent(content)
        return
    }
    val view = ComposeView(this)
    view.setParentCompositionContext(parent)
    view.setContent(content)
    setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
}
