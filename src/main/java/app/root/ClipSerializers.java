package app.root;

import kotlin.Lazy;

import serialization.DataSerializer;

public final class ClipSerializers {

  public final DataSerializer serializer() {
    // The serializer is created lazily on first use and then shared through ConfigBase.
    return (DataSerializer) ((Lazy) ConfigBase.cachedSerializer).getValue();
  }
}
