// Stands in for Compose foundation's PressGestureScopeImpl (TapGestureDetector.kt), under its R8
// name: the scope a press handler runs in; nothing here reads its members.
package x

class j1_2
