/*
 * Message holding an int category, an EntityExtent extent and a float confidence, handled through
 * dispatch codes. Code 5 returns an ExtractionResultBuilder2, which seeds BuilderBase with this
 * class's default instance, and code 7 returns one parser built lazily around that default.
 * ExtractionResult3 keeps a ScoredEntity as a field.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class ScoredEntity extends MessageBase implements MessageOrBuilder {
    private static final ScoredEntity DEFAULT_INSTANCE;
    /**
     * Volatile so threads reading it outside the lock see a fully built parser.
     */
    private static volatile ParserType PARSER;
    private int bitField;
    private int category;
    private EntityExtent extent;
    private float confidence;

    private ScoredEntity() {
    }

    public static ScoredEntity getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Runtime operation codes: 1 initialized flag, 3 schema, 4 new message, 5 new builder, 6 default instance, 7 parser.
    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        Object result;
        switch (method) {
            case 1:
                // No field is checked; every instance reports initialized.
                result = Byte.valueOf((byte) 1);
                break;
            case 3:
                Object[] objects = new Object[]{"", "", "", ""};
                result = MessageBase.newInfo(DEFAULT_INSTANCE, "", objects);
                break;
            case 4:
                result = new ScoredEntity();
                break;
            case 5:
                result = new ExtractionResultBuilder2(null);
                break;
            case 6:
                result = DEFAULT_INSTANCE;
                break;
            case 7:
                ParserType parser = PARSER;
                // Example: if two threads call code 7 together, both may pass this test, but the
                // second finds PARSER set once it gets the lock.
                if (parser == null) {
                    synchronized (ScoredEntity.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new RawMessageInfo(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                result = parser;
                break;
            default:
                throw null;
        }
        return result;
    }

    static {
        DEFAULT_INSTANCE = new ScoredEntity();
        MessageBase.registerDefault(ScoredEntity.class, DEFAULT_INSTANCE);
    }
}
