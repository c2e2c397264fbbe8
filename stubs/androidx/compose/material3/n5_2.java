package androidx.compose.material3;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for material3's sheet state under its obfuscated name (part of the Compose stand-in):
 * K the flag set while a mutation runs, y the dismiss callback, P its mutator, O the anchored
 * state the mutation moves.
 */
public class n5_2 {
    public MutableState<Boolean> K;
    public Function0 y;
    public Object P;
    public Object O;
}
