/*
 * Declares the three constants NAME, FORMAT and LABEL, with ordinals 0, 1 and 2.
 */
package com.epam.parso;

public enum ColumnMissingInfo$MissingInfoType {
    NAME, FORMAT, LABEL
}
