/*
 * Copies each VideoClip with a fresh id and the current cursor value, then advances the cursor, so
 * mapping a clip list gives each copy the summed lengths of the clips before it. Both counters
 * live in caller-owned Ref objects that keep their state across calls.
 */
package app.timeline2;

import java.util.function.UnaryOperator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/** Shifter for clips with Int-based IDs. */
public final class ClipShifter implements UnaryOperator {
  public final Ref.LongRef cursor;
  public final Ref.IntRef idGenerator;

  public ClipShifter(Ref.LongRef longRef, Ref.IntRef intRef) {
    this.cursor = longRef;
    this.idGenerator = intRef;
  }

  @Override
  public final Object apply(Object obj) {
    app.timeline2.VideoClip clip = (app.timeline2.VideoClip) obj;
    Intrinsics.checkNotNullParameter(clip, "clip");
    Ref.LongRef cursor = this.cursor;
    long j = cursor.element;
    app.timeline2.VideoClip result =
        app.timeline2.VideoClip.copy(
            clip, null, this.idGenerator.element++, j, 0L, 0L, null, null, 0.0f, 0, null, null, null, null,
            524281);
    // With cursor 0 and lengths 5 then 7, the copies receive 0 and 5, and the cursor ends at 12.
    cursor.element = clip.getTimelineLength() + cursor.element;
    return result;
  }
}
