package app.project;

import com.lanvavia.editor.dto.AspectRatio;

import kotlinx.serialization.UnknownFieldException;

import app.ui.dispatch.b1_2;
import app.ui.dispatch.c0_2;
import app.ui.dispatch.m1_2;
import app.ui.dispatch.o0_2;

import app.support.wd_2;

/**
 * Generated serializer of {@link ProjectProperties}.
 */
public final class ProjectPropertiesSerializer implements c0_2 {
   public static final ProjectPropertiesSerializer INSTANCE = new ProjectPropertiesSerializer();
   private static final pl.g_2 descriptor;

   @Override
   public void a(ql.d_2 encoder, Object value) {
      ProjectProperties projectProperties = (ProjectProperties)value;
      pl.g_2 serialDesc = descriptor;
      ql.b_2 compositeEncoder = encoder.b(serialDesc);
      ProjectProperties.write$Accessors(projectProperties, compositeEncoder, serialDesc);
      compositeEncoder.c(serialDesc);
   }

   @Override
   public Object c(ql.c_2 decoder) {
      pl.g_2 serialDesc = descriptor;
      ql.a_2 compositeDecoder = decoder.b(serialDesc);
      // Index 1 is the only non-null entry, so only case 1 reads from this array.
      ak.f_2[] childSerializers = ProjectProperties.childSerializers;
      // One bit per decoded field, checked by the ProjectProperties constructor
      int seen = 0;
      String projectId = null;
      AspectRatio aspectRatio = null;
      Long startPositionUs = null;
      Long endPositionUs = null;
      boolean reading = true;

      // The loop ends only on -1. The cases follow the order of names in the static block, and an
      // unknown index throws.
      while(reading) {
         int i = compositeDecoder.N(serialDesc);
         switch(i) {
            case -1:
               reading = false;
               break;
            case 0:
               projectId = compositeDecoder.M(serialDesc, 0);
               seen |= 1;
               break;
            case 1:
               aspectRatio = (AspectRatio)compositeDecoder.f0(serialDesc, 1, (nl.b_2)childSerializers[1].getValue(), aspectRatio);
               seen |= 2;
               break;
            case 2:
               startPositionUs = (Long)compositeDecoder.f0(serialDesc, 2, o0_2.a, startPositionUs);
               seen |= 4;
               break;
            case 3:
               endPositionUs = (Long)compositeDecoder.f0(serialDesc, 3, o0_2.a, endPositionUs);
               seen |= 8;
               break;
            default:
               throw new UnknownFieldException(i);
         }
      }

      // Only project_id is required. The constructor checks bit 1 and sets the other fields to
      // null when their bit is missing.
      compositeDecoder.c(serialDesc);
      return new ProjectProperties(seen, projectId, aspectRatio, startPositionUs, endPositionUs);
   }

   @Override
   public pl.g_2 d() {
      return descriptor;
   }

   @Override
   public nl.b_2[] b() {
      // Must follow the order of names in the static block: project id, aspect ratio, start, end.
      // The three nullable fields go through wd_2.b.
      nl.b_2 aspectRatioSerializer = wd_2.b((nl.b_2)ProjectProperties.childSerializers[1].getValue());
      o0_2 longSerializer = o0_2.a;
      nl.b_2 startSerializer = wd_2.b(longSerializer);
      nl.b_2 endSerializer = wd_2.b(longSerializer);
      return new nl.b_2[]{m1_2.a, aspectRatioSerializer, startSerializer, endSerializer};
   }

   static {
      // Four elements in index order. The true flag marks the three fields the constructor
      // defaults to null.
      b1_2 generatedDescriptor = new b1_2("com.lanvavia.projects.data.ProjectProperties", INSTANCE, 4);
      generatedDescriptor.k("project_id", false);
      generatedDescriptor.k("aspect_ratio", true);
      generatedDescriptor.k("startPositionUs", true);
      generatedDescriptor.k("endPositionUs", true);
      descriptor = generatedDescriptor;
   }
}
