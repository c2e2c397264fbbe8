package com.epam.parso.date;

/**
 * Output date type.
 */
public enum OutputDateType {

    /**
     * Java legacy date ({@link java.util.Date}).
     */
    JAVA_DATE_LEGACY,

    /**
     * Java temporal ({@link java.time.LocalDate}, {@link java.time.LocalTime} and {@link java.time.LocalDateTime}).
     */
    JAVA_TEMPORAL,

    /**
     * SAS format.
     */
    SAS_FORMAT_EXPERIMENTAL,

    /**
     * SAS format with whitespace removed.
     */
    SAS_FORMAT_TRIM_EXPERIMENTAL,

    /**
     * SAS value.
     */
    SAS_VALUE,

    /**
     * Epoch seconds.
     */
    EPOCH_SECONDS
}
