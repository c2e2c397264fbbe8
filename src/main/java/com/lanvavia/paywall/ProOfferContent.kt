package com.lanvavia.paywall

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.editor.callbacks.EditorSheetContent
import app.playback.PaywallComponent
import app.root.RootComponent

/**
 * The offer dialog's body: the pro offer sheet (EditorSheetContent branch 6: title, description,
 * illustration, the plans and the links) for [offer], bought through [activity], with the links
 * going through [root].
 */
@Composable
fun ProOfferContent(offer: PaywallComponent, activity: Activity?, root: RootComponent?) {
    Column {
        EditorSheetContent(offer, activity, root, 6).invoke(this, currentComposer, 0)
    }
}
