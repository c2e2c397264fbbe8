/*
 * Holds a set of tagged Transformer instances and, through configure, binds each model class to
 * the encoder singleton that serializes it. A caller passes an EncoderCatalog to configure, which
 * makes one registerEncoder call per class. Six of those classes are bound to encoders whose
 * encode always throws. The apply method does no conversion of its own: it returns the model cast
 * to a byte array, whatever the instance's tag. Three tagged constants exist from class load, and
 * ensureInstance lazily adds a fourth instance with tag zero, held in a public static field.
 */
package app.core;

import encoding.EncoderCatalog;
import transform.Transformer;

/**
 * Implements Transformer only through apply. The tag field is the sole per-instance state and is
 * set once, in the constructor.
 */
public final class EncoderRegistry implements Transformer {
    /**
     * Constant with tag 1. The three constants are declared in the order 1, 3, 2, so source order
     * does not follow tag value.
     */
    public static final EncoderRegistry TYPE_ONE = new EncoderRegistry(1);

    public static final EncoderRegistry TYPE_THREE = new EncoderRegistry(3);

    public static final EncoderRegistry TYPE_TWO = new EncoderRegistry(2);

    /**
     * Starts null and is only assigned by ensureInstance, so code reading it must call
     * ensureInstance first or handle null.
     */
    public static EncoderRegistry instance;

    /**
     * Read only by the switch in apply. The values used in this file are 0 for the lazily made
     * instance and 1 to 3 for the constants.
     */
    public final int tag;

    /**
     * Accepts any int with no range check. Two instances built with the same tag are still
     * distinct objects.
     */
    public EncoderRegistry(int i) {
        this.tag = i;
    }

    // Lazily creates the shared instance.
    public static synchronized void ensureInstance() {
        // The null check runs under the class lock, so two threads racing on the first call create
        // one instance, and later calls return without allocating.
        if (instance == null) {
            // Tag 0 has no case of its own in apply, so it takes the default branch.
            instance = new EncoderRegistry(0);
        }
    }

