/*
 * Holds everything that describes one notification action: icon, title, `PendingIntent`, extras,
 * two remote-input arrays and behaviour flags. Callers create it directly or through `Builder`,
 * whose `build()` sorts the collected inputs into text and data-only arrays before calling the
 * full constructor. `getIcon` creates the icon on first use from the deprecated resource id when
 * none was stored. The nested `*Api` classes pass straight through to `Notification.Action`
 * getters.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.graphics.drawable.Icon;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

public final class NotificationAction {

    /**
     * Filled in by the constructor only when the icon passes the value-2 check. `getIcon` falls
     * back to it when `icon` is null.
     */
    @Deprecated
    public int iconRes;
    public IconCompat icon;
    public boolean showsUserInterface;
    public final Bundle extras;
    public final CharSequence title;
    public final PendingIntent actionIntent;
    public final YI[] remoteInputs;
    public final YI[] dataOnlyRemoteInputs;
    public final boolean allowGeneratedReplies;
    public final int semanticAction;
    public final boolean contextual;
    public final boolean authenticationRequired;

    public NotificationAction(int iconRes, CharSequence title, PendingIntent actionIntent) {
        // A resource id of 0 means no icon, so null is passed instead of building an `IconCompat`.
        this(iconRes != 0 ? IconCompat.b(null, "", iconRes) : null, title, actionIntent);
    }

    public NotificationAction(IconCompat icon, CharSequence title, PendingIntent actionIntent) {
        // Defaults: a new `Bundle`, no inputs of either kind, generated replies allowed, semantic
        // action 0, user interface shown, and neither contextual nor authentication required.
        this(icon, title, actionIntent, new Bundle(), null, null, true, 0, true, false, false);
    }

    public NotificationAction(IconCompat icon, CharSequence title, PendingIntent actionIntent, Bundle extras, YI[] remoteInputs, YI[] dataOnlyRemoteInputs, boolean allowGeneratedReplies, int semanticAction, boolean showsUserInterface, boolean contextual, boolean authenticationRequired) {
        this.showsUserInterface = true;
        this.icon = icon;
        // The compared value is `icon.a_4`, or, when that is -1, the result of
        // `IconCompat.a.d(icon.b_3)`. Only a result of 2 copies `icon.c()` into `iconRes`.
        if (icon != null && (icon.a_4 == -1 ? IconCompat.a.d(icon.b_3) : icon.a_4) == 2) {
            this.iconRes = icon.c();
        }
        this.title = DC.b(title);
        this.actionIntent = actionIntent;
        // Guarantees `extras` is never null, so later readers can use it without a null check.
        this.extras = extras == null ? new Bundle() : extras;
        this.remoteInputs = remoteInputs;
        this.dataOnlyRemoteInputs = dataOnlyRemoteInputs;
        this.allowGeneratedReplies = allowGeneratedReplies;
        this.semanticAction = semanticAction;
        this.showsUserInterface = showsUserInterface;
        this.contextual = contextual;
        this.authenticationRequired = authenticationRequired;
    }

    /**
     * Creates the icon on first use from `iconRes` and caches it in `icon`, so later calls return
     * the same object. It returns null when there is no icon and `iconRes` is 0.
     */
    public final IconCompat getIcon() {
        int resId;
        if (this.icon == null && (resId = this.iconRes) != 0) {
            this.icon = IconCompat.b(null, "", resId);
        }
        return this.icon;
    }

    public static final class Builder {
        public final Bundle extras;
        /**
         * Stays null when no inputs were given. `build()` skips the split in that case and passes
         * null for both arrays.
         */
        public ArrayList<YI> remoteInputs;
        public final IconCompat icon;
        public final CharSequence title;
        public final PendingIntent contentIntent;
        public boolean allowGeneratedReplies;
        public int semanticAction;
        public boolean contextual;
        public boolean authenticationRequired;
        public boolean showsUserInterface;

        public Builder(IconCompat icon, CharSequence title, PendingIntent contentIntent) {
            this(icon, title, contentIntent, new Bundle(), null, true, 0, true, false, false);
        }

        public Builder(int iconResId, CharSequence title, PendingIntent intent) {
            this(iconResId != 0 ? IconCompat.b(null, "", iconResId) : null, title, intent, new Bundle(), null, true, 0, true, false, false);
        }

        public Builder(NotificationAction action) {
            // Copies the action's extras into a new `Bundle` so that extras added to the builder
            // do not appear on the source action. Only `remoteInputs` is passed on, not
            // `dataOnlyRemoteInputs`.
            this(action.getIcon(), action.title, action.actionIntent, new Bundle(action.extras), action.remoteInputs, action.allowGeneratedReplies, action.semanticAction, action.showsUserInterface, action.contextual, action.authenticationRequired);
        }

        public Builder(IconCompat iconCompat, CharSequence title, PendingIntent intent, Bundle extras, YI[] remoteInputArr, boolean allowGeneratedReplies, int semanticAction, boolean showsUserInterface, boolean contextual, boolean authenticationRequired) {
            this.showsUserInterface = true;
            this.allowGeneratedReplies = true;
            this.icon = iconCompat;
            this.title = DC.b(title);
            this.contentIntent = intent;
            this.extras = extras;
            // Wraps the array in a new `ArrayList`, so adding to the builder's list never writes
            // into the caller's array.
            this.remoteInputs = remoteInputArr == null ? null : new ArrayList<>(Arrays.asList(remoteInputArr));
            this.allowGeneratedReplies = allowGeneratedReplies;
            this.semanticAction = semanticAction;
            this.showsUserInterface = showsUserInterface;
            this.contextual = contextual;
            this.authenticationRequired = authenticationRequired;
        }

        /**
         * Each of these nested holders is a static one-line passthrough to the matching
         * `Notification.Action` getter, taking the platform action as its only argument.
         */
        public static final class ContextualApi {
            public static boolean isContextual(Notification.Action action) {
                return action.isContextual();
            }
        }

        public static final class SemanticActionApi {
            public static int getSemanticAction(Notification.Action action) {
                return action.getSemanticAction();
            }
        }

        public static final class AllowGeneratedRepliesApi {
            public static boolean getAllowGeneratedReplies(Notification.Action action) {
                return action.getAllowGeneratedReplies();
            }
        }

        public static final class ExtrasApi {
            public static Bundle getExtras(Notification.Action action) {
                return action.getExtras();
            }

            public static RemoteInput[] getRemoteInputs(Notification.Action action) {
                return action.getRemoteInputs();
            }
        }

        public static final class IconApi {

            public static Icon getIcon(Notification.Action action) {
                return action.getIcon();
            }
        }

        public static final class AuthenticationApi {
            public static boolean isAuthenticationRequired(Notification.Action action) {
                return action.isAuthenticationRequired();
            }
        }

        public final NotificationAction build() {
            // A contextual action must carry an intent, so building one without it throws here
            // before any inputs are processed.
            if (this.contextual && this.contentIntent == null) {
                throw new NullPointerException("Contextual Actions must contain a valid PendingIntent");
            }
            // Sorts every collected input into exactly one of two lists, keeping their original
            // order. Only those for which the checks below succeed go to `dataOnlyInputs`.
            ArrayList dataOnlyInputs = new ArrayList();
            ArrayList textInputs = new ArrayList();
            ArrayList<YI> inputs = this.remoteInputs;
            if (inputs != null) {
                for (YI remoteInput : inputs) {
                    // Inputs without free-form text or choices but with allowed data types are data-only
                    if (!remoteInput.d) {
                        CharSequence[] choices = remoteInput.c;
                        if (choices == null || choices.length == 0) {
                            HashSet allowedDataTypes = remoteInput.g;
                            if (allowedDataTypes != null && !allowedDataTypes.isEmpty()) {
                                dataOnlyInputs.add(remoteInput);
                                continue;
                            }
                        }
                    }
                    textInputs.add(remoteInput);
                }
            }
            // An empty list becomes null rather than a zero-length array. With no inputs at all,
            // both arrays are null.
            YI[] dataOnlyArray = dataOnlyInputs.isEmpty() ? null : (YI[]) dataOnlyInputs.toArray(new YI[dataOnlyInputs.size()]);
            YI[] textArray = textInputs.isEmpty() ? null : (YI[]) textInputs.toArray(new YI[textInputs.size()]);
            boolean allowReplies = this.allowGeneratedReplies;
            int semantic = this.semanticAction;
            boolean isContextual = this.contextual;
            boolean requiresAuth = this.authenticationRequired;
            Bundle bundle = this.extras;
            boolean showsUi = this.showsUserInterface;
            IconCompat iconCompat = this.icon;
            CharSequence charSequence = this.title;
            // Text inputs go to the `remoteInputs` slot and data-only ones to
            // `dataOnlyRemoteInputs`. For example, one input of each kind gives two arrays of
            // length 1.
            return new NotificationAction(iconCompat, charSequence, this.contentIntent, bundle, textArray, dataOnlyArray, allowReplies, semantic, showsUi, isContextual, requiresAuth);
        }
    }
}
