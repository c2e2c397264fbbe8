package app.timeline2

/**
 * A clip's position keyframe: centre [x] and [y] as fractions of the frame, zoom [z] and
 * [rotation] in degrees. Differences, interpolation and scaling act on each component.
 */
data class Keyframe @JvmOverloads constructor(
    @JvmField val x: Float,
    @JvmField val y: Float,
    @JvmField val z: Float = 1f,
    @JvmField val rotation: Float = 0f,
) : Animatable {

    /** The zoom under the name the Java callers read. */
    @JvmField
    val scale: Float = z

    /** The zoom under the name the preview's gesture code reads. */
    @JvmField
    val zoom: Float = z

    /** The rotation under the name WindowMatrices reads. */
    @JvmField
    val angle: Float = rotation

    /**
     * The decompiled Java callers' form of the default-argument constructor: bit 4 of [mask] takes
     * z's default; rotation always takes its default.
     */
    constructor(x: Float, y: Float, z: Float, mask: Int) : this(x, y, if (mask and 4 != 0) 1f else z, 0f)

    override fun minus(other: Animatable): Animatable {
        other as Keyframe
        return Keyframe(x - other.x, y - other.y, z - other.z, rotation - other.rotation)
    }

    override fun lerp(other: Animatable, fraction: Float): Animatable {
        other as Keyframe
        return Keyframe(
            x + (other.x - x) * fraction,
            y + (other.y - y) * fraction,
            z + (other.z - z) * fraction,
            rotation + (other.rotation - rotation) * fraction,
        )
    }

    override fun scale(factor: Float): Animatable = Keyframe(x * factor, y * factor, z * factor, rotation * factor)

    companion object {
        /** The centre of the frame at full size, unrotated. */
        @JvmField
        val DEFAULT_POSITION = Keyframe(0.5f, 0.5f)

        /**
         * copy(x, y, rotation) with Kotlin's default mask: bit 1 keeps x, bit 2 keeps y, bit 8
         * keeps rotation; z is always kept.
         */
        @JvmStatic
        fun copyWithDefaults(keyframe: Keyframe, x: Float, y: Float, rotation: Float, mask: Int): Keyframe =
            Keyframe(
                if (mask and 1 != 0) keyframe.x else x,
                if (mask and 2 != 0) keyframe.y else y,
                keyframe.z,
                if (mask and 8 != 0) keyframe.rotation else rotation,
            )

        /** The same step under the name VideoView calls. */
        @JvmStatic
        fun `copyWith$default`(keyframe: Keyframe, x: Float, y: Float, rotation: Float, mask: Int): Keyframe =
            copyWithDefaults(keyframe, x, y, rotation, mask)
    }
}
