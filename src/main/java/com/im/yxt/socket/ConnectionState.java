/*
 * Represents the states of a socket connection as subclasses of one abstract base. Idle,
 * Connecting and Connected carry no data and are used through their shared INSTANCE objects.
 * Closing and Closed carry a reason, Failed carries the causing Throwable, and Reconnecting
 * carries an attempt number and delayMs. Each subclass compares only against its own class and
 * fields, so states are equal exactly when they are the same kind with equal data, and hashCode
 * follows the same fields.
 */
package com.im.yxt.socket;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ClipBackgroundModifiers;

@StabilityInferred(parameters = 1)
public abstract class ConnectionState {

    public /* synthetic */ ConnectionState(final DefaultConstructorMarker defaultArgsMarker) {
        this();
    }

    public ConnectionState() {
    }


    @StabilityInferred(parameters = 1)
    public static final class Closed extends ConnectionState {

        /**
         * May be null: equals then matches only another Closed with a null reason, and hashCode
         * returns 0.
         */
        public final String reason;

        @Override
        public final boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof Closed)) return false;
            Closed that = (Closed) other;
            return Intrinsics.areEqual(this.reason, that.reason);
        }

        @Override
        public final int hashCode() {
            return this.reason == null ? 0 : this.reason.hashCode();
        }

        @Override
        public final String toString() {
            return ClipBackgroundModifiers.appendAndBuild(new StringBuilder().append("Closed(reason="), this.reason, ')');
        }

        public Closed(final String reason) {
            this.reason = reason;
        }
    }


    @StabilityInferred(parameters = 1)
    public static final class Closing extends ConnectionState {

        /**
         * Nullable like Closed.reason; a Closing and a Closed with the same reason are never
         * equal, since each equals checks its own class.
         */
        public final String reason;

        @Override
        public final boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof Closing)) return false;
            Closing that = (Closing) other;
            return Intrinsics.areEqual(this.reason, that.reason);
        }

        @Override
        public final int hashCode() {
            return this.reason == null ? 0 : this.reason.hashCode();
        }

        @Override
        public final String toString() {
            return ClipBackgroundModifiers.appendAndBuild(new StringBuilder().append("Closing(reason="), this.reason, ')');
        }

        public Closing(final String reason) {
            this.reason = reason;
        }
    }


    @StabilityInferred(parameters = 1)
    public static final class Connected extends ConnectionState {

        /**
         * Shared instance created through the marker constructor, which ignores its null argument;
         * that constructor is public, so other Connected objects can exist, and equals matches any
         * of them by type, not identity.
         */
        public static final Connected INSTANCE = new Connected(null);

        @Override
        public final boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof Connected)) return false;
            return true;
        }

        /**
         * A fixed constant keeps hashCode consistent with equals, which treats every Connected as
         * the same value.
         */
        @Override
        public final int hashCode() {
            return -328457680;
        }

        @Override
        public final String toString() {
            return "Connected";
        }

        private Connected() {
        }

        public /* synthetic */ Connected(final DefaultConstructorMarker defaultArgsMarker) {
            this();
        }
    }


    @StabilityInferred(parameters = 1)
    public static final class Connecting extends ConnectionState {

        /**
         * Same pattern as Connected: shared instance, equality by type and a fixed hash constant.
         */
        public static final Connecting INSTANCE = new Connecting(null);

        @Override
        public final boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof Connecting)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return -1592249231;
        }

        @Override
        public final String toString() {
            return "Connecting";
        }

        private Connecting() {
        }

        public /* synthetic */ Connecting(final DefaultConstructorMarker defaultArgsMarker) {
            this();
        }
    }


    @StabilityInferred(parameters = 0)
    public static final class Failed extends ConnectionState {

        /**
         * Never null, since the constructor rejects null and hashCode calls t.hashCode() directly.
         * Throwable does not override equals, so two Failed states match only when they wrap the
         * same object, unless the throwable's class overrides it.
         */
        public final Throwable t;

        @Override
        public final boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof Failed)) return false;
            Failed that = (Failed) other;
            return Intrinsics.areEqual(this.t, that.t);
        }

        @Override
        public final int hashCode() {
            return this.t.hashCode();
        }

        @Override
        public final String toString() {
            return "Failed(t=" + this.t + ")";
        }

        public Failed(final Throwable t) {
            Intrinsics.checkNotNullParameter(t, "t");
            this.t = t;
        }
    }


    @StabilityInferred(parameters = 1)
    public static final class Idle extends ConnectionState {

        /**
         * Same pattern as Connected and Connecting.
         */
        public static final Idle INSTANCE = new Idle(null);

        @Override
        public final boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof Idle)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return 1862923341;
        }

        @Override
        public final String toString() {
            return "Idle";
        }

        private Idle() {
        }

        public /* synthetic */ Idle(final DefaultConstructorMarker defaultArgsMarker) {
            this();
        }
    }


    @StabilityInferred(parameters = 1)
    public static final class Reconnecting extends ConnectionState {

        /**
         * attempt and delayMs are stored as given, with no range check; both must match for
         * equality, so Reconnecting(1, 2000) differs from Reconnecting(2, 2000).
         */
        public final int attempt;

        public final long delayMs;

        @Override
        public final boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof Reconnecting)) return false;
            Reconnecting that = (Reconnecting) other;
            if (this.attempt != that.attempt) return false;
            return this.delayMs == that.delayMs;
        }

        @Override
        public final int hashCode() {
            // Equals 31 times attempt plus the hash of delayMs: attempt 2 with delayMs 4000 gives
            // 62 + 4000 = 4062.
            return Long.hashCode(this.delayMs) + Integer.hashCode(this.attempt) * 31;
        }

        @Override
        public final String toString() {
            return ClipBackgroundModifiers.appendAndBuild(
                    new StringBuilder().append("Reconnecting(attempt=")
                            .append(this.attempt).append(", delayMs="), this.delayMs, ')'
            );
        }

        public Reconnecting(final int attempt, final long delayMs) {
            this.attempt = attempt;
            this.delayMs = delayMs;
        }
    }
}
