// Names SuspendTaskLambda kinds 19 and 20 give kotlinx.coroutines channel types: the producer
// scope a channel flow fills (ProducerContext), a SendChannel<Unit> (UnitSender), and the
// outcome of one send, as ChannelResult holds it (SendResult over Unit or a SendFailure).
package sending

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel

typealias ProducerContext = ProducerScope<Any?>

typealias UnitSender = SendChannel<Unit>

class SendFailure(@JvmField val cause: Throwable?)

class SendResult(@JvmField val holder: Any?) {
    val isSuccess: Boolean get() = holder !is SendFailure
}
