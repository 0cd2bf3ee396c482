/*
 * Hooks into Gson's adapter lookup. For numeric types it wraps Gson's next adapter in one that
 * turns quoted numbers and blank strings into values before Gson's number parsing sees them. It
 * declines every other type, and writing always goes to the wrapped adapter unchanged.
 */
package com.brilevik.shipper.http;

import com.google.gson.Gson;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Lets number fields take the server's blank strings: "" reads as 0 for primitives and as null
 * for boxed numbers. Numeric strings ("12") and everything else go to Gson's own adapters.
 */
public class GsonTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        final Class<? super T> rawType = type.getRawType();
        if (!isNumber(rawType)) {
            // Returning null tells Gson that this factory does not handle the type, so the lookup
            // moves on to the next factory.
            return null;
        }
        // getDelegateAdapter skips this factory; calling gson.getAdapter here would return this
        // same wrapper and recurse on every read.
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                if (in.peek() == JsonToken.STRING) {
                    String value = in.nextString().trim();
                    if (value.isEmpty()) {
                        return rawType.isPrimitive() ? delegate.fromJsonTree(new JsonPrimitive(0)) : null;
                    }
                    return delegate.fromJsonTree(new JsonPrimitive(value));
                }
                // Numbers, JSON null and every other non-string token are left to Gson's own
                // adapter.
                return delegate.read(in);
            }
        };
    }

    private static boolean isNumber(Class<?> rawType) {
        return rawType == int.class || rawType == long.class || rawType == float.class
                || rawType == double.class || rawType == short.class
                || Number.class.isAssignableFrom(rawType);
    }
}
