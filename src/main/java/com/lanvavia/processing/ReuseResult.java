/*
 * Four outcomes of a reuse check: no, as is, after reconfiguration, or after flush.
 */
package com.lanvavia.processing;

public enum ReuseResult {
    REUSE_RESULT_NO,
    REUSE_RESULT_YES_WITHOUT_RECONFIGURATION,
    REUSE_RESULT_YES_WITH_RECONFIGURATION,
    REUSE_RESULT_YES_WITH_FLUSH
}
