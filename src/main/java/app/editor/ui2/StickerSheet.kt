package app.editor.ui2

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.CacheEntry
import app.common.LauncherDelegate
import app.core.m7_2
import app.dto.CategoryDto
import com.lanvavia.app.R
import com.lanvavia.projects.data.assets.StickerImporter
import editor.state.PlaybackComponent
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The sticker sheet (EditorComposablesKt.StickerPickerSheet, which the StickerPicker sheet's
 * content calls): StickerListContent's list of the header with the import button, the imported
 * stickers (StickerImportHeaderItem, the files under StickerImporter.importedDir) and the feed's
 * packs. No file fetches the feed (AnimationsDto), so there are no packs. A file picked through
 * the import button is imported by ImportStickersAction; the imported stickers are read again after
 * an import and after a delete (which empties the selection).
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun StickerPickerSheet(editor: PlaybackComponent, onResult: Any?) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val imported = remember { mutableStateOf(importedStickers()) }
    val selected = remember { mutableStateOf(emptySet<File>()) }
    LaunchedEffect(selected.value) { imported.value = withContext(Dispatchers.IO) { importedStickers() } }
    val onPicked: (Any?) -> Any? = { uri ->
        if (uri != null) {
            scope.launch {
                withContext(Dispatchers.IO) {
                    (ImportStickersAction(context, uri as Uri, editor, null) as suspend CoroutineScope.() -> Unit)(this)
                }
                imported.value = importedStickers()
            }
        }
    }
    val launcher = m7_2.a(ActivityResultContracts.GetContent(), onPicked, currentComposer, 0)
    val delegate = remember(launcher) { LauncherDelegate(CacheEntry().apply { this.launcher = launcher }) }
    LazyColumn {
        StickerListContent(
            emptyList<CategoryDto>(), delegate, editor, imported, 4, 8f, 80f,
            onResult as Function1<Any?, Any?>, scope, selected, null,
        ).invoke(this)
    }
}

/** The sticker list's header (EffectComposeLambda kind 10): the import button (its word a placeholder) launches the picker for a sticker file. */
@Composable
fun StickerSheetHeader(launcher: LauncherDelegate) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.End) {
        Image(painterResource(R.drawable.ic_add), stringResource(R.string.import_sticker), Modifier.clickable { launcher.launch("*/*") })
    }
}

/** The imported stickers' files, by name; the folder is made here (StickerImporter writes into it and makes none). */
private fun importedStickers(): List<File> {
    StickerImporter.importedDir.mkdirs()
    return StickerImporter.importedDir.listFiles()?.filter { it.isFile }?.sortedBy { it.name } ?: emptyList()
}
