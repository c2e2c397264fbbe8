package app.audio.picker

import app.project.Project
import editor.state.PlaybackComponent

/** The editor's own state, under the name the media import reads it by. */
internal val PlaybackComponent.editorStore get() = store

/** A project's id, as the media import reads it. */
internal fun Project.id(): String = id
