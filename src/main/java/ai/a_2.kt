package ai

import app.background.tasks.BlockLambda
import app.media.AudioTrack2
import kotlin.coroutines.Continuation

/**
 * The block IndexedSuspendLambda body 14 runs on the IO dispatcher for a picked audio track
 * (SettingsPickerHandler variant 3; kind 0). No file holds its body and nothing builds variant 3,
 * so nothing is done.
 */
class a_2(private val track: AudioTrack2, completion: Continuation<*>?, private val kind: Int) : BlockLambda(completion) {
    override fun copy(completion: Continuation<*>): BlockLambda = a_2(track, completion, kind)

    override suspend fun run(receiver: Any?): Any? = Unit
}
