// Stand-in for Compose UI's Modifier.composed and Composer.materialize: a composed element keeps its
// factory (modifier, composer, changed bits) -> modifier, which runs in the composition of the node
// that takes the chain (EmitLayoutNode, materializeModifier).
@file:Suppress("UNCHECKED_CAST")
package androidx.compose.ui

import androidx.compose.runtime.Composer

class ComposedModifier(@JvmField val factory: Function3<Any?, Any?, Any?, Any?>) : Modifier.Element

/** The chain with each composed element replaced by what its factory makes here. */
fun Composer.materialize(modifier: Modifier): Modifier =
    if (modifier.all { it !is ComposedModifier }) modifier
    else modifier.foldIn<Modifier>(Modifier) { chain, element ->
        chain then (if (element is ComposedModifier) materialize(element.factory(Modifier, this, 0) as Modifier) else element)
    }
