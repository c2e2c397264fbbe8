package com.epam.parso.date;

import loader.AudioRenderer;

/**
 * Formats used by SAS software for the time values processing.
 */
enum SasTimeFormat {

    TIME {},
    MMSS {},
    HHMM {},
    HOUR {},
    TIMEAMPM {},
    E8601LZ {},
    E8601TM {},
    ;

    static {
        AudioRenderer.register(SasTimeFormat.class);
    }
}
