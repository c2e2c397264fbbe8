package app.utils

/**
 * Log tags: an owner's tag is its class's simple name.
 */
object LogTags {
    fun of(owner: Any): String = owner.javaClass.simpleName
}
