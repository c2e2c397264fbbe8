package androidx.compose.material3;

/**
 * Stands in for a material3 value holder under its obfuscated name (part of the Compose
 * stand-in): c is the value it hands out.
 */
public class q4_2 {
    public Object c;
}
