package app.media

/** FlowMapper under the name the entitlement combine (TaskSuspend.kt) builds it (kind 8). */
typealias MappedFlow = FlowMapper
