/*
 * Inserts the project row, then the properties only when they are non-null.
 */
package app.project

import app.core.toDto
import app.core.toFormat

suspend fun Project.saveToDatabase() {
    ProjectStorage.service.insertProject(this.toFormat())
    val properties = this.properties ?: return
    ProjectStorage.service.insertProperties(properties.toDto())
}
