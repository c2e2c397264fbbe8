// Stand-in for Compose UI's Dialog (androidx.compose.ui.window): emits a dialog node that holds
// its content; no window is opened, the back press asks for the dismiss as the window would.
package androidx.compose.ui.window

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.EmitLayoutNode

class DialogProperties(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val usePlatformDefaultWidth: Boolean = true,
) {
    /**
     * The constructor the decompiled Java calls (b3.v_2: a defaults mask, then three flags); the
     * stand-in opens no window, so it keeps the defaults.
     */
    constructor(mask: Int, first: Boolean, second: Boolean, third: Boolean) : this()
}

@Composable
fun Dialog(
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(),
    content: @Composable () -> Unit,
) {
    // The dialog's window takes the back press while it shows: it asks to be dismissed.
    androidx.activity.compose.BackHandler(properties.dismissOnBackPress) { onDismissRequest() }
    EmitLayoutNode("Dialog", Modifier, null, content)
}

/**
 * Dialog as the decompiled Java calls it (PaywallSheetKt): a composable lambda for the content,
 * then the composer, changed flags and defaults mask.
 */
@Suppress("UNCHECKED_CAST")
fun Dialog(
    onDismissRequest: () -> Unit,
    properties: DialogProperties,
    content: androidx.compose.runtime.internal.ComposableLambda,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    val dialog: @Composable () -> Unit = {
        Dialog(onDismissRequest, properties) { content.invoke(androidx.compose.runtime.currentComposer, 0) }
    }
    (dialog as Function2<androidx.compose.runtime.Composer, Int, Any?>)(composer, 0)
}
