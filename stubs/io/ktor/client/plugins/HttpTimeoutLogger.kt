// Stands in for the Ktor client's private HttpTimeout logger (LOGGER in HttpTimeout.kt), which the
// request-timeout code inlined into the project logs to; same logger name.
package io.ktor.client.plugins

import io.ktor.util.logging.KtorSimpleLogger
import io.ktor.util.logging.Logger

val LOGGER: Logger = KtorSimpleLogger("io.ktor.client.plugins.HttpTimeout")
