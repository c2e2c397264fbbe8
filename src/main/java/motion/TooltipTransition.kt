package motion

/**
 * The layout node LaunchedSuspend hands SuspendTaskLambda kind 23 (a
 * compose.coroutines.LayoutModifierNode, which is not in the build yet: it is read as Any until
 * it is).
 */
typealias TooltipTransition = Any
