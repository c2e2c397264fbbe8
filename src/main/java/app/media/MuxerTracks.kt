package app.media

import android.media.MediaFormat
import app.decoder.track.AddTrackCoroutine
import app.decoder.track.MuxerWrapper

/**
 * Adds an encoder's output track to the muxer and waits until every expected track is there and
 * the muxer has started; gives the track's index.
 */
internal suspend fun MuxerWrapper.addTrack(format: MediaFormat): Int = AddTrackCoroutine(this, format).run()
