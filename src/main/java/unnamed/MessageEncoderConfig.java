/*
 * Encoder singleton whose class initialiser describes six fields tagged 1 to 6. Each step sets a
 * builder's tag, builds it, wraps the result in a map keyed by Annotated.class and asks
 * FieldDescriptorChain for the next builder. The last map goes to SwitchAdapter.copyUnmodifiable.
 */
package unnamed;

import java.io.IOException;

public final class MessageEncoderConfig implements Encoder {

    public static final MessageEncoderConfig INSTANCE = new MessageEncoderConfig();

    static {
        FieldBuilder builder1 = new FieldBuilder();
        builder1.tag = 1;
        FieldBuilder builder2 = FieldDescriptorChain.next(UtilityFactory.createConstructorMap(Annotated.class, builder1.build()));
        builder2.tag = 2;
        FieldBuilder builder3 = FieldDescriptorChain.next(UtilityFactory.createConstructorMap(Annotated.class, builder2.build()));
        builder3.tag = 3;
        FieldBuilder builder4 = FieldDescriptorChain.next(UtilityFactory.createConstructorMap(Annotated.class, builder3.build()));
        builder4.tag = 4;
        FieldBuilder builder5 = FieldDescriptorChain.next(UtilityFactory.createConstructorMap(Annotated.class, builder4.build()));
        builder5.tag = 5;
        FieldBuilder builder6 = FieldDescriptorChain.next(UtilityFactory.createConstructorMap(Annotated.class, builder5.build()));
        builder6.tag = 6;
        SwitchAdapter.copyUnmodifiable(UtilityFactory.createConstructorMap(Annotated.class, builder6.build()));
    }

    @Override // unnamed.Encoder
    public final void encode(Object value, Object context) throws IOException {
        // Any value that is not an EncodableRecord fails here with a ClassCastException.
        EncodableRecord record = (EncodableRecord) value;
        throw null;
    }
}
