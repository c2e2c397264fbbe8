package files

import androidx.compose.runtime.MutableState

/** A media import's progress as its screen shows it: running, and whether one has failed. */
class ImportState(val failed: MutableState<Boolean>, val loading: MutableState<Boolean>)
