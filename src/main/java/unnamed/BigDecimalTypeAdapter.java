/*
 * Converts JSON values to and from BigDecimal for Gson. read accepts null, number or string tokens
 * and throws for any other token; write passes the value straight to the JsonWriter.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public final class BigDecimalTypeAdapter extends TypeAdapter<BigDecimal> {


    @Override
    public BigDecimal read(final JsonReader jsonReader) throws IOException {

        JsonToken jsonToken = jsonReader.peek();

        switch (jsonToken) {
            case NULL:
                jsonReader.nextNull();
                return null;

            case NUMBER:
            case STRING: {
                // nextString also returns a NUMBER token's literal text, so 0.10 keeps its scale
                // instead of going through a double.
                String value = jsonReader.nextString();
                // An empty string reads as zero, where new BigDecimal("") would throw
                // NumberFormatException.
                if (null == value || "".equals(value)) {
                    return new BigDecimal(0);
                }
                return new BigDecimal(value);
            }

            default: {
                // The unexpected value, such as a whole object, is consumed before the exception
                // is thrown.
                jsonReader.skipValue();
                throw new IllegalArgumentException("The current parser is of type BigDecimal, but the data is of type " + jsonToken);
            }
        }
    }

    @Override
    public void write(JsonWriter out, BigDecimal value) throws IOException {
        out.value(value);
    }
}
