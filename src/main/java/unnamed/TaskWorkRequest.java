/*
 * WorkRequestBase subclass made from its Builder, which accepts the worker as a Java Class or as a
 * KClass converted to one. build passes the builder's id, workSpec and tags to the base
 * constructor.
 */
package unnamed;

import kotlin.reflect.KClass;

public final class TaskWorkRequest extends WorkRequestBase {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultArgsMarker defaultArgsMarker) {
        }
    }

    public static final class Builder extends WorkRequestBase.Builder {

        public Builder(Class cls) {
            super(cls);
            Intrinsics.checkNotNullParameter(cls, "workerClass");
        }

        @Override
        public final WorkRequestBase build() {
            return new TaskWorkRequest(this);
        }

        public Builder(KClass<? extends androidx.work.c> kClass) {
            this(KClassMapping.getJavaClass(kClass));
            Intrinsics.checkNotNullParameter(kClass, "workerClass");
        }
    }

    public TaskWorkRequest(Builder builder) {
        super(builder.id, builder.workSpec, builder.tags);
        // Java requires super(...) first, so this check runs after the builder's fields are read;
        // a null builder fails earlier with NullPointerException.
        Intrinsics.checkNotNullParameter(builder, "builder");
    }
}
