package com.lanvavia.root;

/** Holds the nested types that callers name as Analytics.X. */
public final class Analytics {
    /**
     * Each constant carries a lowercase snake_case label. Code that reports an action should read
     * label rather than name(), because the two differ in case.
     */
    public enum Action {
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

            Action(String label) {
                this.label = label;
            }
        }

    /**
     * Labels are shortened forms of the constant names; for example, TOOLBAR_CLIP carries "tb_clip".
     */
    public enum Source {
            TOOLBAR_ROOT("tb_root"),
            TOOLBAR_CLIP("tb_clip"),
            TOOLBAR_OVERLAY("tb_overlay"),
            TOOLBAR_AUDIO("tb_audio"),
            TOOLBAR_TRACKING("tb_tracking");

            public final String label;

            Source(String label) {
                this.label = label;
            }
        }
}
