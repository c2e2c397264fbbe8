/*
 * Builds the modifier that gives lazy list items their fade-in, placement and fade-out animations
 * through LazyLayoutAnimateItemElement.
 */
package app.lazylist;

import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement;

import animation.AnimationSpecs;

import runtime.StateHolder;

import androidx.compose.ui.Modifier;

import x2.k_2;

public final class LazyItemAnimator {
    public StateHolder placementSpec;
    public StateHolder fadeSpec;

    /**
     * Adds spring based item animations to the given modifier.
     */
    public static Modifier withItemAnimation(LazyItemAnimator animator, Modifier modifier) {
        // Every call builds three new spring specs that share the same first two values. Only the
        // middle spec carries a k_2, built from a long with 1 in both its upper and lower 32 bits.
        return modifier.then(
                new LazyLayoutAnimateItemElement(
                        AnimationSpecs.spring(
                                0.0f,
                                400.0f,
                                null,5
                        ),
                        AnimationSpecs.spring(
                                0.0f,
                                400.0f,
                                new k_2(1L & 0xffffffffL | 1L << 32),
                                1
                        ),
                        AnimationSpecs.spring(
                                0.0f,
                                400.0f,
                                null,5
                        )
                )
        );
    }
}
