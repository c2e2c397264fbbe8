package com.lanvavia.projects.data

import app.project.Project
import app.project.saveToDatabase
import kotlin.coroutines.Continuation

/** The import's database step (SuspendTask kind 23, kind 0 here): the project row and its properties. */
class InsertProjectTask(private val project: Project, completion: Continuation<*>?, private val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        project.saveToDatabase()
        return Unit
    }
}
