// Stand-in for kotlinx.coroutines' NopCollector under the decompiled name gl.r_2 (y its instance):
// collects and drops every value.
package gl

import kotlinx.coroutines.flow.FlowCollector

object r_2 {
    @JvmField val y: FlowCollector<Any?> = FlowCollector { }
}
