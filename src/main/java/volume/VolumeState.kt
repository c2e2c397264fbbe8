package volume

/** The volume sheet's state: the selected clip's volume (1.0 at first). */
data class VolumeState(@JvmField val volume: Float)
