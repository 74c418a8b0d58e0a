/*
 * Keeps the a field of the given config as settings.
 */
package unnamed;

public final class ConfigHolder {
    public final hu0 settings;

    public ConfigHolder(Mu0 config) {
        this.settings = config.a;
    }
}
