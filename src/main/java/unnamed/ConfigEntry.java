/*
 * Immutable holder of a name, a label and an enabled flag, where the flag comes from the
 * constructor's last argument.
 */
package unnamed;

public final class ConfigEntry {
    public final boolean enabled;
    public final String label;
    public final String name;

    public ConfigEntry(String str, String str2, boolean z, int i, boolean z2) {
        this.name = str;
        this.label = str2;
        this.enabled = z2;
    }
}
