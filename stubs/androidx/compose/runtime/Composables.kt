// Stand-in for Jetpack Compose's remember, key and currentComposer.
package androidx.compose.runtime

/** The composer of the composition that is running; the Compose plugin rewrites reads of it. */
val currentComposer: Composer
    @ReadOnlyComposable
    @Composable
    get() = throw NotImplementedError("Implemented as an intrinsic")

@Composable
inline fun <T> remember(crossinline calculation: @DisallowComposableCalls () -> T): T =
    currentComposer.cache(false, calculation)

@Composable
inline fun <T> remember(key1: Any?, crossinline calculation: @DisallowComposableCalls () -> T): T =
    currentComposer.cache(currentComposer.changed(key1), calculation)

@Composable
inline fun <T> remember(key1: Any?, key2: Any?, crossinline calculation: @DisallowComposableCalls () -> T): T =
    currentComposer.cache(currentComposer.changed(key1) or currentComposer.changed(key2), calculation)

@Composable
inline fun <T> remember(
    key1: Any?, key2: Any?, key3: Any?,
    crossinline calculation: @DisallowComposableCalls () -> T
): T = currentComposer.cache(
    currentComposer.changed(key1) or currentComposer.changed(key2) or currentComposer.changed(key3),
    calculation
)

@Composable
inline fun <T> remember(vararg keys: Any?, crossinline calculation: @DisallowComposableCalls () -> T): T {
    var invalid = false
    for (key in keys) invalid = invalid or currentComposer.changed(key)
    return currentComposer.cache(invalid, calculation)
}


/** Composes content under a group keyed by the given values (movable by key). */
@Composable
inline fun <T> key(vararg keys: Any?, block: @Composable () -> T): T {
    return block()
}

/** A reference to the composition for a child composition; the stand-in keeps no link. */
@Composable
fun rememberCompositionContext(): CompositionContext = remember { object : CompositionContext() {} }
