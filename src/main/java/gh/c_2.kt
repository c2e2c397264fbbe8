package gh

import kotlinx.coroutines.CoroutineScope

/**
 * A resolution picked in the resolution section (EditorSheetContent branch 9): the first commit's
 * SettingsPickerHandler under another name (the same scope and kinds): kind 4 stores the preview
 * resolution, 5 the proxy resolution, through ResolutionSettingsWriter.
 */
class c_2(@JvmField val scope: CoroutineScope?, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(option: Any?): Any? = app.editor.SettingsPickerHandler(scope, kind).invoke(option)
}
