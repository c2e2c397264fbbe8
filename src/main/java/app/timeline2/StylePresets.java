/*
 * Builds the fixed list of TextStyle presets once in the static initializer and exposes its first
 * element as defaultPreset. Each preset combines a BasicTextStyle, a Stroke2, an optional Shadow
 * and an optional BackgroundStyle, with a trailing integer passed to TextStyle. The presets fall
 * into groups: stroked styles with width 0.237 and trailing 60, shadow styles with trailing 56,
 * and background styles with a null stroke colour, width 0 and trailing 52. The styles alias is
 * declared after the static block, so it is initialized from the already assigned presets rather
 * than from null.
 */
package app.timeline2;

/** Preset text styles; the first one is the default. */
public abstract class StylePresets {
  /**
   * Holds every preset in the order written below, and index 0 is also defaultPreset.
   */
  public static final java.util.List presets;
  /**
   * Taken with CollectionsKt.first, which throws on an empty list; the list built here always has
   * elements.
   */
  public static final app.timeline2.TextStyle defaultPreset;

  static {
    // Kept in a local because it is both the list's first element and the value first() returns,
    // so reordering the array changes the default.
    app.timeline2.TextStyle textStyle =
        new app.timeline2.TextStyle(
            new app.timeline2.BasicTextStyle(-1, null, null, 30),
            new app.timeline2.Stroke2((Integer) (-16777216), 0.237f),
            null,
            null,
            60);
    // Same structure as textStyle, with the text colour value and the stroke colour value swapped.
    app.timeline2.TextStyle textStyle2 =
        new app.timeline2.TextStyle(
            new app.timeline2.BasicTextStyle(-16777216, null, null, 30),
            new app.timeline2.Stroke2((Integer) (-1), 0.237f),
            null,
            null,
            60);
    // Boxed once and reused for the first shadow preset's colour and the last preset's background
    // colour; it holds the same value as the -16777216 literals elsewhere.
    Integer num = -16777216;
    // Order: the two locals, three shadow presets, five stroked presets that differ only in the
    // BasicTextStyle colour, then nine background presets; every BasicTextStyle passes null, null
    // and 30 after its colour, and every BackgroundStyle passes 30 before its colour.
    java.util.List of =
        kotlin.collections.CollectionsKt.listOf(
            new app.timeline2.TextStyle[] {
              textStyle,
              textStyle2,
              new app.timeline2.TextStyle(
                  new app.timeline2.BasicTextStyle(-1, null, null, 30),
                  new app.timeline2.Stroke2((Integer) null, 0.0f),
                  new app.timeline2.Shadow(num, 0.0f, 0.3f, 0.3f),
                  null,
                  56),
              new app.timeline2.TextStyle(
                  new BasicTextStyle(-1, null, null, 30),
                  new app.timeline2.Stroke2((Integer) null, 0.0f),
                  new app.timeline2.Shadow((Integer) (-16777216), 0.6f, 0.3f, 0.3f),
                  null,
                  56),
              new app.timeline2.TextStyle(
                  new BasicTextStyle(-16777216, null, null, 30),
                  new app.timeline2.Stroke2((Integer) (-1), 0.1f),
                  new app.timeline2.Shadow((Integer) (-1), 0.6f, 0.0f, 0.0f),
                  null,
                  56),
              new app.timeline2.TextStyle(
                  new BasicTextStyle(-16711936, null, null, 30),
                  new app.timeline2.Stroke2((Integer) (-16777216), 0.237f),
                  null,
                  null,
                  60),
              new app.timeline2.TextStyle(
                  new BasicTextStyle(-5317, null, null, 30),
                  new app.timeline2.Stroke2((Integer) (-16777216), 0.237f),
                  null,
                  null,
                  60),
              new app.timeline2.TextStyle(
                  new BasicTextStyle(-2937041, null, null, 30),
                  new app.timeline2.Stroke2((Integer) (-16777216), 0.237f),
                  null,
                  null,
                  60),
              new app.timeline2.TextStyle(
                  new BasicTextStyle(-4560696, null, null, 30),
                  new app.timeline2.Stroke2((Integer) (-16777216), 0.237f),
                  null,
                  null,
                  60),
              new app.timeline2.TextStyle(
                  new BasicTextStyle(-14575885, null, null, 30),
                  new app.timeline2.Stroke2((Integer) (-16777216), 0.237f),
                  null,
                  null,
                  60),
              new app.timeline2.TextStyle(
                  new BasicTextStyle(-16777216, null, null, 30),
                  new app.timeline2.Stroke2((Integer) null, 0.0f),
                  null,
                  new app.timeline2.BackgroundStyle(30, (Integer) (-9079435)),
                  52),
              new app.timeline2.TextStyle(
                  new BasicTextStyle(-1, null, null, 30),
                  new app.timeline2.Stroke2((Integer) null, 0.0f),
                  null,
                  new app.timeline2.BackgroundStyle(30, (Integer) (-9079435)),
                  52),
              new app.timeline2.TextStyle(
                  new BasicTextStyle(-16777216, null, null, 30),
                  new app.timeline2.Stroke2((Integer) null, 0.0f),
                  null,
                  new app.timeline2.BackgroundStyle(30, (Integer) (-16121)),
                  52),
              new app.timeline2.TextStyle(
                  new BasicTextStyle(-1, null, null, 30),
                  new app.timeline2.Stroke2((Integer) null, 0.0f),
                  null,
                  new app.timeline2.BackgroundStyle(30, (Integer) (-16121)),
                  52),
              new app.timeline2.TextStyle(
                  new BasicTextStyle(-16777216, null, null, 30),
                  new app.timeline2.Stroke2((Integer) null, 0.0f),
                  null,
                  new app.timeline2.BackgroundStyle(30, (Integer) (-4560696)),
                  52),
              new app.timeline2.TextStyle(
                  new BasicTextStyle(-1, null, null, 30),
                  new app.timeline2.Stroke2((Integer) null, 0.0f),
                  null,
                  new app.timeline2.BackgroundStyle(30, (Integer) (-7461718)),
                  52),
              new app.timeline2.TextStyle(
                  new BasicTextStyle(-7461718, null, null, 30),
                  new app.timeline2.Stroke2((Integer) null, 0.0f),
                  null,
                  new app.timeline2.BackgroundStyle(30, (Integer) (-1)),
                  52),
              new app.timeline2.TextStyle(
                  new BasicTextStyle(-16777216, null, null, 30),
                  new app.timeline2.Stroke2((Integer) null, 0.0f),
                  null,
                  new app.timeline2.BackgroundStyle(30, (Integer) (-1)),
                  52),
              new app.timeline2.TextStyle(
                  new BasicTextStyle(-1, null, null, 30),
                  new app.timeline2.Stroke2((Integer) null, 0.0f),
                  null,
                  new app.timeline2.BackgroundStyle(30, num),
                  52)
            });
    // Assigned inside the block, so static initializers that come later in textual order, such as
    // styles, see the built list.
    presets = of;
    // first() here returns textStyle, the object built at the top of the block.
    defaultPreset = (app.timeline2.TextStyle) kotlin.collections.CollectionsKt.first(of);
  }

  /** The presets under the name the text style pickers read them by. */
  public static final java.util.List styles = presets;
}
