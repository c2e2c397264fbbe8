// Java entry to the stand-in's AlertDialog (its Color parameter mangles the Kotlin name), for
// w3_2.a (the decompiled AlertDialog call): the dialog with its buttons, title, text and shape.
@file:JvmName("AlertDialogs")
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

@Composable
fun alertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier?,
    dismissButton: (@Composable () -> Unit)?,
    icon: (@Composable () -> Unit)?,
    title: (@Composable () -> Unit)?,
    text: (@Composable () -> Unit)?,
    shape: Shape?,
) = AlertDialog(onDismissRequest, confirmButton, modifier ?: Modifier, dismissButton, icon, title, text, shape ?: RectangleShape)
