/*
 * Starts a BaseBuilder from AlternateSignalMessage's default instance when kind is 1, and from
 * SignalMessage's otherwise.
 */
package ads.component;

public final class DefaultSignalLoader extends BaseBuilder implements Marker {
    public DefaultSignalLoader(int kind) {
        super(kind != 1 ? SignalMessage.getDefaultInstance() : AlternateSignalMessage.getDefaultInstance());
    }
}
