package timeline

import app.timeline2.Clip

/** Finds a clip in a list by the id of the one given (the list's copy, as the timeline holds it). */
object ClipLookup {
    fun find(clips: Collection<*>, clip: Clip): Clip? = clips.firstOrNull { (it as Clip?)?.id == clip.id } as Clip?
}
