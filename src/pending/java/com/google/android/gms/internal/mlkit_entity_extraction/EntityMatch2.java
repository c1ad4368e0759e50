/*
 * Message with an int count and an ExtractionOptions3 detail, handled by the runtime through
 * dispatch codes. Its schema objects include ErrorCodeVerifier.instance, and code 5 yields an
 * EntityMatchBuilder seeded from this class's default instance. The static block creates and
 * registers that default before dispatch is used.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class EntityMatch2 extends MessageBase implements MessageOrBuilder {
    private static final EntityMatch2 DEFAULT_INSTANCE;
    /**
     * The volatile read in dispatch lets threads skip the lock once a parser has been published.
     */
    private static volatile ParserType PARSER;
    private int bitField;
    private int count;
    private ExtractionOptions3 detail;

    private EntityMatch2() {
    }

    public static EntityMatch2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Runtime operation codes: 1 initialized flag, 3 schema, 4 new message, 5 new builder, 6 default instance, 7 parser.
    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        Object result;
        switch (method) {
            case 1:
                // Every instance reports initialized; code 1 inspects no fields.
                result = Byte.valueOf((byte) 1);
                break;
            case 3:
                Object[] objects = new Object[]{"", "", "", ErrorCodeVerifier.instance};
                result = MessageBase.newInfo(DEFAULT_INSTANCE, "", objects);
                break;
            case 4:
                result = new EntityMatch2();
                break;
            case 5:
                result = new EntityMatchBuilder(null);
                break;
            case 6:
                result = DEFAULT_INSTANCE;
                break;
            case 7:
                ParserType parser = PARSER;
                if (parser == null) {
                    synchronized (EntityMatch2.class) {
                        parser = PARSER;
                        // Re-read under the lock so a parser another thread just stored is reused,
                        // not replaced.
                        if (parser == null) {
                            parser = new RawMessageInfo(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                result = parser;
                break;
            default:
                // Unlisted codes, 0 and 2 among them, end in a NullPointerException.
                throw null;
        }
        return result;
    }

    static {
        DEFAULT_INSTANCE = new EntityMatch2();
        MessageBase.registerDefault(EntityMatch2.class, DEFAULT_INSTANCE);
    }
}
