/*
 * Base for notification styles. addExtras writes the summary text, big title and template name
 * into a Bundle; restoreFromExtras reads the first two back, and clearExtras removes all three
 * keys. setBuilder links the style to a NotificationBuilder.
 */
package unnamed;

import android.os.Bundle;

public abstract class NotificationStyle {
    public NotificationBuilder builder;
    public CharSequence bigTitle;
    /**
     * Set by restoreFromExtras when a summary key exists; it controls whether addExtras writes
     * summaryText, even if that text is null.
     */
    public boolean hasSummary = false;
    public CharSequence summaryText;

    public void addExtras(Bundle extras) {
        if (this.hasSummary) {
            extras.putCharSequence("android.summaryText", this.summaryText);
        }
        CharSequence charSequence = this.bigTitle;
        if (charSequence != null) {
            extras.putCharSequence("android.title.big", charSequence);
        }
        // Subclasses return a name here to have it stored; the base returns null, so no template
        // key is written.
        String templateName = getTemplateName();
        if (templateName != null) {
            extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", templateName);
        }
    }

    public void onBuilderAttached(KC builder) {
    }

    public void clearExtras(Bundle extras) {
        extras.remove("android.summaryText");
        extras.remove("android.title.big");
        extras.remove("androidx.core.app.extra.COMPAT_TEMPLATE");
    }

    public String getTemplateName() {
        return null;
    }

    public void restoreFromExtras(Bundle extras) {
        if (extras.containsKey("android.summaryText")) {
            this.summaryText = extras.getCharSequence("android.summaryText");
            this.hasSummary = true;
        }
        // Always overwritten: when the key is absent, bigTitle becomes null.
        this.bigTitle = extras.getCharSequence("android.title.big");
    }

    public final void setBuilder(NotificationBuilder builder) {
        // The identity check means that re-setting the same builder does not call setStyle again;
        // a null builder only unlinks.
        if (this.builder != builder) {
            this.builder = builder;
            if (builder != null) {
                builder.setStyle(this);
            }
        }
    }
}
