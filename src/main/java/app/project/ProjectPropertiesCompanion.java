/*
 * Companion holder returning the shared ProjectPropertiesSerializer instance as the properties
 * serializer.
 */
package app.project;

public final class ProjectPropertiesCompanion {
   public final kotlinx.serialization.KSerializer serializer() {
      return ProjectPropertiesSerializer.INSTANCE;
   }
}
