// Stand-in for the static helper that the decompiled Java calls MutatorMutex.mutate through
// (x0_2.b(mutex, block, continuation): mutate with the default priority).
package app.editor.tasks

import androidx.compose.foundation.MutatorMutex

object x0_2 {
    @JvmStatic
    suspend fun b(mutex: MutatorMutex, block: suspend () -> Any?): Any? = mutex.mutate(block = block)
}
