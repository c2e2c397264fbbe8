package settings

import com.lanvavia.editor.sheets.SocialSource

class SocialSourceCaster : (Any?) -> SocialSource {
    override fun invoke(value: Any?): SocialSource {
        // The stored text "null" and unknown names both end in a failed cast
        val constant = if (value == "null") {
            null
        } else {
            // Matches the exact, case-sensitive enum name, so a non-String value never matches.
            SocialSource::class.java.enumConstants?.firstOrNull { it.name == value }
        }
        return constant as SocialSource
    }
}
