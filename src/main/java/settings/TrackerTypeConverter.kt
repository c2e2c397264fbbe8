package settings

import com.lanvavia.editor.dto.TrackerType

// "null" and unknown names both fail the cast
class TrackerTypeConverter : (Any?) -> TrackerType {
    /**
     * Matches the exact, case-sensitive enum name. Any miss throws instead of defaulting.
     */
    override fun invoke(p1: Any?): TrackerType {
        return (if (p1 != "null") TrackerType.values().find { it.name == p1 } else null) as TrackerType
    }
}
