package app.project;

public final class ProjectCompanion {
   /**
    * Returns the shared serializer instance rather than creating one.
    */
   public final nl.b_2 serializer() {
      return ProjectSerializer.INSTANCE;
   }
}
