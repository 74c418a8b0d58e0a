package com.im.yxt.common.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

import unnamed.DefaultArgsMarker;
import unnamed.Logger2;
import unnamed.StringReplaceKt;
import unnamed.StringUtils;
import unnamed.Tq;

@StabilityInferred(parameters = 1)
public final class JsonUtils {

    public static final JsonCompanion Companion = new JsonCompanion(null);

    public static final class JsonCompanion {

        private JsonCompanion() {
        }

        public /* synthetic */ JsonCompanion(DefaultArgsMarker in) {
            this();
        }

        public static Object fromJsonSafe(String json, Type type) {
            Tq.f(json, "json");
            Object obj = null;
            try {
                // Empty "data" values are turned into null before parsing
                String fixed = json;
                if (StringUtils.contains(json, "\"data\":[]", false)) {
                    fixed = StringReplaceKt.replace(json, "\"data\":[]", "\"data\":null");
                } else if (StringUtils.contains(json, "\"data\":\"\"", false)) {
                    fixed = StringReplaceKt.replace(json, "\"data\":\"\"", "\"data\":null");
                } else if (StringUtils.contains(json, "\"data\":{}", false)) {
                    fixed = StringReplaceKt.replace(json, "\"data\":{}", "\"data\":null");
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
