/*
 * Five export stages, with ordinals from 0 for IDLE to 4 for EXPORTING.
 */
package com.lanvavia.editor.export;

public enum ExportStage {
    IDLE,
    CHECKING_MODULES,
    HIDING_PREVIEW,
    RELEASING_PREVIEW,
    EXPORTING
}
