// Stand-in for Jetpack Compose's CompositionLocal, CompositionLocalProvider and ProvidedValue.
package androidx.compose.runtime

/** A value that a composition hands down to the groups inside a provider. */
@Stable
abstract class CompositionLocal<T> internal constructor(private val defaultFactory: () -> T) {
    internal val defaultValue: T get() = defaultFactory()

    val current: T
        @Composable
        @ReadOnlyComposable
        get() = currentComposer.consume(this)
}

@Stable
abstract class ProvidableCompositionLocal<T> internal constructor(defaultFactory: () -> T) :
    CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value, true)
    infix fun providesDefault(value: T): ProvidedValue<T> = ProvidedValue(this, value, false)
    /** provides, under the name the decompiled Java calls (RootContent: DefaultLocals.compositionLocal.a(component)). */
    fun a(value: T): ProvidedValue<T> = provides(value)
}

class DynamicProvidableCompositionLocal<T>(defaultFactory: () -> T) : ProvidableCompositionLocal<T>(defaultFactory)

class StaticProvidableCompositionLocal<T>(defaultFactory: () -> T) : ProvidableCompositionLocal<T>(defaultFactory)

class ProvidedValue<T> internal constructor(
    val compositionLocal: CompositionLocal<T>,
    val value: T,
    val canOverride: Boolean
)

fun <T> compositionLocalOf(
    policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy(),
    defaultFactory: () -> T
): ProvidableCompositionLocal<T> = DynamicProvidableCompositionLocal(defaultFactory)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    StaticProvidableCompositionLocal(defaultFactory)

/** The values provided where a group runs. */
class CompositionLocalMap internal constructor(private val values: Map<CompositionLocal<*>, Any?>) {
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: CompositionLocal<T>): T =
        if (values.containsKey(key)) values[key] as T else key.defaultValue

    internal fun plus(provided: Array<out ProvidedValue<*>>): CompositionLocalMap {
        val map = LinkedHashMap(values)
        for (value in provided) {
            if (value.canOverride || !map.containsKey(value.compositionLocal)) {
                map[value.compositionLocal] = value.value
            }
        }
        return CompositionLocalMap(map)
    }

    companion object {
        val Empty = CompositionLocalMap(emptyMap())
    }
}

@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    currentComposer.startProviders(values)
    content()
    currentComposer.endProviders()
}

@Composable
fun CompositionLocalProvider(value: ProvidedValue<*>, content: @Composable () -> Unit) {
    currentComposer.startProvider(value)
    content()
    currentComposer.endProvider()
}
