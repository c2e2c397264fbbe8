// The scrolling logic under the second decompiled name ActionHandler imports it by (app.scroll.g2):
// the same class as x.g2 (Compose foundation's ScrollingLogic stand-in).
package app.scroll

typealias g2 = x.g2
