package app.timeline2;

import app.core.ValueType;
import values.LazyValue;

import java.util.LinkedHashSet;

public abstract class ParamDef {
   // every created parameter adds itself here
   public static final LinkedHashSet registry = new LinkedHashSet<>();
   public final String name;
   public final ValueType valueType;
   public final pk.e_2 range;
   public final LazyValue curve;

   public ParamDef(String name, ValueType valueType, pk.e_2 range, LazyValue curve) {
      this.name = name;
      this.valueType = valueType;
      this.range = range;
      this.curve = curve;
      registry.add(this);
   }

   public pk.g_2 getCurve() {
      return this.curve;
   }
}
