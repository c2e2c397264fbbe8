package app.timeline2;

import app.core.ValueType;
import values.LazyValue;

import java.util.LinkedHashSet;

public abstract class ParamDef {
   // every created parameter adds itself here
   public static final LinkedHashSet registry = new LinkedHashSet<>();
   public final String name;
   public final ValueType valueType;
   public final kotlin.jvm.functions.Function2 range;
   public final LazyValue curve;

   public ParamDef(String name, ValueType valueType, kotlin.jvm.functions.Function2 range, LazyValue curve) {
      this.name = name;
      this.valueType = valueType;
      this.range = range;
      this.curve = curve;
      registry.add(this);
   }

   public kotlin.jvm.functions.Function4 getCurve() {
      return this.curve;
   }
}
