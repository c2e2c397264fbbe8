package textedit

import app.timeline2.TextClip

/** Takes the text typed into a text clip's input row. */
interface TextEditController {
    fun onTextChange(clip: TextClip, text: String)
}
