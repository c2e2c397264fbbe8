@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lanvavia.presentation.decoder

import android.view.Surface
import app.render2.FrameRenderer
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

// The renderer's suspending calls (declared with a trailing continuation on FrameRenderer) under
// the names the video presenter uses: a surface is handed out by release, given back by
// attachSurface and sized by resize.

/** A new surface to decode into. */
internal suspend fun FrameRenderer.createSurface(): Surface =
    suspendCoroutineUninterceptedOrReturn { release(it as ContinuationImpl) }

/** Gives a surface back to the renderer. */
internal suspend fun FrameRenderer.releaseSurface(surface: Surface) {
    suspendCoroutineUninterceptedOrReturn<Any?> { attachSurface(surface, it as ContinuationImpl) }
}

/** Sets the surface's buffer size. */
internal suspend fun FrameRenderer.configureSurface(surface: Surface, width: Int, height: Int) {
    suspendCoroutineUninterceptedOrReturn<Any?> { resize(surface, width, height, it as ContinuationImpl) }
}

/** The source's sync-frame timestamps (the cached set, else read from its file), or null. */
@Suppress("UNCHECKED_CAST")
internal suspend fun syncFramesOf(source: app.timeline2.MediaSource): java.util.SortedSet<Long>? =
    suspendCoroutineUninterceptedOrReturn<Any?> { app.bitmap2.CacheFiles.prepareSyncFrames(source, it as ContinuationImpl) } as java.util.SortedSet<Long>?
