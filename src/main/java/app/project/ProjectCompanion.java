/*
 * Companion holder returning the shared ProjectSerializer instance as Project's serializer.
 */
package app.project;

public final class ProjectCompanion {
   public final kotlinx.serialization.KSerializer serializer() {
      return ProjectSerializer.INSTANCE;
   }
}
