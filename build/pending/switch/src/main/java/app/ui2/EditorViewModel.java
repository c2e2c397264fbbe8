package app.ui2;

/**
 * The effect editor's view model (ComposeContent's last kind casts its first value to it and
 * hands it to EditorComposables.editorScreen). Only the members callers read belong here; the root
 * reads none.
 */
public class EditorViewModel {
}
