package com.epam.parso.date;

import loader.AudioRenderer;

/**
 * Formats used by SAS software for the datetime values processing.
 */
enum SasDateTimeFormat {

    DATETIME {},
    B8601DN {},
    B8601DT {},
    B8601DX {},
    B8601DZ {},
    B8601LX {},
    E8601DN {},
    E8601DT {},
    E8601DX {},
    E8601DZ {},
    E8601LX {},
    DATEAMPM {},
    DTDATE {},
    DTMONYY {},
    DTWKDATX {},
    DTYEAR {},
    MDYAMPM {},
    TOD {},
    ;

    static {
        AudioRenderer.register(SasDateTimeFormat.class);
    }
}
