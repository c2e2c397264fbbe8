package com.lanvavia.editor.dto;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Holds the nested types that callers name as VisualClip.X. */
public final class VisualClip {
    public static final class Sticker {

        /**
         * Three repeat modes; ordinal() and values() follow this declaration order.
         */
        public enum RepeatMode {
            NONE,
            LOOP,
            PING_PONG
        }

    }

    public static final class Text {

        public static final class Style {

            public static final class Layout {

                /**
                 * Horizontal alignment of a text's lines, stored by name.
                 */
                public enum Alignment {
                    CENTER;

                    /** The label a picker shows: the name (as TextStyleEditorKt's EnumParam labels it). */
                    public final String label = name();
                }

            }

            public static final class Basic {

                /**
                 * Text formats a style may hold, stored by name.
                 */
                public enum Format {
                    ITALIC,
                    UNDERLINE,
                    STRIKETHROUGH;

                    /** The label a picker shows: the name (as TextStyleEditorKt's MultiEnumParam labels it). */
                    public final String label = name();

                    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

                    public static EnumEntries getEntries() {
                        return ENTRIES;
                    }
                }

            }

            public static final class Background {

                /**
                 * Shape drawn behind a text, stored by name.
                 */
                public enum Shape {
                    MULTI_BOX;

                    /** The label a picker shows: the name (as TextStyleEditorKt's EnumParam labels it). */
                    public final String label = name();
                }

            }

        }

    }
}
