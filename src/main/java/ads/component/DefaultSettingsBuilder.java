package ads.component;

import internal.ViewFinder;

/**
 * Builder that starts from the default instance.
 */
public final class DefaultSettingsBuilder extends BaseBuilder implements Marker {

    /**
     * Both constructors start from the same default instance, so the two builders begin alike.
     */
    public DefaultSettingsBuilder() {
	    super(Defaults.defaultInstance());
	}

    /**
     * @param finder not used
     */
    public DefaultSettingsBuilder(final ViewFinder finder) {
        // The finder is ignored, so this builds exactly what the no-argument constructor builds.
        super(Defaults.defaultInstance());
    }
}
