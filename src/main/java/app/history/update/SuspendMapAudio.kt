/*
 * Persists a clip list under the store's project name, then pushes it into the EditAction; mode 0
 * handles clips, 1 fades and anything else tracks.
 */
package app.history.update

import app.project.ProjectStorage
import app.timeline2.Clip
import editor.state.PlaybackComponent

/**
 * Saves the given clips to storage and then applies them to [store];
 * [mode] selects clips, fades or tracks.
 */
class SuspendMapAudio(
    private val store: EditAction,
    private val source: PlaybackComponent,
    private val mode: Int
) {
    /**
     * The store is updated only after the save call returns, so a save that throws leaves the
     * store untouched.
     */
    suspend operator fun invoke(clips: MutableList<Clip>) {
        when (mode) {
            0 -> {
                ProjectStorage.instance.saveClipsSafely(
                    store.projectName,
                    clips
                )
                store.updateClips(clips)
            }

            1 -> {
                ProjectStorage.instance.saveFadesSafely(
                    store.projectName,
                    clips
                )
                // Fades and tracks also receive source; clips do not.
                store.updateFades(clips, source)
            }

            else -> {
                ProjectStorage.instance.saveTracksSafely(
                    store.projectName,
                    clips
                )

                store.updateTracks(clips, source)
            }
        }
    }
}
