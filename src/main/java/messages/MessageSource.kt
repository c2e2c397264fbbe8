package messages

import kotlinx.coroutines.flow.Flow

/** The one-off messages a screen shows (as toasts). */
class MessageSource(val messages: Flow<Any?>)
