package settings

import com.lanvavia.editor.dto.Resolution

class ResolutionCaster : (Any?) -> Resolution {
    override fun invoke(value: Any?): Resolution {
        // The stored text "null" and unknown names both end in a failed cast
        val constant = if (value == "null") {
            null
        } else {
            // Matches the exact, case-sensitive enum name, so a non-String value never matches.
            Resolution::class.java.enumConstants?.firstOrNull { it.name == value }
        }
        return constant as Resolution
    }
}
