/*
 * Gson factory that serializes every enum type as a lowercase, hyphenated string and reads such
 * strings back into constants. Gson asks the factory once per type it handles. Returning null for
 * non-enum types lets Gson fall through to its other factories. Each enum type gets its own
 * adapter, which builds two lookup maps up front.
 */
package com.minotra.communication.retrofit.helper;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class RetrofitCommunicationEnumTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<T> rawType = (Class<T>) type.getRawType();
        // Enum itself is excluded because it declares no constants for EnumSet to list.
        if (!Enum.class.isAssignableFrom(rawType) || rawType == Enum.class) {
            return null;
        }
        if (!rawType.isEnum()) {
            // A constant with its own body is an anonymous subclass whose isEnum() is false, so
            // the declaring enum is used and EnumSet sees all its constants.
            rawType = (Class<T>) rawType.getSuperclass(); // handle anonymous subclasses
        }
        return (TypeAdapter<T>) new EnumTypeAdapter(rawType);
    }

    /**
     * Maps enum constants to lowercase names with hyphens instead of underscores
     */
    public static class EnumTypeAdapter<T extends Enum<T>> extends TypeAdapter<T> {

        /**
         * The two maps are filled together in ordinal order, so each is the inverse of the other.
         * If two names collapse to the same string (FOO and foo), the higher ordinal wins in this
         * map.
         */
        private final Map<String, T> nameToConstant = new HashMap<>();
        private final Map<T, String> constantToName = new HashMap<>();

        public EnumTypeAdapter(Class<T> classOfT) {
            for (T constant : EnumSet.allOf(classOfT)) {
                String name = constant.name();
                if (!TextUtils.isEmpty(name)) {
                    // ROOT locale keeps lowercasing independent of the device locale, e.g.
                    // ORDER_PLACED becomes "order-placed" even under a Turkish locale.
                    name = name.replace("_", "-").toLowerCase(Locale.ROOT);
                    nameToConstant.put(name, constant);
                    constantToName.put(constant, name);
                }
            }
        }

        @Override
        public T read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // An unrecognised string yields null rather than an exception.
            return nameToConstant.get(in.nextString());
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            out.value(value == null ? null : constantToName.get(value));
        }

    }

}
