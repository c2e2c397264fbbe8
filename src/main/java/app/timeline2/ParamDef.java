/*
 * Base for parameter definitions that records every instance, in creation order, in one shared
 * registry.
 */
package app.timeline2;

import core.VectorDtoMapper;
import androidx.compose.runtime.internal.ComposableLambda;

import java.util.LinkedHashSet;

public abstract class ParamDef {
   // every created parameter adds itself here
   public static final LinkedHashSet registry = new LinkedHashSet<>();
   public final String name;
   public final VectorDtoMapper valueType;
   public final kotlin.jvm.functions.Function2 range;
   public final ComposableLambda curve;

   public ParamDef(String name, VectorDtoMapper valueType, kotlin.jvm.functions.Function2 range, ComposableLambda curve) {
      this.name = name;
      this.valueType = valueType;
      this.range = range;
      this.curve = curve;
      // Runs before any subclass constructor body, so the registry can hold an instance whose
      // subclass fields are still unset.
      registry.add(this);
   }

   public kotlin.jvm.functions.Function4 getCurve() {
      return this.curve;
   }
}
