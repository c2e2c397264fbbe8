/*
 * Writes project data into a folder named by name under ProjectStorage.historyDir, creating it
 * with parents when absent. create and invoke build a fresh lambda with the same storage, name,
 * tracks and mode and run its body at once, so each call does the whole write and returns Unit.
 * The body hands tracks to ProjectStorage one element at a time with its list index, or as one
 * list written to main-clips.pb.
 */
package app.project;

import ak.y_2;

import java.io.File;
import java.util.List;

import app.timeline2.AudioLayer;
import app.timeline2.OverlayLayer;

/**
 * Saves part of a project into its folder: audio layers (mode 0), the main clips (mode 1)
 * or overlay layers (any other mode).
 */
public final class ProjectFilesWriteLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   /**
    * Picks the branch in invokeSuspend; create keeps 0 and 1 and maps every other value to 2,
    * which takes the same default branch.
    */
   public final int mode;
   public final ProjectStorage storage;
   public final String name;
   public final List tracks;

   public ProjectFilesWriteLambda(ProjectStorage storage, String name, List tracks, kotlin.coroutines.Continuation completion, int mode) {
      super(2, completion);
      this.mode = mode;
      this.storage = storage;
      this.name = name;
      this.tracks = tracks;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      switch (this.mode) {
         case 0:
            return new ProjectFilesWriteLambda(this.storage, this.name, this.tracks, completion, 0);
         case 1:
            return new ProjectFilesWriteLambda(this.storage, this.name, this.tracks, completion, 1);
         default:
            return new ProjectFilesWriteLambda(this.storage, this.name, this.tracks, completion, 2);
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The copy, not this object, runs the body; invokeSuspend's return value is dropped and Unit
      // is returned instead.
      ProjectFilesWriteLambda lambda = (ProjectFilesWriteLambda) create(scope, (kotlin.coroutines.Continuation) completion);
      kotlin.Unit unit = y_2.a;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int index = 0;
      kotlin.Unit unit = y_2.a;
      List tracks = this.tracks;
      String name = this.name;
      ProjectStorage storage = this.storage;
      switch (this.mode) {
         case 0: {
            ak.a_2.e(result);
            File projectDir = new File(ProjectStorage.historyDir, name);
            if (!projectDir.exists()) {
               projectDir.mkdirs();
            }

            // Each audio layer is saved with its position in the list, so the first gets index 0
            // and the third index 2.
            for (Object track : tracks) {
               int next = index + 1;
               // index turns negative only after int overflow past Integer.MAX_VALUE elements; the
               // throw null below ends the loop even if the call returns.
               if (index < 0) {
                  // index overflow; o() always throws
                  bk.o_2.o();
                  throw null;
               }
               ProjectStorage.saveAudioLayer(storage, projectDir, (AudioLayer) track, index);
               index = next;
            }
            return unit;
         }
         case 1: {
            ak.a_2.e(result);
            File projectDir = new File(ProjectStorage.historyDir, name);
            if (!projectDir.exists()) {
               projectDir.mkdirs();
            }

            // All main clips go to the single file main-clips.pb in the project folder in one
            // call.
            ProjectStorage.writeMainClips(storage, new File(projectDir, "main-clips.pb"), tracks);
            return unit;
         }
         default: {
            ak.a_2.e(result);
            File projectDir = new File(ProjectStorage.historyDir, name);
            if (!projectDir.exists()) {
               projectDir.mkdirs();
            }

            for (Object track : tracks) {
               int next = index + 1;
               if (index < 0) {
                  // index overflow; o() always throws
                  bk.o_2.o();
                  throw null;
               }
               // Overlay layers are numbered the same way as audio layers, from 0 in list order.
               ProjectStorage.saveOverlayLayer(storage, projectDir, (OverlayLayer) track, index);
               index = next;
            }
            return unit;
         }
      }
   }
}
