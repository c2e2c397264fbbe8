package app.clip.state;

/**
 * The clip state VideoFrameRenderer's renderToSurface keeps across a suspension
 * (ClipPrepareContinuation.clipState, FrameRenderContinuation.clipState). No caller reads a member.
 */
public final class ClipState {
}
