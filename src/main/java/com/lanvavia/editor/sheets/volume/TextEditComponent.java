package com.lanvavia.editor.sheets.volume;

import com.lanvavia.app.R;

/**
 * The text editing sheet; its parameter tabs choose which editor the sheet shows.
 */
public final class TextEditComponent {

    /**
     * The text sheet's tabs, in the order the sheet switches on: font, style, stroke, shadow,
     * background, layout.
     */
    public enum TextParameters {
        FONT(R.string.text_param_font),
        STYLE(R.string.text_param_style),
        STROKE(R.string.text_param_stroke),
        SHADOW(R.string.text_param_shadow),
        BACKGROUND(R.string.text_param_background),
        LAYOUT(R.string.text_param_layout);

        public final int labelRes;

        TextParameters(int labelRes) {
            this.labelRes = labelRes;
        }
    }
}
