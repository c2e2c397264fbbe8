package app.decoder.cache

/** The class's simple name, as the pool's log lines start with it. */
internal fun Any.nameOf(): String = javaClass.simpleName
