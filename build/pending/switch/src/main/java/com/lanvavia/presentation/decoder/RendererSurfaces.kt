@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lanvavia.presentation.decoder

import android.view.Surface
import app.media.EditorTask
import app.render2.FrameRenderer
import app.timeline2.MediaSource
import java.util.SortedSet
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

/*
 * The frame renderer's surface steps under the names the video presenter calls. The renderer takes
 * the continuation of the calling suspend function: release hands out a new surface to decode
 * into (VideoView makes it on the main thread), attachSurface takes one back, and resize sets its
 * buffer size.
 */

suspend fun FrameRenderer.createSurface(): Surface =
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> release(continuation as ContinuationImpl) } as Surface

suspend fun FrameRenderer.releaseSurface(surface: Surface) {
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> attachSurface(surface, continuation as ContinuationImpl) }
}

suspend fun FrameRenderer.configureSurface(surface: Surface, width: Int, height: Int) {
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> resize(surface, width, height, continuation as ContinuationImpl) }
}

/** The source's sync-frame times (EditorTask kind 9: the cached set, else the file's). */
@Suppress("UNCHECKED_CAST")
suspend fun syncFrames(source: MediaSource): SortedSet<Long>? =
    (EditorTask(source, null, 9) as suspend (Any?) -> Any?).invoke(null) as SortedSet<Long>?
