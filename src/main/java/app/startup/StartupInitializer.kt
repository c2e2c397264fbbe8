package app.startup

/**
 * The start-up step RootComponent runs on IO (PaywallInitLambda kind 1). The first commit names
 * the step but nothing it does, so it has nothing to run.
 */
object StartupInitializer {
    fun initialize() {
    }
}
