/*
 * Streams objects to a Writer as JSON through android.util.JsonWriter. encodeValue picks an output
 * by the value's runtime type. encodeField writes a property name first, and both map entries and
 * object-valued add calls go through it. Registered encoders receive this same writer, so nested
 * values are emitted inline into one stream.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter implements ValueAdder, ValueWriter {

    /**
     * Keyed by exact runtime class, so a subclass does not pick up its parent's encoder.
     */
    public final HashMap valueEncoders;
    public final HashMap fallbackEncoders;
    public final DefaultObjectEncoder objectEncoder;
    public final JsonWriter writer;
    /**
     * When true, null fields are dropped together with their names; when false, they are written
     * as name: null.
     */
    public final boolean ignoreNullValues;
    public final boolean active;

    public JsonValueWriter(
            Writer writer,
            HashMap valueEncoders,
            HashMap fallbackEncoders,
            DefaultObjectEncoder objectEncoder,
            boolean ignoreNullValues
    ) {
        this.active = true;
        this.writer = new JsonWriter(writer);
        this.valueEncoders = valueEncoders;
        this.fallbackEncoders = fallbackEncoders;
        this.objectEncoder = objectEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    @Override
    public ValueAdder add(ConfigBuilder2 config, Object value) throws IOException {
        // Object values go through encodeField, so the null-skipping rule applies here.
        encodeField(value, config.name);
        return this;
    }

    @Override
    public ValueAdder add(ConfigBuilder2 config, long value)
            throws IOException {
        String name = config.name;
        checkActive();
        writer.name(name);
        checkActive();
        writer.value(value);
        return this;
    }

    @Override
    public ValueWriter value(String value)
            throws IOException {
        checkActive();
        writer.value(value);
        return this;
    }

    @Override
    public ValueWriter value(boolean value)
            throws IOException {
        checkActive();
        writer.value(value);
        return this;
    }

    public final JsonValueWriter encodeValue(Object value)
            throws IOException {
        // Dispatch order matters: null, Number, arrays, Collection, Map, registered encoders,
        // fallback encoders, then enums. A registered encoder for an enum class therefore wins
        // over writing its name.
        if (value == null) {
            writer.nullValue();
            return this;
        }
        if (value instanceof Number) {
            writer.value((Number) value);
            return this;
        }
        Class<?> valueClass = value.getClass();
        if (valueClass.isArray()) {
            if (value instanceof byte[]) {
                byte[] bytes = (byte[]) value;
                checkActive();
                // Flag 2 is Base64.NO_WRAP, so bytes {1, 2, 3} become the single-line string
                // "AQID" instead of a JSON array of numbers.
                writer.value(Base64.encodeToString(bytes, 2));
                return this;
            } else {
                writer.beginArray();
                int i = 0;
                if (value instanceof int[]) {
                    int[] arr = (int[]) value;
                    int length = arr.length;
                    while (i < length) {
                        // int elements are widened to long to use JsonWriter's long overload.
                        writer.value((long) arr[i]);
                        i++;
                    }
                } else if (value instanceof long[]) {
                    long[] arr = (long[]) value;
                    int length = arr.length;
                    while (i < length) {
                        long longValue = arr[i];
                        checkActive();
                        writer.value(longValue);
                        i++;
                    }
                } else if (value instanceof double[]) {
                    double[] arr = (double[]) value;
                    int length = arr.length;
                    while (i < length) {
                        writer.value(arr[i]);
                        i++;
                    }
                } else if (value instanceof boolean[]) {
                    boolean[] arr = (boolean[]) value;
                    int length = arr.length;
                    while (i < length) {
                        writer.value(arr[i]);
                        i++;
                    }
                } else if (value instanceof Number[]) {
                    // Boxed and object arrays recurse per element, so null elements become JSON
                    // null and nested arrays or maps nest.
                    Number[] arr = (Number[]) value;
                    int length = arr.length;
                    while (i < length) {
                        encodeValue(arr[i]);
                        i++;
                    }
                } else {
                    Object[] arr = (Object[]) value;
                    int length = arr.length;
                    while (i < length) {
                        encodeValue(arr[i]);
                        i++;
                    }
                }
                writer.endArray();
                return this;
            }
        }
        if (value instanceof Collection) {
            Collection collection = (Collection) value;
            // Elements are written in the collection's iteration order.
            writer.beginArray();
            Iterator iter = collection.iterator();
            while (iter.hasNext()) {
                encodeValue(iter.next());
            }
            writer.endArray();
            return this;
        }
        if (value instanceof Map) {
            Map map = (Map) value;
            writer.beginObject();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                try {
                    // Any non-String key fails this cast and is rethrown as ValueEncodingException
                    // with the key and its class in the message. Values go through encodeField, so
                    // null values follow ignoreNullValues.
                    String castKey = (String) key;
                    encodeField(entry.getValue(), castKey);
                } catch (ClassCastException e) {
                    throw new ValueEncodingException(
                            String.format(
                                    "Only String keys are currently supported in maps, got %s of type %s instead.",
                                    key, key.getClass()),
                            e);
                }
            }
            writer.endObject();
            return this;
        }
        ObjectFieldsEncoder encoder = (ObjectFieldsEncoder) valueEncoders.get(value.getClass());
        if (encoder != null) {
            // The object braces are written here, so a registered encoder only adds fields.
            writer.beginObject();
            encoder.encode(value, this);
            writer.endObject();
            return this;
        }
        FallbackEncoder fallbackEncoder = (FallbackEncoder)
                fallbackEncoders.get(value.getClass());
        if (fallbackEncoder != null) {
            // Fallback encoders get no surrounding object and write the whole value themselves.
            fallbackEncoder.encode(value, this);
            return this;
        }
        if (value instanceof Enum) {
            // Enums are written as their constant name string; for example, a constant RED becomes
            // "RED".
            this.value(((Enum<?>) value).name());
            return this;
        }
        // Values matched by no branch above get an opened object and are passed to the default
        // object encoder.
        writer.beginObject();
        objectEncoder.encode(value, this);
        throw null;
    }

    public final JsonValueWriter encodeField(Object value, String name)
            throws IOException {
        // Example: with ignoreNullValues true, a null field writes nothing; with it false, field
        // "a" becomes "a": null. A non-null value always gets its name followed by encodeValue.
        if (ignoreNullValues) {
            if (value == null) {
                return this;
            }
            checkActive();
            writer.name(name);
            encodeValue(value);
            return this;
        }
        checkActive();
        writer.name(name);
        if (value == null) {
            writer.nullValue();
            return this;
        }
        encodeValue(value);
        return this;
    }

    public final void checkActive() throws IOException {
        // Throws IllegalStateException when this writer is marked inactive; the constructor sets
        // active to true, and the field is final.
        if (!active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
