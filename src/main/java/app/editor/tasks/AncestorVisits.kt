@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.editor.tasks

import app.support.AncestorVisitor
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * AncestorVisitor.visitAncestorNodes as a suspend function (the decompiled Java form takes the
 * continuation): the focused node's bring-into-view walk (EditorTasks kind 1).
 */
internal suspend fun visitAncestorNodes(node: Any?, block: (() -> Any?)?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        AncestorVisitor.visitAncestorNodes(
            node as androidx.compose.ui.node.m_2,
            block,
            continuation as kotlin.coroutines.jvm.internal.ContinuationImpl,
        )
    }
