package androidx.compose.ui.text;

/**
 * Stands in for Compose's TextLayoutResult under its decompiled name (part of the Compose
 * stand-in): no text is laid out on the host, so callers only hand it on.
 */
public class o0_2 {
}
