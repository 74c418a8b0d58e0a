/*
 * Parses JSON into a caller-chosen type with one shared Gson after turning an empty "data" value
 * into null, and logs and returns null on any failure instead of throwing.
 */
package com.im.yxt.common.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import unnamed.Logger2;

@StabilityInferred(parameters = 1)
public final class JsonUtils {

    public static final JsonCompanion Companion = new JsonCompanion(null);

    public static final class JsonCompanion {

        private JsonCompanion() {
        }

        public /* synthetic */ JsonCompanion(DefaultConstructorMarker in) {
            this();
        }

        /**
         * The non-null check on json runs before the try, so a null argument is not caught or
         * logged here.
         */
        public static Object fromJsonSafe(String json, Type type) {
            Intrinsics.checkNotNullParameter(json, "json");
            Object obj = null;
            try {
                // Empty "data" values are turned into null before parsing
                String fixed = json;
                // Only the first matching form is rewritten, but every occurrence of it is, nested
                // ones included: {"data":[],"x":{"data":""}} becomes
                // {"data":null,"x":{"data":""}}. Spaced forms such as "data": [] are not matched.
                if (StringsKt.contains(json, "\"data\":[]", false)) {
                    fixed = StringsKt.replace(json, "\"data\":[]", "\"data\":null", false);
                } else if (StringsKt.contains(json, "\"data\":\"\"", false)) {
                    fixed = StringsKt.replace(json, "\"data\":\"\"", "\"data\":null", false);
                } else if (StringsKt.contains(json, "\"data\":{}", false)) {
                    fixed = StringsKt.replace(json, "\"data\":{}", "\"data\":null", false);
                }
                Gson gson = GsonHolder.gson;
                obj = gson.fromJson(fixed, type);
            } catch (Exception e) {
                Logger2.INSTANCE.log(e + "  json： " + json);
            }
            return obj;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class GsonHolder {

        public static final Gson gson;

        static {
            gson = new Gson();
            new GsonBuilder().disableHtmlEscaping().create();
        }

    }
}
