/*
 * Parses a URL query string into Ktor Parameters and picks a Resolution from device memory and
 * screen size. parseQuery scans for '&' separators and the first '=' of each pair, then hands each
 * slice to parseQueryPair, which trims whitespace with trimStartIndex and trimEndIndex before
 * appending; parsing stops after 1000 pairs. pickResolution chooses a target from total RAM, then
 * takes the nearest candidate that fits the display's longer side; QueryUtils exposes it together
 * with an Android 12 check and a 6 GiB memory test.
 */
package app.core

import android.app.ActivityManager
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.WindowManager
import app.support.AppContext
import com.lanvavia.editor.dto.Resolution
import io.ktor.http.Parameters.Companion.Empty as EmptyParams
import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder
import kotlin.math.abs

/**
 * separator is the index of the pair's first '=' or -1. Without one, a non-blank key is appended
 * with an empty value list; with one, a blank key drops the pair, while the value may be empty.
 * For example ' a = 1 ' gives a to '1', 'b' gives b with no values, and '=x' is ignored.
 */
fun parseQueryPair(builder: ParametersBuilder, query: String, start: Int, separator: Int, end: Int) {
    if (separator == -1) {
        val trimmedKeyStart = trimStartIndex(query, start, end)
        val trimmedKeyEnd = trimEndIndex(query, trimmedKeyStart, end)
        if (trimmedKeyEnd > trimmedKeyStart) {
            builder.appendAll(query.substring(trimmedKeyStart, trimmedKeyEnd), emptyList())
        }
        return
    }

    val trimmedKeyStart = trimStartIndex(query, start, separator)
    val trimmedKeyEnd = trimEndIndex(query, trimmedKeyStart, separator)
    if (trimmedKeyEnd <= trimmedKeyStart) return

    val key = query.substring(trimmedKeyStart, trimmedKeyEnd)
    val trimmedValueStart = trimStartIndex(query, separator + 1, end)
    val trimmedValueEnd = trimEndIndex(query, trimmedValueStart, end)
    val value = query.substring(trimmedValueStart, trimmedValueEnd)

    builder.append(key, value)
}

fun parseQuery(query: String): Parameters {
    // An empty query returns the shared empty Parameters without building anything.
    if (query.lastIndex < 0) return EmptyParams

    val builder = ParametersBuilder(6)
    var pairStart = 0
    var equalsIndex = -1
    var pairCount = 0
    val lastIndex = query.lastIndex

    if (lastIndex >= 0) {
        var currentIndex = 0
        while (true) {
            // At most 1000 pairs are read
            if (pairCount == 1000) return builder.build()

            val char = query[currentIndex]
            if (char == '&') {
                parseQueryPair(builder, query, pairStart, equalsIndex, currentIndex)
                pairStart = currentIndex + 1
                pairCount++
                equalsIndex = -1
            } else if (char == '=' && equalsIndex == -1) {
                equalsIndex = currentIndex
            }

            if (currentIndex == lastIndex) break
            currentIndex++
        }
    }

    // The segment after the last '&' has no separator of its own and is parsed here unless the
    // pair limit was reached; an empty tail, as after 'a=1&', adds nothing.
    if (pairCount != 1000) {
        parseQueryPair(builder, query, pairStart, equalsIndex, query.length)
    }
    return builder.build()
}

fun pickResolution(): Resolution {
    val context = AppContext.get()
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val memoryInfo = ActivityManager.MemoryInfo()
    activityManager.getMemoryInfo(memoryInfo)
    
    // Integer division by one GiB rounds down, so 5.9 GiB counts as 5 and lands in the R_720P
    // tier.
    val totalRamGb = (memoryInfo.totalMem / (1024 * 1024 * 1024)).toInt()
    
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val size = Point()
    windowManager.defaultDisplay.getRealSize(size)
    // Uses the longer side of the real display size, so the result does not depend on orientation.
    val displayHeight = maxOf(size.x, size.y)

    val targetResolution = when {
        totalRamGb >= 6 -> Resolution.R_1080P
        totalRamGb >= 4 -> Resolution.R_720P
        else -> Resolution.R_480P
    }

    // Find closest height that is not greater than the display height
    val targetHeight = targetResolution.height
    val candidates = Resolution.entries.filter { it in listOf(Resolution.R_480P, Resolution.R_720P, Resolution.R_1080P) }
    
    // If no candidate fits the display, the RAM-based target is returned even though it is larger
    // than the display.
    return candidates.filter { it.height <= displayHeight }
        .minByOrNull { abs(it.height - targetHeight) }
        ?: targetResolution
}

/**
 * Both trim helpers work on index ranges instead of substrings and stop at the opposite bound, so
 * an all-whitespace range collapses to an empty one.
 */
fun trimStartIndex(value: String, startIndex: Int, endIndex: Int): Int {
    var result = startIndex
    while (result < endIndex && value[result].isWhitespace()) {
        result++
    }
    return result
}

fun trimEndIndex(value: String, startIndex: Int, endIndex: Int): Int {
    var result = endIndex
    while (result > startIndex && value[result - 1].isWhitespace()) {
        result--
    }
    return result
}

/**
 * The device queries settings read through one name.
 */
object QueryUtils {
    /**
     * SDK level 31 is Android 12.
     */
    val atLeastAndroid12: Boolean
        get() = Build.VERSION.SDK_INT >= 31

    /**
     * Fully qualified because inside this object the bare name would resolve to this member and
     * call itself.
     */
    fun pickResolution(): Resolution = app.core.pickResolution()

    /**
     * A device with 6 GiB of memory or more, the tier that pickResolution gives 1080p.
     */
    fun isHighPriceDevice(): Boolean {
        val activityManager = AppContext.get().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        return memoryInfo.totalMem / (1024 * 1024 * 1024) >= 6
    }
}
