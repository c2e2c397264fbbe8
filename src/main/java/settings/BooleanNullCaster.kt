/*
 * Casts a raw value to Boolean, and null input throws as well.
 */
package settings

object BooleanNullCaster : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return value as Boolean
    }
}
