/*
 * Turns each value emitted on a flow into a reduce call on ProjectsPresenter, chosen by kind.
 * Kinds 0 and 1 treat the value as a List and wrap it in a ListItemAccessor tagged 4 or 5. Any
 * other kind treats the value as an EntitlementRecord wrapped in ActionHandler with 19. emit never
 * suspends: it ignores the continuation and returns Unit once reduce returns.
 */
package app.projects;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.audio.picker.ListItemAccessor;

import java.util.List;

import paywall.billing.EntitlementRecord;

import app.ui.dispatch.ActionHandler;

public final class ProjectMigrationEmitter
implements FlowCollector {
    public final int kind;
    public final ProjectsPresenter collector;

    /**
     * The presenter comes first and the kind second, the reverse of the field order.
     */
    public ProjectMigrationEmitter(ProjectsPresenter projectsPresenter, int kind) {
        this.kind = kind;
        this.collector = projectsPresenter;
    }

    public Object emit(Object object, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                List list = (List)object;
                ListItemAccessor listItemAccessor = new ListItemAccessor(4, list);
                this.collector.reduce(listItemAccessor);
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List)object;
                ListItemAccessor listItemAccessor = new ListItemAccessor(5, list);
                this.collector.reduce(listItemAccessor);
                return Unit.INSTANCE;
            }
        }
        EntitlementRecord entitlementRecord = (EntitlementRecord)object;
        ActionHandler actionHandler = new ActionHandler(entitlementRecord, 19);
        this.collector.reduce((kotlin.jvm.functions.Function1) actionHandler);
        return Unit.INSTANCE;
    }
}
