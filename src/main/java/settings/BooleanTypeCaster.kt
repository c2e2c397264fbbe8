/*
 * Casts a raw setting to Boolean, throwing on null or other types.
 */
package settings

class BooleanTypeCaster : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return value as Boolean
    }
}
