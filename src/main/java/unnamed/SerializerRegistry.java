/*
 * Builds, once at class load, a read-only map from Kotlin class references to serializer objects.
 * It always registers 23 types: String, the primitives (char, double, float, long, int, short,
 * byte, boolean) each with its array type, SU, OU, XU, KU, Unit and Void. It then tries six more
 * types in separate try blocks, so a type whose class cannot be loaded is simply left out. The
 * result is published as SERIALIZERS_BY_TYPE.
 */
package unnamed;

public final class SerializerRegistry {
    /**
     * Lookups must use the same Kotlin class references as the keys, for example the primitive
     * double class, not the boxed Double.
     */
    public static final TypeMap SERIALIZERS_BY_TYPE;

    static {
        TypeMap builder = new TypeMap();
        // Each key is converted to a Kotlin class reference first, so the map is keyed by Kotlin
        // classes, not java.lang.Class.
        builder.put(ClassRefs.factory.getOrCreateKotlinClass(String.class), pQ.a);
        // Character.TYPE is the primitive char class, so this entry matches char, while char[] has
        // its own entry below.
        builder.put(ClassRefs.factory.getOrCreateKotlinClass(Character.TYPE), s4.a);
        builder.put(ClassRefs.factory.getOrCreateKotlinClass(char[].class), m4.c);
        builder.put(ClassRefs.factory.getOrCreateKotlinClass(Double.TYPE), Fe.a);
        builder.put(ClassRefs.factory.getOrCreateKotlinClass(double[].class), Ce.c);
        builder.put(ClassRefs.factory.getOrCreateKotlinClass(Float.TYPE), Yi.a);
        builder.put(ClassRefs.factory.getOrCreateKotlinClass(float[].class), Pi.c);
        builder.put(ClassRefs.factory.getOrCreateKotlinClass(Long.TYPE), sv.a);
        builder.put(ClassRefs.factory.getOrCreateKotlinClass(long[].class), Yu.c);
        builder.put(ClassRefs.factory.getOrCreateKotlinClass(SU.class), VU.a);
        builder.put(ClassRefs.factory.getOrCreateKotlinClass(Integer.TYPE), Dq.a);
        builder.put(ClassRefs.factory.getOrCreateKotlinClass(int[].class), oq.c);
        builder.put(ClassRefs.factory.getOrCreateKotlinClass(OU.class), RU.a);
        builder.put(ClassRefs.factory.getOrCreateKotlinClass(Short.TYPE), tN.a);
        builder.put(ClassRefs.factory.getOrCreateKotlinClass(short[].class), sN.c);
        builder.put(ClassRefs.factory.getOrCreateKotlinClass(XU.class), aV.a);
        builder.put(ClassRefs.factory.getOrCreateKotlinClass(Byte.TYPE), r2.a);
        builder.put(ClassRefs.factory.getOrCreateKotlinClass(byte[].class), o2.c);
        builder.put(ClassRefs.factory.getOrCreateKotlinClass(KU.class), NU.a);
        builder.put(ClassRefs.factory.getOrCreateKotlinClass(Boolean.TYPE), L1.a_4);
        builder.put(ClassRefs.factory.getOrCreateKotlinClass(boolean[].class), K1.c);
        builder.put(ClassRefs.factory.getOrCreateKotlinClass(Unit.class), lV.b);
        builder.put(ClassRefs.factory.getOrCreateKotlinClass(Void.class), uC.a);
        // Each optional entry has its own try, so a NoClassDefFoundError for one type skips only
        // that put. The other optional types and the 23 fixed entries stay registered.
        try {
            builder.put(ClassRefs.factory.getOrCreateKotlinClass(of.class), rf.a);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            builder.put(ClassRefs.factory.getOrCreateKotlinClass(TU.class), UU.c);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            builder.put(ClassRefs.factory.getOrCreateKotlinClass(PU.class), QU.c);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            builder.put(ClassRefs.factory.getOrCreateKotlinClass(YU.class), ZU.c);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            builder.put(ClassRefs.factory.getOrCreateKotlinClass(LU.class), MU.c);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            builder.put(ClassRefs.factory.getOrCreateKotlinClass(ZV.class), cW.a);
        } catch (NoClassDefFoundError ignored) {
        }
        // The map is finished only after all puts, so readers never see a partly filled map.
        SERIALIZERS_BY_TYPE = builder.build();
    }
}
