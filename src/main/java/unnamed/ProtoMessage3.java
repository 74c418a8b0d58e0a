/*
 * Generated message type with a single default instance, created and registered with
 * GeneratedMessage when the class initializes; dynamicMethod hands that instance, new instances, a
 * parser and message info to the runtime on request.
 */
package unnamed;

public final class ProtoMessage3
extends GeneratedMessage
implements HasConfig {
    private static final ProtoMessage3 defaultInstance;
    private int bitField0_ = 0;
    private String name_ = "";
    private String email_ = "";

    static {
        ProtoMessage3 protoMessage3;
        defaultInstance = protoMessage3 = new ProtoMessage3();
        GeneratedMessage.registerDefaultInstance(ProtoMessage3.class, protoMessage3);
    }

    // Answers the generated-message operations selected by index.
    @Override
    public final Object dynamicMethod(int n, GeneratedMessage generatedMessage) {
        // n is shifted down by one. So n=1 gives byte 1, n=3 gives RawMessageInfo over the default
        // instance, n=4 a fresh instance, n=5 a DefaultInstanceParser, and n=6 the default
        // instance itself. n=2, or anything outside 1 to 6, gives null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return defaultInstance;
            }
            case 4: {
                return new DefaultInstanceParser(ProtoMessage3.defaultInstance);
            }
            case 3: {
                return new ProtoMessage3();
            }
            case 2: {
                Object[] objects = new Object[]{"", "", ""};
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
