package app.audio.picker

import app.project.Project
import editor.state.PlaybackComponent

/** The editor's own state, under the name the media import reads it by. */
internal val PlaybackComponent.editorStore get() = store

/** A project's id, as the media import reads it. */
internal fun Project.id(): String = id

/** The editor's overlay edits, where the media import adds its overlays. */
internal fun PlaybackComponent.overlays(): app.editing.StickerRepository = overlayEditor

/** Adds the overlays as one history step under labelRes. */
internal fun app.editing.StickerRepository.add(labelRes: Int, clips: List<*>) = addOverlays(labelRes, clips)

/** The editor's main-track edits, where the media import adds its clips under the cursor. */
internal fun PlaybackComponent.clipActions(): app.editing.TimelineEditor = mainTrackEditor

/** The editor the main-track edits belong to. */
internal val app.editing.TimelineEditor.owner: PlaybackComponent get() = component

/** The clip under the playhead. */
internal val editor.state.PlaybackState.currentClip: app.timeline2.VideoClip? get() = activeClip

/** The playhead's timeline position (µs). */
internal val editor.state.PlaybackState.position: Long get() = positionUs

/** Where the clip starts on the timeline (µs). */
internal val app.timeline2.VideoClip.from: Long get() = positionUs

/** The clip's length on the timeline (µs). */
internal fun app.timeline2.VideoClip.duration(): Long = timelineLength

/** The video's width and height, which a new clip's tracking is sized by. */
internal val app.timeline2.VideoClip.layout: Int get() = width
internal val app.timeline2.VideoClip.trackingData: Int get() = height

/** A copy at another index with another tracking; the rest is kept. */
internal fun app.timeline2.VideoClip.copy(index: Int = this.index, tracking: app.tracking.Tracking? = this.tracking): app.timeline2.VideoClip =
    app.timeline2.VideoClip.copy(this, null, index, 0L, 0L, 0L, tracking, null, 0f, 0, null, null, null, null, 0x7FFFF and 2.inv() and 0x400.inv())
