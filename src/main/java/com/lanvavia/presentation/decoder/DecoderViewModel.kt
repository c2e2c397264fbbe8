package com.lanvavia.presentation.decoder

/**
 * The clip's decoder under the name SuspendTask kind 1 reads it by; it hands it to the frame
 * collector (n0_2 kind 12), which casts it to FrameDecoder.
 */
typealias DecoderViewModel = FrameDecoder
