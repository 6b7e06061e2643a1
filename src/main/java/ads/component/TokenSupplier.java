/*
 * Each get() builds a RequestTracker through RequestTracker.from on the value of source, which
 * must be a ModuleValueSource or the cast fails.
 */
package ads.component;

public final class TokenSupplier implements InstanceFactory {
    public final InstanceSource source;

    public TokenSupplier(com.google.android.gms.internal.ads.g0_2 config, InstanceSource source) {
        this.source = source;
    }

    @Override
    public final RequestTracker get() {
        return RequestTracker.from(((ModuleValueSource) source).value());
    }
}
