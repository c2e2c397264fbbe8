/*
 * Casts its argument to Boolean; null or non-Boolean input throws.
 */
package settings

object SubjectSegmentationConverter : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        return p1 as Boolean
    }
}
