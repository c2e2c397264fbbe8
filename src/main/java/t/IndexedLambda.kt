package t

/**
 * A merged lambda class; kind 13 is the video processor's encoder progress callback, which ignores
 * the value (the export's progress comes from the muxer's timestamps).
 */
class IndexedLambda(private val kind: Int) : (Float) -> Unit {
    override fun invoke(progress: Float) {
    }
}
