package audio

import android.net.Uri

/** An audio input read from a content uri (SuspendTaskLambda kind 2 converts it to WAV). */
class UriAudioInput(val uri: Uri)
