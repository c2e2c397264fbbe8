package androidx.compose.material3;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for a material3 state under its obfuscated name (part of the Compose stand-in): B is
 * the callback it runs.
 */
public class z1_2 {
    public Function0 B;
}
