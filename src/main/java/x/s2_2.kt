package x

/**
 * The merged one-argument lambdas under their decompiled name: SuspendTask kind 20 builds the
 * projects state reducers 14, 15 and 16, which IndexedLambda holds under the same kinds.
 */
typealias s2_2 = app.scroll.IndexedLambda
