/*
 * Exposes one static Config instance, built with argument 0.
 */
package ads.component;

public final class DefaultHolder {

    public static final Config defaultConfig = new Config(0);
}
