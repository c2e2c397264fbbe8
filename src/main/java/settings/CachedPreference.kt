package settings

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import android.os.SystemClock
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.support.ClockSource
import app.support.StampCodec
import app.video.AppScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import paywall.billing.EntitlementManager
import java.util.Arrays
import kotlin.math.abs

/**
 * Keeps a decoded copy of one preference so reads need no suspension. T is the app-side type and S
 * the stored type.
 */
@Suppress("UNUSED")
class CachedPreference<T, S>(
    @JvmField internal val dataStore: DataStore<Preferences>,
    @JvmField internal val key: Preferences.Key<S>,
    internal val defaultProvider: () -> S,
    internal val decoder: (S) -> T,
    private val toIn: (T) -> S,
    private val fallbackProvider: (() -> S)?,
) {
    /**
     * Written from the IO coroutine, observe and update while getCached reads on other threads.
     */
    @Volatile
    internal var cachedValue: T = decoder(defaultProvider())

    /** Set once update has written the cache, so the one-shot read no longer replaces it. */
    private var updated = false

    /** The encoder under the name the edit block reads it by. */
    @JvmField
    internal val encoder: (T) -> S = toIn

    init {
        // Until this one-shot read finishes, getCached serves the decoded default. If nothing is
        // stored, the default remains.
        AppScope.scope.launch(Dispatchers.IO) {
            dataStore.data
                .take(1)
                .collect { preferences ->
                    preferences[key]?.let {
                        val decoded = decoder(it)
                        synchronized(this@CachedPreference) {
                            if (!updated) cachedValue = decoded
                        }
                    }
                }
        }
    }

    /**
     * Emits the stored value and keeps the cache in sync with it; without an active entitlement a
     * setting with a fallback emits the decoded fallback instead.
     */
    fun observe(): Flow<T> = combine(
        EntitlementManager.activeFlow
            .map { record -> record != null }
            .distinctUntilChanged(),
        dataStore.data
            .map { preferences -> decoder(preferences[key] ?: defaultProvider()) }
            .onEach { v -> cachedValue = v },
    ) { entitled, preference -> if (!entitled && fallbackProvider != null) decoder(fallbackProvider.invoke()) else preference }
        .distinctUntilChanged()

    // Serves the cached value while the entitlement stamp checks out, otherwise the fallback if there is one
    fun getCached(): T {
        val record = EntitlementManager.activeFlow.value
        val now = SystemClock.elapsedRealtime()
        if (record != null) {
            val stamp = StampCodec.decode(record.token)
            // The stamp must have state 3, and the record's last check must be at most 120000 ms
            // (two minutes) old.
            if (stamp.state == 3 && now - record.checkedAt <= 120000L) {
                val payload = stamp.payload
                var hash = 0
                for (index in payload.indices) {
                    // Each byte is mixed in as unsigned 0..255. Int overflow simply wraps.
                    hash = hash * 131 xor (payload[index].toInt() and 0xff)
                }
                if (abs(stamp.nonce xor hash) % 5 < 2) {
                    val fresh = StampCodec.decode(record.token)
                    if (fresh.state == 3) {
                        val inTime = now - record.checkedAt <= 120000L && now - fresh.issuedAt <= fresh.validitySeconds * 1000L
                        val signature = StampCodec.sign(fresh)
                        if (signature != null && signature.size == fresh.signature.size) {
                            // Every byte difference is ORed in without stopping early. diff is 0
                            // only when all bytes match.
                            var diff = 0
                            for (index in signature.indices) {
                                diff = diff or (signature[index].toInt() xor fresh.signature[index].toInt())
                            }
                            val signed = diff == 0
                            // Any exception from ClockSource.id() counts as a different source.
                            val sameSource = runCatching { ClockSource.id() - fresh.sourceId == 0L }.getOrDefault(false)
                            if (signed && inTime && sameSource && (sameSource || signed) && (inTime || sameSource)) {
                                return cachedValue
                            }
                        }
                    }
                } else if (now - record.checkedAt <= 120000L) {
                    val fresh = StampCodec.decode(record.token)
                    if (fresh.state == 3 && now - fresh.issuedAt <= fresh.validitySeconds * 1000L) {
                        val sameSource = runCatching { ClockSource.id() == fresh.sourceId }.getOrDefault(false)
                        if (sameSource) {
                            val signature = StampCodec.sign(fresh)
                            if (signature != null && Arrays.equals(signature, fresh.signature)) {
                                // This passes only when sourceId and nonce share the same lowest
                                // bit.
                                if (((fresh.sourceId xor fresh.nonce.toLong()) and 1L) == 0L) {
                                    return cachedValue
                                }
                            }
                        }
                    }
                }
            }
        }
        // Without a passing stamp, settings with a fallback use it. The others still return the
        // cached value.
        val fallback = fallbackProvider
        if (fallback != null) {
            return decoder(fallback())
        }
        return cachedValue
    }

    /** getCached under the names its callers use. */
    fun current(): T = getCached()

    fun value(): T = getCached()

    fun get(): T = getCached()

    fun initial(): T = getCached()

    val value: T get() = getCached()

    /** observe under the names its callers use. */
    fun asFlow(): Flow<T> = observe()

    fun flow(): Flow<T> = observe()

    /** observe and getCached under the names the settings screen reads them by. */
    operator fun invoke(): Flow<T> = observe()

    val initial: T get() = getCached()

    /** update called with its continuation (IndexedSuspendLambda bodies 7 and 11). */
    fun c(continuation: kotlin.coroutines.Continuation<*>, value: T): Any? =
        (suspend { update(value) }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)

    suspend fun set(value: T) = update(value)

    /** The setting itself, read as a delegate (`by`) or, from Java, through the delegate table. */
    operator fun getValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>?): CachedPreference<T, S> = this

    /**
     * The cache is set first so getCached sees the value at once. It keeps the new value even if
     * edit fails, and the failure is returned in the Result.
     */
    suspend fun update(value: T) = kotlin.runCatching {
        synchronized(this@CachedPreference) {
            updated = true
            cachedValue = value
        }
        dataStore.edit { it[key] = toIn(value) }
    }
}

/**
 * Builds the delegate that serves one setting's CachedPreference.
 */
fun <T, S> CachedPreferenceDelegate(
    dataStore: DataStore<Preferences>,
    key: Preferences.Key<S>,
    defaultProvider: () -> S,
    decoder: (S) -> T,
    toIn: (T) -> S,
    fallbackProvider: (() -> S)?,
): CachedPreference<T, S> =
    CachedPreference(dataStore, key, defaultProvider, decoder, toIn, fallbackProvider)
