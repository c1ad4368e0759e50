/*
 * Message holding an EntityType, a Probe options value, a spans list and an ExtractionOptions2
 * source, exposed to the runtime through dispatch. The schema objects end with
 * EntityFeature.class, and code 5 returns a TimedEntitySpanBuilder, whose constructor seeds
 * BuilderBase with this class's default instance. The parser is created once, lazily, around that
 * default.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class EntityRequest2 extends MessageBase implements MessageOrBuilder {
    private static final EntityRequest2 DEFAULT_INSTANCE;
    private static volatile ParserType PARSER;
    private int bitField;
    private EntityType type;
    private Probe options;
    /**
     * Starts as MessageBase's empty list, not null, so a new message has zero spans.
     */
    private ObjectList spans = MessageBase.emptyObjectList();
    private ExtractionOptions2 source;

    private EntityRequest2() {
    }

    public static EntityRequest2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Runtime operation codes: 1 initialized flag, 3 schema, 4 new message, 5 new builder, 6 default instance, 7 parser.
    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        Object result;
        switch (method) {
            case 1:
                // Code 1 always answers 1, whatever the fields hold.
                result = Byte.valueOf((byte) 1);
                break;
            case 3:
                Object[] objects = new Object[]{"", "", "", "", "", EntityFeature.class};
                result = MessageBase.newInfo(DEFAULT_INSTANCE, "", objects);
                break;
            case 4:
                result = new EntityRequest2();
                break;
            case 5:
                result = new TimedEntitySpanBuilder(null);
                break;
            case 6:
                result = DEFAULT_INSTANCE;
                break;
            case 7:
                ParserType parser = PARSER;
                if (parser == null) {
                    synchronized (EntityRequest2.class) {
                        parser = PARSER;
                        // The second null check inside the lock stops two threads from each
                        // creating a RawMessageInfo.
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
        // Created before registering so MessageBase never records a null default.
        DEFAULT_INSTANCE = new EntityRequest2();
        MessageBase.registerDefault(EntityRequest2.class, DEFAULT_INSTANCE);
    }
}
