/*
 * Casts a stored setting to Long, throwing on null or other types.
 */
package settings

class LongCaster : (Any?) -> Long {
    override fun invoke(value: Any?): Long {
        return value as Long
    }
}
