package app.audio.picker

import androidx.compose.runtime.MutableState
import app.media.MediaLoadCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Any mode other than 0 takes the same path as 1.
 */
class FileLoadLambda(
  private val mode: Int,
) : suspend (MutableState<Any?>) -> Unit {
  override suspend fun invoke(state: MutableState<Any?>) {
    // Loads on the IO dispatcher and publishes the result into the state
    when (mode) {
      // The assignment runs after withContext returns, on the caller's context. On cancellation
      // the state is left as it was.
      0 -> state.value = withContext(Dispatchers.IO, MediaLoadCoroutine(2, null, 0))
      else -> state.value = withContext(Dispatchers.IO, MediaLoadCoroutine(2, null, 1))
    }
  }
}
