package com.lanvavia.presentation.decoder

import decoding.DecodeRequest
import kotlinx.coroutines.flow.MutableSharedFlow

/** The frame decoder's request queue: requests are handled in order by its collector. */
class DecoderPool {
    val requests = MutableSharedFlow<DecodeRequest>()
}
