package app.exporter

/**
 * Loads the exporter of the "export" feature module by name; throws when the module's classes are
 * not there.
 */
object ExporterFactory {
    fun create(): Exporter {
        val factoryClass = Class.forName("com.lanvavia.export.ExporterFactory")
        val instance = factoryClass.getDeclaredField("INSTANCE").get(null)
        return factoryClass.getMethod("create").invoke(instance) as Exporter
    }
}
