/*
 * Implements Encoder for SessionPayload objects. A one-time static initializer numbers four
 * chained FieldBuilder steps 1 to 4. Each built descriptor goes with Annotated.class to
 * createConstructorMap, and CommonUtils.nextFieldBuilder turns that map into the next builder.
 * SwitchAdapter.copyUnmodifiable receives the final map.
 */
package unnamed;

import java.io.IOException;

public final class SessionEncoder implements Encoder {
    public static final SessionEncoder INSTANCE = new SessionEncoder();

    static {
        FieldBuilder fieldBuilder = new FieldBuilder();
        fieldBuilder.number = 1;
        FieldBuilder fieldBuilder2 = CommonUtils.nextFieldBuilder(UtilityFactory.createConstructorMap(Annotated.class, fieldBuilder.build()));
        fieldBuilder2.number = 2;
        FieldBuilder fieldBuilder3 = CommonUtils.nextFieldBuilder(UtilityFactory.createConstructorMap(Annotated.class, fieldBuilder2.build()));
        fieldBuilder3.number = 3;
        FieldBuilder fieldBuilder4 = CommonUtils.nextFieldBuilder(UtilityFactory.createConstructorMap(Annotated.class, fieldBuilder3.build()));
        fieldBuilder4.number = 4;
        SwitchAdapter.copyUnmodifiable(UtilityFactory.createConstructorMap(Annotated.class, fieldBuilder4.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The cast throws ClassCastException for any other type.
        SessionPayload payload = (SessionPayload) obj;
        throw null;
    }
}
