// Hands on to AppCompat's SearchView.SearchAutoComplete.mHasPendingShowSoftInputRequest (private
// in the library), which the decompiled code reads and clears as its R8 name D (TaskRunnable kind
// 19, the show-soft-input runnable).
package androidx.appcompat.widget;

import java.lang.reflect.Field;

public final class SearchAutoCompleteInput {
    private static Field pendingField() throws NoSuchFieldException {
        Field field = SearchView.SearchAutoComplete.class.getDeclaredField("mHasPendingShowSoftInputRequest");
        field.setAccessible(true);
        return field;
    }

    public static boolean D(SearchView.SearchAutoComplete view) {
        try {
            return pendingField().getBoolean(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void D(SearchView.SearchAutoComplete view, boolean pending) {
        try {
            pendingField().setBoolean(view, pending);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
