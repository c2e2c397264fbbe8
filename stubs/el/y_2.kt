// Stand-in for kotlinx.coroutines' SendChannel under the R8 name el.y_2, as MixedActionHandler
// kind 16 reads it (the drag node's event channel): n(element) = trySend.
package el

interface y_2 {
    fun n(element: Any?): Any?
}
