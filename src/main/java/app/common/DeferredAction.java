/*
 * Packs several small deferred callbacks into one Function0 object. The id fixed at construction
 * picks which branch invoke runs, target is cast to the type that branch expects, and flag steers
 * its outcome. The branches toggle a back callback, make a conditional call, check sheet
 * visibility, report a connection pool timeout, or complete a session task. Each call reads target
 * and flag afresh, so one instance can be invoked repeatedly. An id paired with a target of the
 * wrong type fails with a ClassCastException.
 */
package app.common;

import android.database.SQLException;

import app.editor.screen.TimelineData;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.CompletableDeferred;

import androidx.sqlite.SQLite;

import editor.state.SelectionState;

import editor.state.SheetState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import navigation.ActionFactory;

import androidx.compose.runtime.State;

import session.Session;

import androidx.room.coroutines.ConnectionPoolImpl;

public final class DeferredAction implements Function0 {

    /**
     * Selects the branch in invoke: 0 to 3 have their own cases and every other value falls
     * through to the session branch.
     */
    public final int id;
    public final Object target;
    public final boolean flag;

    public DeferredAction(Object target, boolean flag, int id) {
        this.id = id;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0: {
                // The target must be an OnBackCallback even though the local is typed as
                // ActionFactory; enabled is stored before the listener runs, so the listener sees
                // the new value.
                ActionFactory callback = (OnBackCallback) target;
                callback.enabled = this.flag;
                Lambda listener = callback.onEnabledChanged;
                if (listener != null) {
                    ((Function0) listener).invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 function0 = (Function0) target;
                // Runs the wrapped function only when flag is false; with flag true the call does
                // nothing but return Unit.
                if (!this.flag) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                State sheetState = ((TimelineData) target).sheetState;
                boolean result;
                // Returns a Boolean rather than Unit: true when the sheet is visible or flag
                // forces it, unless a selection exists and is disabled. Example: sheet hidden,
                // flag true and selection enabled gives true; the same with the selection disabled
                // gives false; no selection counts as allowed.
                if (((SheetState) sheetState.getValue()).visible || this.flag) {
                    SelectionState selection = ((SheetState) sheetState.getValue()).selection;
                    result = true;
                    if (selection != null ? !selection.enabled : false) {
                        result = false;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 3: {
                ConnectionPoolImpl pool = (ConnectionPoolImpl) target;
                // With flag true the message names the reader pool, with flag false the writer
                // pool; both pools are dumped into the message either way.
                String str = this.flag ? "reader" : "writer";
                StringBuilder sb = new StringBuilder();
                sb.append("Timed out attempting to acquire a " + str + " connection.");
                sb.append("\n\nWriter pool:\n");
                pool.writerPool.dump(sb);
                sb.append("Reader pool:");
                sb.append('\n');
                pool.readerPool.dump(sb);
                String message = sb.toString();
                try {
                    // raise() always throws
                    SQLite.throwSQLiteException(5, message);
                    throw null;
                } catch (SQLException e) {
                    // timeoutMode decides the outcome: 1 rethrows the exception, 2 prints its
                    // stack trace and returns Unit, and any other value returns Unit silently.
                    int mode = pool.timeoutMode;
                    if (mode == 1) {
                        throw e;
                    }
                    if (mode == 2) {
                        e.printStackTrace();
                    }
                    return Unit.INSTANCE;
                }
            }
            default: {
                Session session = (Session) target;
                boolean complete = this.flag;
                Unit unit = Unit.INSTANCE;
                // With flag false nothing happens; with flag true the session's task is completed
                // with Unit when it is present.
                if (complete) {
                    Job task = session.getTask();
                    if (task != null) {
                        ((CompletableDeferred) task).complete(unit);
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Sets the same three fields as the first constructor, with the first two parameters in
     * swapped order.
     */
    public DeferredAction(boolean flag, Object target, int id) {
        this.id = id;
        this.flag = flag;
        this.target = target;
    }
}
