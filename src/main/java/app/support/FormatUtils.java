/*
 * Turns microsecond durations, raw counts and byte sizes into short display strings, sums an
 * ISO-8601 style duration string into whole days, and offers two text-scanning helpers. The
 * methods keep no state and do not call one another, except that formatLabel and formatSize are
 * plain aliases of formatDuration and formatio.
 */
package app.support;

import java.text.BreakIterator;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

import kotlin.time.DurationUnit;

import androidx.compose.ui.node.b_2;

import collections.MapFactory;
import conversion.DurationConversions;
import duration.DurationMath;
import kotlin.jvm.functions.Function0;
import java.util.Iterator;
import lambdas.IndexedLambda;
import math.Rounding;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import text.TextPadding;
import text.TextPrefixes;
import kotlin.Pair;
import unitconversion.UnitConversions;
import util.CharUtils;
import util.RangeUtils;

public abstract class FormatUtils {
    /** formatDuration under the name TileDrawer.kt calls (the selected clip's length label). */
    public static final String formatLabel(long durationUs) {
        return formatDuration(durationUs);
    }

    public static final String formatDuration(long menuName) {
        // Converts the microsecond input to a Kotlin Duration in its raw long form; fromMinutes
        // then receives the whole hours and hours receives the whole minutes modulo 60.
        long nanos = DurationConversions.toDuration(menuName, DurationUnit.MICROSECONDS);
        long fromMinutes = DurationMath.toLong(nanos, DurationUnit.HOURS);
        long hours = DurationMath.toLong(nanos, DurationUnit.MINUTES) % 60;
        // Subtracts those hours and minutes back out, so only the part below one minute is left
        // for the seconds.
        long remainder = DurationMath.plus(DurationMath.plus(nanos, DurationMath.negate(DurationConversions.toDuration(fromMinutes, DurationUnit.HOURS))), DurationMath.negate(DurationConversions.toDuration(hours, DurationUnit.MINUTES)));

        // Seconds left over; the lowest bit of the raw value tells nanosecond from millisecond storage
        double seconds;
        if (remainder == DurationMath.INFINITE) {
            seconds = Double.POSITIVE_INFINITY;
        } else if (remainder == DurationMath.NEG_INFINITE) {
            seconds = Double.NEGATIVE_INFINITY;
        } else {
            seconds = UnitConversions.convert(remainder >> 1, ((int) remainder & 1) == 0 ? DurationUnit.NANOSECONDS : DurationUnit.MILLISECONDS, DurationUnit.SECONDS);
        }
        // Truncates to tenths rather than rounding: 12,345,678 µs is 12.345678 s, num is 123 and
        // the result is "12.3s".
        int num = (int) (10 * seconds);
        String formatted = (num / 10) + "." + (num % 10)     ;

        // Hours take priority and drop the seconds: 3,900,000,000 µs is 1 h 5 min and gives "1h
        // 5m".
        if (fromMinutes > 0) {
            return fromMinutes + "h " + hours + "m";
        }
        // With minutes but no hours, only whole seconds are handed on with the minute text to
        // b_2.j.
        if (hours > 0) {
            return b_2.j(new StringBuilder().append(hours).append("m "), (int) seconds, 's');
        }
        return formatted + "s";
    }

    public static final String formatClock(long menuName) {
        // Splits input/1000 into seconds, minutes and hours: 3,725,000 gives 3725, then 62, then
        // 1, so 1 h, 2 min and 5 s.
        long nanos       = menuName / 1000;
        long fromMinutes = nanos  / 60;
        long hours       = fromMinutes / 60;

        String minutes = TextPadding.padStart(2, String.valueOf(fromMinutes       % 60));
        String seconds = TextPadding.padStart(2, String.valueOf(nanos % 60));

        if (hours > 0) {
            // The hour count wraps at 24, so 25 hours shows as 1.
            return hours % 24 + ":" + minutes + ":" + seconds;
        }
        return minutes + ":" + seconds;
    }

