/*
 * Message holding start and end times, an int list, an entities list and a ScoredEntity, driven
 * through dispatch codes. Its schema objects include ErrorCodeVerifier.instance and
 * SpanInfo2.class, and code 5 returns an EntityCandidateBuilder. The static block creates and
 * registers the default instance that the schema, code 6 and the lazily built parser all use.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class ExtractionResult3 extends MessageBase implements MessageOrBuilder {
    private static final ExtractionResult3 DEFAULT_INSTANCE;
    private static volatile ParserType PARSER;
    private int bitField;
    private long startTime;
    private long endTime;
    /**
     * Both lists start as MessageBase's empty lists, not null, so a new message holds zero values
     * and zero entities.
     */
    private IntList values = MessageBase.emptyIntList();
    private ObjectList entities = MessageBase.emptyObjectList();
    private ScoredEntity score;

    private ExtractionResult3() {
    }

    public static ExtractionResult3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Runtime operation codes: 1 initialized flag, 3 schema, 4 new message, 5 new builder, 6 default instance, 7 parser.
    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        Object result;
        switch (method) {
            case 1:
                // Reports initialized without checking any field.
                result = Byte.valueOf((byte) 1);
                break;
            case 3:
                Object[] objects = new Object[]{"", "", "", ErrorCodeVerifier.instance, "", "", "", SpanInfo2.class};
                result = MessageBase.newInfo(DEFAULT_INSTANCE, "", objects);
                break;
            case 4:
                result = new ExtractionResult3();
                break;
            case 5:
                result = new EntityCandidateBuilder(null);
                break;
            case 6:
                result = DEFAULT_INSTANCE;
                break;
            case 7:
                ParserType parser = PARSER;
                if (parser == null) {
                    synchronized (ExtractionResult3.class) {
                        parser = PARSER;
                        // Re-checked under the lock so only one RawMessageInfo is ever stored.
                        if (parser == null) {
                            parser = new RawMessageInfo(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                result = parser;
                break;
            default:
                // Codes 0, 2 and any other unlisted value throw NullPointerException through throw
                // null.
                throw null;
        }
        return result;
    }

    static {
        DEFAULT_INSTANCE = new ExtractionResult3();
        MessageBase.registerDefault(ExtractionResult3.class, DEFAULT_INSTANCE);
    }
}
