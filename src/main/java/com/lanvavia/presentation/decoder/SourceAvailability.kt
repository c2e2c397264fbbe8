package com.lanvavia.presentation.decoder

import app.support.AppContext
import app.timeline2.FileMediaSource
import app.timeline2.MediaSource
import app.timeline2.UriMediaSource

/**
 * Whether the renderer can decode the source or must show the missing-file placeholder: a file
 * must exist, a content or file uri must open; a web uri is left to the decoder.
 */
internal fun MediaSource.isAvailable(): Boolean = when (this) {
    is FileMediaSource -> file.exists()
    is UriMediaSource -> when (uri.scheme?.lowercase()) {
        "http", "https" -> true
        else -> runCatching {
            AppContext.get().contentResolver.openFileDescriptor(uri, "r")?.use { true } ?: false
        }.getOrDefault(false)
    }
}
