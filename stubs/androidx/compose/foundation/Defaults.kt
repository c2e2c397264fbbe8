// Stand-in for two of Compose foundation's composition-local defaults: DefaultDebugIndication (the
// default of LocalIndication; draws nothing here) and OverscrollConfiguration (the default of
// LocalOverscrollConfiguration; no overscroll is drawn on the host).
package androidx.compose.foundation

object DefaultDebugIndication : Indication

class OverscrollConfiguration
