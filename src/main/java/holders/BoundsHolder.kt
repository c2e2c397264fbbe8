package holders

/** What SwitchLambda kind 26 removes its scroll request from (its [source], a ScrollSource). */
class BoundsHolder(@JvmField val source: Any?)
