package app.projects

import app.audio.picker.ActionLambda
import app.media.FlowMapper
import app.media.StageCollector
import app.processtext.ProcessTextLambda
import app.project.ProjectStorage
import app.project.WorkStore
import app.support.RoomTableFlows as TableFlows
import com.lanvavia.paywall.PaywallRepository
import kotlinx.coroutines.flow.first
import paywall.billing.EntitlementManager
import app.projects.ProjectMigrationEmitter as PresenterUpdater

/**
 * Feeds [ProjectsPresenter] from the project tables, the work table and the entitlement flow.
 * Each function is meant to run in its own coroutine.
 */
internal class SyncRunner(
    private val repository: ProjectsPresenter
) {
    suspend fun observeProjects() {
        val service = ProjectStorage.getService()
        // Both tables are listed so a change to either one reaches the presenter.
        TableFlows.create(
            service.database,
            arrayOf("project_proprieties", "projects"),
            ActionLambda(service, 12)
        ).collect(StageCollector(PresenterUpdater(repository, 0), 26))
    }

    suspend fun observeWorks() {
        TableFlows.create(
            WorkStore.dao.database,
            arrayOf("works"),
            ProcessTextLambda(12)
        ).collect(StageCollector(PresenterUpdater(repository, 1), 27))
    }

    suspend fun observeEntitlements() {
        // Wait for the paywall state before following entitlements.
        FlowMapper(PaywallRepository.state, 19).first()

        // Reached only after the first paywall value arrives; index 2 marks entitlement updates,
        // as 0 and 1 mark projects and works.
        EntitlementManager.activeFlow.collect(PresenterUpdater(repository, 2))
    }
}
