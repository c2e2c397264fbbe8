package settings

import com.lanvavia.editor.dto.Resolution

// "null" and unknown names both fail the cast
class ResolutionConverter : (Any?) -> Resolution {
    /**
     * Matches the exact, case-sensitive enum name. Any miss throws instead of defaulting.
     */
    override fun invoke(p1: Any?): Resolution {
        return (if (p1 != "null") Resolution.values().find { it.name == p1 } else null) as Resolution
    }
}
