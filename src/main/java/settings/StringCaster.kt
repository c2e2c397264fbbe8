/*
 * Casts a stored setting to String, throwing on null or other types.
 */
package settings

object StringCaster : (Any?) -> String {
    override fun invoke(value: Any?): String {
        return value as String
    }
}
