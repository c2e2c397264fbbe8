// Stands in, under the name MediaJob (kind 2) gives it, for the collector a legacy text field
// restarts its input session with whenever its focus or value changes: no input method is
// reached on the host.
package collectors

import kotlinx.coroutines.flow.FlowCollector
import textfield.CoreTextFieldState

class InputSessionCollector(
    private val state: CoreTextFieldState,
    private val textInputService: Any?,
    private val manager: Any?,
    private val imeOptions: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
