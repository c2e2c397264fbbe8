package fi

import androidx.activity.result.ActivityResultLauncher

/**
 * The import button's click (EditorSheetContent branch 2, kind 0): starts the launcher's content
 * picker (GetContent, any type).
 */
class b_2(@JvmField val launcher: Any?, @JvmField val kind: Int) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (launcher as ActivityResultLauncher<String>).launch("*/*")
        return Unit
    }
}