    // Registers the encoder used for each model class.
    public void configure(EncoderCatalog configuration) {
        // Each call pairs a model class with the INSTANCE singleton of its encoder, so every
        // catalog configured here receives the same encoder objects rather than fresh ones.
        configuration.registerEncoder(Record1.class, Record1Encoder.INSTANCE);
        configuration.registerEncoder(Record2.class, Record2Encoder.INSTANCE);
        configuration.registerEncoder(Record3.class, Record3Encoder.INSTANCE);
        configuration.registerEncoder(Record4.class, Record4Encoder.INSTANCE);
        configuration.registerEncoder(Record5.class, Record5Encoder.INSTANCE);
        // FourFieldRecord is bound to ThrowingFourDepth, whose encode throws for every value. Any
        // encode call routed to this encoder therefore ends in the exception from
        // DrawContextUtil.unsupported instead of output.
        configuration.registerEncoder(FourFieldRecord.class, ThrowingFourDepth.INSTANCE);
        configuration.registerEncoder(Record7.class, Record7Encoder.INSTANCE);
        configuration.registerEncoder(Record8.class, Record8Encoder.INSTANCE);
        configuration.registerEncoder(Record9.class, Record9Encoder.INSTANCE);
        configuration.registerEncoder(Record10.class, Record10Encoder.INSTANCE);
        configuration.registerEncoder(Record11.class, Record11Encoder.INSTANCE);
        configuration.registerEncoder(Record12.class, Record12Encoder.INSTANCE);
        configuration.registerEncoder(Record13.class, Record13Encoder.INSTANCE);
        configuration.registerEncoder(Record14.class, Record14Encoder.INSTANCE);
        configuration.registerEncoder(Record15.class, Record15Encoder.INSTANCE);
        configuration.registerEncoder(Record16.class, Record16Encoder.INSTANCE);
        configuration.registerEncoder(Record17.class, Record17Encoder.INSTANCE);
        configuration.registerEncoder(Record18.class, Record18Encoder.INSTANCE);
        configuration.registerEncoder(Record19.class, Record19Encoder.INSTANCE);
        configuration.registerEncoder(Record20.class, Record20Encoder.INSTANCE);
        configuration.registerEncoder(Record21.class, Record21Encoder.INSTANCE);
        configuration.registerEncoder(Record22.class, Record22Encoder.INSTANCE);
        configuration.registerEncoder(Record23.class, Record23Encoder.INSTANCE);
        configuration.registerEncoder(Record24.class, Record24Encoder.INSTANCE);
        configuration.registerEncoder(Record25.class, Record25Encoder.INSTANCE);
        configuration.registerEncoder(Record26.class, Record26Encoder.INSTANCE);
        configuration.registerEncoder(Record27.class, Record27Encoder.INSTANCE);
        configuration.registerEncoder(Record28.class, Record28Encoder.INSTANCE);
        configuration.registerEncoder(Record29.class, Record29Encoder.INSTANCE);
        configuration.registerEncoder(Record30.class, Record30Encoder.INSTANCE);
        configuration.registerEncoder(Record31.class, Record31Encoder.INSTANCE);
        configuration.registerEncoder(Record32.class, Record32Encoder.INSTANCE);
        configuration.registerEncoder(Record33.class, Record33Encoder.INSTANCE);
        configuration.registerEncoder(Record34.class, Record34Encoder.INSTANCE);
        configuration.registerEncoder(Record35.class, Record35Encoder.INSTANCE);
        configuration.registerEncoder(Record36.class, Record36Encoder.INSTANCE);
        configuration.registerEncoder(Record37.class, Record37Encoder.INSTANCE);
        configuration.registerEncoder(Record38.class, Record38Encoder.INSTANCE);
        configuration.registerEncoder(Record39.class, Record39Encoder.INSTANCE);
        configuration.registerEncoder(Record40.class, Record40Encoder.INSTANCE);
        configuration.registerEncoder(Record41.class, Record41Encoder.INSTANCE);
        // Helper classes are keyed by their Class object exactly like the records; the key is the
        // class itself, never an instance.
        configuration.registerEncoder(TopicsShareHelper.class, TopicsShareHelperEncoder.INSTANCE);
        configuration.registerEncoder(Record43.class, Record43Encoder.INSTANCE);
        configuration.registerEncoder(Record44.class, Record44Encoder.INSTANCE);
        configuration.registerEncoder(Record45.class, Record45Encoder.INSTANCE);
        configuration.registerEncoder(Record46.class, Record46Encoder.INSTANCE);
        // Record47, Record48 and Record96 are named through the collections package, Record85
        // through models and Record109 through entities. These fully qualified keys are different
        // classes from any same-named type in app.core, so changing the prefix changes which class
        // receives the encoder.
        configuration.registerEncoder(collections.Record47.class, Record47Encoder.INSTANCE);
        configuration.registerEncoder(collections.Record48.class, Record48Encoder.INSTANCE);
        configuration.registerEncoder(Record49.class, Record49Encoder.INSTANCE);
        configuration.registerEncoder(Record50.class, Record50Encoder.INSTANCE);
        configuration.registerEncoder(Record51.class, Record51Encoder.INSTANCE);
        configuration.registerEncoder(Record52.class, Record52Encoder.INSTANCE);
        configuration.registerEncoder(Record53.class, Record53Encoder.INSTANCE);
        configuration.registerEncoder(Record54.class, Record54Encoder.INSTANCE);
        configuration.registerEncoder(Record55.class, Record55Encoder.INSTANCE);
        configuration.registerEncoder(Record56.class, Record56Encoder.INSTANCE);
        configuration.registerEncoder(Record57.class, Record57Encoder.INSTANCE);
        configuration.registerEncoder(Record58.class, Record58Encoder.INSTANCE);
        configuration.registerEncoder(Record59.class, Record59Encoder.INSTANCE);
        configuration.registerEncoder(Record60.class, Record60Encoder.INSTANCE);
        configuration.registerEncoder(Record61.class, Record61Encoder.INSTANCE);
        configuration.registerEncoder(Record62.class, Record62Encoder.INSTANCE);
        configuration.registerEncoder(Record63.class, Record63Encoder.INSTANCE);
        configuration.registerEncoder(Record64.class, Record64Encoder.INSTANCE);
        configuration.registerEncoder(Record65.class, Record65Encoder.INSTANCE);
        configuration.registerEncoder(Record66.class, Record66Encoder.INSTANCE);
        configuration.registerEncoder(Record67.class, Record67Encoder.INSTANCE);
        configuration.registerEncoder(Record68.class, Record68Encoder.INSTANCE);
        configuration.registerEncoder(Record69.class, Record69Encoder.INSTANCE);
        configuration.registerEncoder(Record70.class, Record70Encoder.INSTANCE);
        configuration.registerEncoder(Record71.class, Record71Encoder.INSTANCE);
        configuration.registerEncoder(Record72.class, Record72Encoder.INSTANCE);
        configuration.registerEncoder(Record73.class, Record73Encoder.INSTANCE);
        configuration.registerEncoder(Record74.class, Record74Encoder.INSTANCE);
        configuration.registerEncoder(Record75.class, Record75Encoder.INSTANCE);
        // Same pattern as FourFieldRecord: FiveFieldRecord gets ThrowingFiveDepth, which nests
        // tags 1 to 5 and throws on encode.
        configuration.registerEncoder(FiveFieldRecord.class, ThrowingFiveDepth.INSTANCE);
        configuration.registerEncoder(Record77.class, Record77Encoder.INSTANCE);
        configuration.registerEncoder(Record78.class, Record78Encoder.INSTANCE);
        configuration.registerEncoder(Record79.class, Record79Encoder.INSTANCE);
        configuration.registerEncoder(Record80.class, Record80Encoder.INSTANCE);
        configuration.registerEncoder(Record81.class, Record81Encoder.INSTANCE);
        // TenFieldRecord maps to ThrowingTenDepth, the deepest nesting of the throwing encoders,
        // with tags 1 to 10.
        configuration.registerEncoder(TenFieldRecord.class, ThrowingTenDepth.INSTANCE);
        configuration.registerEncoder(Record83.class, Record83Encoder.INSTANCE);
        configuration.registerEncoder(Record84.class, Record84Encoder.INSTANCE);
        configuration.registerEncoder(models.Record85.class, Record85Encoder.INSTANCE);
        configuration.registerEncoder(Record86.class, Record86Encoder.INSTANCE);
        configuration.registerEncoder(Record87.class, Record87Encoder.INSTANCE);
        configuration.registerEncoder(Record88.class, Record88Encoder.INSTANCE);
        configuration.registerEncoder(Record89.class, Record89Encoder.INSTANCE);
        configuration.registerEncoder(Record90.class, Record90Encoder.INSTANCE);
        configuration.registerEncoder(Record91.class, Record91Encoder.INSTANCE);
        configuration.registerEncoder(Record92.class, Record92Encoder.INSTANCE);
        configuration.registerEncoder(Record93.class, Record93Encoder.INSTANCE);
        configuration.registerEncoder(Record94.class, Record94Encoder.INSTANCE);
        configuration.registerEncoder(Record95.class, Record95Encoder.INSTANCE);
        configuration.registerEncoder(collections.Record96.class, Record96Encoder.INSTANCE);
        configuration.registerEncoder(Record97.class, Record97Encoder.INSTANCE);
        configuration.registerEncoder(Record98.class, Record98Encoder.INSTANCE);
        configuration.registerEncoder(Record99.class, Record99Encoder.INSTANCE);
        configuration.registerEncoder(Record100.class, Record100Encoder.INSTANCE);
        configuration.registerEncoder(Record101.class, Record101Encoder.INSTANCE);
        configuration.registerEncoder(Record102.class, Record102Encoder.INSTANCE);
        configuration.registerEncoder(Record103.class, Record103Encoder.INSTANCE);
        configuration.registerEncoder(Record104.class, Record104Encoder.INSTANCE);
        configuration.registerEncoder(Record105.class, Record105Encoder.INSTANCE);
        // SevenFieldRecord maps to ThrowingSevenDepth, with tags 1 to 7.
        configuration.registerEncoder(SevenFieldRecord.class, ThrowingSevenDepth.INSTANCE);
        configuration.registerEncoder(StateBindingHelper.class, StateBindingHelperEncoder.INSTANCE);
        configuration.registerEncoder(Record108.class, Record108Encoder.INSTANCE);
        configuration.registerEncoder(entities.Record109.class, Record109Encoder.INSTANCE);
        configuration.registerEncoder(Record110.class, Record110Encoder.INSTANCE);
        configuration.registerEncoder(Record111.class, Record111Encoder.INSTANCE);
        configuration.registerEncoder(Record112.class, Record112Encoder.INSTANCE);
        configuration.registerEncoder(Record113.class, Record113Encoder.INSTANCE);
        configuration.registerEncoder(Record114.class, Record114Encoder.INSTANCE);
        configuration.registerEncoder(Record115.class, Record115Encoder.INSTANCE);
        configuration.registerEncoder(Record116.class, Record116Encoder.INSTANCE);
        configuration.registerEncoder(Record117.class, Record117Encoder.INSTANCE);
        configuration.registerEncoder(Record118.class, Record118Encoder.INSTANCE);
        configuration.registerEncoder(Record119.class, Record119Encoder.INSTANCE);
        configuration.registerEncoder(Record120.class, Record120Encoder.INSTANCE);
        configuration.registerEncoder(Record121.class, Record121Encoder.INSTANCE);
        configuration.registerEncoder(Record122.class, Record122Encoder.INSTANCE);
        configuration.registerEncoder(Record123.class, Record123Encoder.INSTANCE);
        configuration.registerEncoder(Exporter.class, ExporterEncoder.INSTANCE);
        configuration.registerEncoder(Record125.class, Record125Encoder.INSTANCE);
        // The name and the encoder do not line up by number here. SingleFieldRecord is bound to
        // ThrowingTwoDepth, whose static block builds a single annotate level around value 1.
        configuration.registerEncoder(SingleFieldRecord.class, ThrowingTwoDepth.INSTANCE);
        configuration.registerEncoder(Record127.class, Record127Encoder.INSTANCE);
        configuration.registerEncoder(Record128.class, Record128Encoder.INSTANCE);
        configuration.registerEncoder(Record129.class, Record129Encoder.INSTANCE);
        configuration.registerEncoder(Record130.class, Record130Encoder.INSTANCE);
        configuration.registerEncoder(Record131.class, Record131Encoder.INSTANCE);
        // ThreeFieldRecord maps to ThrowingThreeDepth, with tags 1 to 3.
        configuration.registerEncoder(ThreeFieldRecord.class, ThrowingThreeDepth.INSTANCE);
        configuration.registerEncoder(Record133.class, Record133Encoder.INSTANCE);
        configuration.registerEncoder(Record134.class, Record134Encoder.INSTANCE);
        configuration.registerEncoder(Record135.class, Record135Encoder.INSTANCE);
        configuration.registerEncoder(Record136.class, Record136Encoder.INSTANCE);
        configuration.registerEncoder(Record137.class, Record137Encoder.INSTANCE);
        configuration.registerEncoder(Record138.class, Record138Encoder.INSTANCE);
        configuration.registerEncoder(Record139.class, Record139Encoder.INSTANCE);
        configuration.registerEncoder(Record140.class, Record140Encoder.INSTANCE);
        // Last registration. A class that is not in this list gets no encoder from this method.
        configuration.registerEncoder(Record141.class, Record141Encoder.INSTANCE);
    }

    @Override
    public Object apply(Object model) {
        // Both branches perform the same cast, so tag 2 and every other tag, including 0, produce
        // identical results.
        switch (this.tag) {
            case 2:
                // A byte[] comes back as the same reference and null comes back as null. Any other
                // type raises ClassCastException at this cast.
                return (byte[]) model;
            default:
                return (byte[]) model;
        }
    }
}
