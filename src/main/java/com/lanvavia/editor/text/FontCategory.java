/*
 * Five font categories, each holding a fixed English label string rather than a resource id.
 */
package com.lanvavia.editor.text;

public enum FontCategory {

    DISPLAY("Display"),

    SANS_SERIF("Sans Serif"),
    HANDWRITING("Handwriting"),

    SERIF("Serif"),
    MONOSPACE("Monospace");

    public final String label;

    FontCategory(String text) {
        this.label = text;
    }

}
