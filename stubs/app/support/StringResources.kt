// Stand-in for Compose's stringResource under the decompiled name app.support.StringResources
// (a, get, getString, stringResource with the composer passed in; save as a composable call),
// reading through the composition's LocalContext.
package app.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

object StringResources {
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = composer.consume(LocalContext).resources.getString(id)

    @JvmStatic
    fun a(id: Int, composer: Composer): String = stringResource(id, composer)

    @JvmStatic
    fun get(id: Int, composer: Composer): String = stringResource(id, composer)

    @JvmStatic
    fun getString(id: Int, composer: Composer): String = stringResource(id, composer)

    @Composable
    fun save(id: Int): String = stringResource(id)
}