    public static final String formatio(boolean siUnits, long menuName) {
        int trim = 1000;
        // Magnitudes below 1000 are printed as-is with a plain B suffix, negatives such as -999
        // included.
        if (-trim < menuName && menuName < trim) {
            return menuName + " B";
        }

        int sign = menuName < 0 ? -1 : 1;
        // Long.MIN_VALUE has no positive long counterpart, so Long.MAX_VALUE stands in before
        // taking the magnitude.
        double groundY   = (menuName == Long.MIN_VALUE) ? Long.MAX_VALUE : Math.abs(menuName);
        // The truncated base-1000 logarithm picks the prefix: 1,500,000 gives 2, so normal is 1.5
        // and the prefix is 'M'; any magnitude of 1000 or more already yields 1 to 6, since
        // Long.MAX_VALUE gives 6.
        int normalize = (int) (Math.log(groundY) / Math.log(trim));
        int unit      = RangeUtils.clamp(normalize, 1, 6);
        double normal =  (groundY / Math.pow(trim, unit) * sign);
        char   prefix = "kMGTPE".charAt(unit - 1);

        // siUnits only changes the k and M output, rounding it to a whole number, so 1,500,000
        // becomes "2 MB" instead of "1.5 MB"; the divisor is 1000 either way.
        if (siUnits && unit <= 2) {
            return String.format(Locale.US, "%d %cB", Arrays.copyOf(new Object[]{ Rounding.roundToInt(normal), Character.valueOf(prefix)}, 2));
        }

        return String.format(Locale.US, "%.1f %cB", Arrays.copyOf(new Object[]{ normal, Character.valueOf(prefix)}, 2));
    }

    public static final int parseIsoDuration(String value) {
        // Check if the string starts with "P"
        if (!TextPrefixes.startsWith(value, "P", false)) throw new IllegalArgumentException("Invalid ISO 8601 duration format: must start with 'P'");

        // Map ISO duration units to days for approximation
        Map<Character, Integer> unitDays = MapFactory.ofPairs(new Pair[]{
                new Pair('Y', 365), // Year
                new Pair('M', 30),  // Month
                new Pair('W', 7),   // Week
                new Pair('D', 1)    // Day
        });

        // Regex to match each unit and its value
        Regex regex = new Regex("(\\d+)([YMWD])");
        if (value.length() < 0) {
            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + value.length());
        }

        // Find all matches
        Function0 firstMatch = new IndexedLambda(22, regex, value);
        // Only digit runs followed by Y, M, W or D are counted, wherever they sit, and any other
        // letters are skipped: "P1Y2M3D" sums 365 + 60 + 3 = 428.
        Sequence matches = regex.findAll(value, 0);
        // A null from firstMatch rejects the string before any summing.
        if (firstMatch.invoke() == null) {
            throw new IllegalArgumentException("No valid duration parts found in: ".concat(value));
        }

        // Accumulate total days
        int totalDays = 0;
        Iterator iterator = matches.iterator();
        while (iterator.hasNext()) {
            MatchResult menuName = (MatchResult) iterator.next();
            // A digit run beyond int range makes Integer.parseInt throw NumberFormatException.
            int quantity = Integer.parseInt((String) menuName.getGroupValues().get(1));
            char unit = ((String) menuName.getGroupValues().get(2)).charAt(0);
            Integer days = unitDays.get(unit);
            if (days == null) throw new IllegalArgumentException("Unsupported time unit: " + unit);
            totalDays += days * quantity;
        }

        return totalDays;
    }

    public static final int skipInlineWhitespace(int start, String value) {
        int i = start;
        // Stops at the first non-whitespace character or at a newline, which is not skipped; a
        // start at or past the end comes back unchanged.
        while (i < value.length() && CharUtils.isWhitespace(value.charAt(i)) && value.charAt(i) != '\n') {
            i++;
        }
        return i;
    }

    /**
     * Counts boundaries after end up to and including start, so the parameter named end is the
     * lower bound: with boundaries at 3, 7 and 12, end 2 and start 10 give 2.
     */
    public static final int countBoundaries(BreakIterator count, int end, int start) {
        int total = 0;
        int pos = count.following(end);
        // following returns BreakIterator.DONE, which is -1, once past the text, and that ends the
        // loop.
        while (pos != -1 && pos <= start) {
            total++;
            pos = count.following(pos);
        }
        return total;
    }

    /** formatio under the name SheetLambda calls it by (the export sheet's estimated file size). */
    public static final String formatSize(boolean siUnits, long bytes) {
        return formatio(siUnits, bytes);
    }
}
