package com.lanvavia.root;

/**
 * Each constant carries a lowercase snake_case label. Code that reports an action should read
 * label rather than name(), because the two differ in case.
 */
public enum Analytics$Action {
        ADD_OVERLAY("add_overlay"),
        ADD_AUDIO("add_audio"),
        ADD_TEXT("add_text"),
        ADD_STICKER("add_sticker"),
        ADD_CLIP("add_clip"),
        EDIT_CLIP("edit_clip"),
        SPLIT("split"),
        CONNECT("connect"),
        DELETE("delete"),
        FILTER("filter"),
        CLEAR("clear"),
        EDIT("edit"),
        STYLE("style"),
        DUPLICATE("duplicate"),
        REPLACE("replace"),
        REPLACE_OVERLAY("replace_overlay"),
        REPLACE_TEXT("replace_text"),
        REPLACE_STICKER("replace_sticker"),
        SPEED("speed"),
        BLEND("blend"),
        VOLUME("volume"),
        EXTRACT_AUDIO("extract_audio"),
        FADE("fade"),
        EFFECTS("effects");

        public final String label;

        Analytics$Action(String label) {
            this.label = label;
        }
    }
