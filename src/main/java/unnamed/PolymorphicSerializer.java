/*
 * Serializes a value under a polymorphic base by finding a serializer for its runtime class in the
 * encoder's module. It then writes a two-element structure: the chosen serializer's serial name,
 * then the value itself. Lookup tries the base's registered subclass map first, then the base's
 * default provider. If neither yields a serializer, or the value is not an instance of the base, a
 * SerializationException names both the subclass and the base.
 */
package unnamed;

import java.util.Map;

import kotlin.reflect.KClass;

public abstract class PolymorphicSerializer<T> implements KSerializer<T> {
    public abstract KClass<T> getBaseClass();

    @Override
    public final void serialize(Encoder3 encoder, Object obj) {
        SerializationStrategy kSerializer;
        Intrinsics.checkNotNullParameter(obj, "value");
        SerializersModule module = encoder.getModule();
        KClass<T> baseClass = getBaseClass();
        // Fails with NullPointerException if the encoder has no module.
        module.getClass();
        Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        if (baseClass.isInstance(obj)) {
            Map map = module.serializersByBase.get(baseClass);
            SerializationStrategy kSerializer2 = null;
            if (map != null) {
                Class<?> cls = obj.getClass();
                kSerializer2 = (KSerializer) map.get(ClassRefs.INSTANCE.getOrCreateKotlinClass(cls));
            }
            // A map entry that is not a KSerializer is treated as absent, so lookup falls through
            // to the default provider.
            if (!(kSerializer2 instanceof KSerializer)) {
                kSerializer2 = null;
            }
            if (kSerializer2 != null) {
                kSerializer = kSerializer2;
            } else {
                Object obj2 = module.defaultProviders.get(baseClass);
                // Only a one-argument function counts as a provider; it receives the value itself
                // and may return null.
                if (!TypeIntrinsics.isFunctionOfArity(1, obj2)) {
                    obj2 = null;
                }
                Function1 function1 = (Function1) obj2;
                if (function1 != null) {
                    kSerializer2 = (SerializationStrategy) function1.invoke(obj);
                }
                kSerializer = kSerializer2;
            }
        } else {
            kSerializer = null;
        }
        if (kSerializer == null) {
            Class<?> cls2 = obj.getClass();
            KClass orCreateKotlinClass = ClassRefs.INSTANCE.getOrCreateKotlinClass(cls2);
            KClass<T> baseClass2 = getBaseClass();
            Intrinsics.checkNotNullParameter(orCreateKotlinClass, "subClass");
            Intrinsics.checkNotNullParameter(baseClass2, "baseClass");
            String simpleName = orCreateKotlinClass.getSimpleName();
            // Classes with no simple name, such as anonymous ones, fall back to the class's string
            // form.
            if (simpleName == null) {
                simpleName = String.valueOf(orCreateKotlinClass);
            }
            StringBuilder m = UtilityFactory.concatFive("Serializer for subclass '", simpleName, "' is not found ", "in the polymorphic scope of '" + baseClass2.getSimpleName() + "'", ".\nCheck if class with serial name '");
            MediaComponentFactory.appendFour(m, simpleName, "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '", simpleName, "' has to be '@Serializable', and the base class '");
            throw new SerializationException(m.append(baseClass2.getSimpleName()).append("' has to be sealed and '@Serializable'.").toString());
        }
        // This concrete subclass must be a DescribedPolymorphicSerializer, whose descriptor frames
        // both elements.
        DescribedPolymorphicSerializer<T> impl = (DescribedPolymorphicSerializer) this;
        Intrinsics.checkNotNullParameter(impl.getDescriptor(), "descriptor");
        ElementDescriptor elementDescriptor = impl.getDescriptor();
        String serialName = kSerializer.getDescriptor().serialName();
        Intrinsics.checkNotNullParameter(elementDescriptor, "descriptor");
        Intrinsics.checkNotNullParameter(serialName, "value");
        // Writes the header for element 0 and the serial name string. Element 1 then carries the
        // value through the found serializer.
        encoder.writeHeader(elementDescriptor, 0);
        encoder.writeString(serialName);
        encoder.writeSerializable(impl.getDescriptor(), 1, kSerializer, obj);
    }
}
