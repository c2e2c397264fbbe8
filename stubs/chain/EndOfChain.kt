// Stands in, under the name MediaJob gives it, for kotlinx.collections.immutable's EndOfChain
// marker (the link past the first or last element of a persistent ordered set).
package chain

object EndOfChain
