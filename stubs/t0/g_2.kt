// Stand-in for an R8 name t0.g_2 of a Material 3 state that IndexedSuspendLambda body 16 hands to
// l6_2 kind 18 (no file holds that body; no caller builds body 16).
package t0

open class g_2
