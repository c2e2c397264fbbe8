/*
 * Lists the date formats as constants with empty bodies, and passes the enum class to
 * AudioRenderer.register once, during class initialization.
 */
package com.epam.parso.date;

import loader.AudioRenderer;

/**
 * Formats used by SAS software for the date values processing.
 */
enum SasDateFormat {

    /**
     * An empty body makes each constant an anonymous subclass, so getClass() on a constant is not
     * SasDateFormat.class; getDeclaringClass() returns the enum type.
     */
    DATE {},
    DAY {},
    DDMMYY {},
    DDMMYYB {},
    DDMMYYC {},
    DDMMYYD {},
    DDMMYYN {},
    DDMMYYP {},
    DDMMYYS {},
    MMDDYY {},
    MMDDYYB {},
    MMDDYYC {},
    MMDDYYD {},
    MMDDYYN {},
    MMDDYYP {},
    MMDDYYS {},
    YYMMDD {},
    YYMMDDB {},
    YYMMDDC {},
    YYMMDDD {},
    YYMMDDN {},
    YYMMDDP {},
    YYMMDDS {},
    MMYY {},
    MMYYC {},
    MMYYD {},
    MMYYN {},
    MMYYP {},
    MMYYS {},
    YYMM {},
    YYMMC {},
    YYMMD {},
    YYMMN {},
    YYMMP {},
    YYMMS {},
    JULIAN {},
    JULDAY {},
    MONTH {},
    YEAR {},
    MONYY {},
    YYMON {},
    B8601DA {},
    E8601DA {},
    MONNAME {},
    WEEKDATE {},
    WEEKDATX {},
    WEEKDAY {},
    DOWNAME {},
    WORDDATE {},
    WORDDATX {},
    QTR {},  // A quarter of the year from 1 to 4.
    ;

    static {
        // Enum constants are built before this block runs, so all of them exist when register is
        // called.
        AudioRenderer.register(SasDateFormat.class);
    }
}
