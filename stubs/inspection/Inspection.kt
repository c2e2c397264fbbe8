// Stand-ins for Compose runtime's composition lookup under the decompiled names inspection.*
// (selection.l1_2 kind 18): ComposerHolder (a composition and its composer), SlotPosition (a group
// index and, when a slot of it matched, the slot's index).
package inspection

import runtime.SlotComposer

class ComposerHolder(@JvmField val composer: SlotComposer)

class SlotPosition(@JvmField val index: Int, @JvmField val key: Int?)
