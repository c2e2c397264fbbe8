package app.compose.handlers

/** The text drag observer under the name the handlers here use. */
typealias ErrorHandler = androidx.compose.foundation.text.TextDragObserver
