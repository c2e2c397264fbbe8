/*
 * Wraps one of thirteen composable screens or toolbars in a Kotlin Function2, so a caller can
 * invoke it later with a Composer and a changed-flags argument. The kind fixed at construction
 * picks the target. The stored content goes to that target unchanged, while the stored flags are
 * derived again on every call. Each call returns Unit.
 */
package app.editor.actions;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import composition.ComposeHelpers;

import app.core.ComposeItemSections;

import app.editor.ui2.EditorComposablesKt;

import kotlin.jvm.functions.Function2;

import app.editor.MotionTrackerUi;

import editor.state.PlaybackComponent;

import app.audio.picker.AudioPickerComponents;
import app.audio.picker.ClipToolbar;
import app.audio.picker.EditingToolbar;
import app.audio.picker.OverlayToolbar;
import app.audio.picker.ToolbarButtons;
import app.audio.picker.TrackToolbarKt;

public final class SheetContentLambda implements Function2 {
    /**
     * Selects the call made in invoke: each value from 0 to 11 maps to one target, and any other
     * value goes to ExportSettingsPanel.
     */
    public final int kind;
    public final PlaybackComponent content;
    /**
     * Bit set given at construction; invoke ORs in the lowest bit and passes the result through
     * ComposeHelpers.updateFlags on every call, leaving this field unchanged.
     */
    public final int flags;

    /**
     * Parameter order is component, flags, kind, which differs from the field order, so callers
     * must pass kind last.
     */
    public SheetContentLambda(PlaybackComponent component, int flags, int kind) {
        this.kind = kind;
        this.content = component;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // These casts throw ClassCastException if the caller passes anything other than a Composer
        // and an Integer.
        Composer composer = (Composer) composerArg;
        Integer intValue = (Integer) changedArg;
        switch (this.kind) {
            case 0:
                // Unboxing the changed argument throws NullPointerException when it is null; its
                // value is not used beyond that.
                intValue.intValue();
                // flags | 1 sets the lowest bit, so stored flags 6 become 7 before updateFlags,
                // and odd flags such as 5 reach it unchanged.
                int updateFlags = ComposeHelpers.updateFlags(this.flags | 1);
                ComposeItemSections.renderEditorScreen(this.content, composer, updateFlags);
                return Unit.INSTANCE;
            case 1:
                intValue.intValue();
                int updateFlags2 = ComposeHelpers.updateFlags(this.flags | 1);
                MotionTrackerUi.showEditorScaffold(this.content, composer, updateFlags2);
                return Unit.INSTANCE;
            case 2:
                // Cases 2 to 8 never unbox the changed argument, so a null one passes through them
                // without error.
                int updateFlags3 = ComposeHelpers.updateFlags(this.flags | 1);
                EditingToolbar.Toolbar(this.content, composer, updateFlags3);
                return Unit.INSTANCE;
            case 3:
                int updateFlags4 = ComposeHelpers.updateFlags(this.flags | 1);
                AudioPickerComponents.audioPickerScreen(this.content, composer, updateFlags4);
                return Unit.INSTANCE;
            case 4:
                int updateFlags5 = ComposeHelpers.updateFlags(this.flags | 1);
                ClipToolbar.Content(this.content, composer, updateFlags5);
                return Unit.INSTANCE;
            case 5:
                int updateFlags6 = ComposeHelpers.updateFlags(this.flags | 1);
                OverlayToolbar.ReplaceSection(this.content, composer, updateFlags6);
                return Unit.INSTANCE;
            case 6:
                int updateFlags7 = ComposeHelpers.updateFlags(this.flags | 1);
                OverlayToolbar.Content(this.content, composer, updateFlags7);
                return Unit.INSTANCE;
            case 7:
                int updateFlags8 = ComposeHelpers.updateFlags(this.flags | 1);
                ToolbarButtons.editButtons(this.content, composer, updateFlags8);
                return Unit.INSTANCE;
            case 8:
                int updateFlags9 = ComposeHelpers.updateFlags(this.flags | 1);
                TrackToolbarKt.TrackToolbarContent(this.content, composer, updateFlags9);
                return Unit.INSTANCE;
            case 9:
                intValue.intValue();
                int updateFlags10 = ComposeHelpers.updateFlags(this.flags | 1);
                EditorComposablesKt.AspectRatioPicker(this.content, composer, updateFlags10);
                return Unit.INSTANCE;
            case 10:
                intValue.intValue();
                int updateFlags11 = ComposeHelpers.updateFlags(this.flags | 1);
                EditorComposablesKt.EditorScreen(this.content, composer, updateFlags11);
                return Unit.INSTANCE;
            case 11:
                intValue.intValue();
                int updateFlags12 = ComposeHelpers.updateFlags(this.flags | 1);
                EditorComposablesKt.ResolutionPanel(this.content, composer, updateFlags12);
                return Unit.INSTANCE;
            // Catches every kind outside 0 to 11, including negative values and 12.
            default:
                intValue.intValue();
                int updateFlags13 = ComposeHelpers.updateFlags(this.flags | 1);
                EditorComposablesKt.ExportSettingsPanel(this.content, composer, updateFlags13);
                return Unit.INSTANCE;
        }
    }
}
