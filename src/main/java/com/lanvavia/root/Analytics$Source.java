package com.lanvavia.root;

/**
 * Labels are shortened forms of the constant names; for example, TOOLBAR_CLIP carries "tb_clip".
 */
public enum Analytics$Source {
        TOOLBAR_ROOT("tb_root"),
        TOOLBAR_CLIP("tb_clip"),
        TOOLBAR_OVERLAY("tb_overlay"),
        TOOLBAR_AUDIO("tb_audio"),
        TOOLBAR_TRACKING("tb_tracking");

        public final String label;

        Analytics$Source(String label) {
            this.label = label;
        }
    }
