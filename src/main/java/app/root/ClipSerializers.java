/*
 * Returns the ConfigBase serializer, created lazily on first call and then reused.
 */
package app.root;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class ClipSerializers {

  public final KSerializer<ConfigBase> serializer() {
    return (KSerializer<ConfigBase>) ((Lazy) ConfigBase.serializerLazy).getValue();
  }
}
