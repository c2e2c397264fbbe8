package common

import app.support.ClockSource

/** The id an entitlement stamp is bound to (ClockSource.id()), under the name SheetLambda calls it by. */
object DeviceIdentity {
    @JvmStatic
    fun hash(): Long = ClockSource.id()
}
