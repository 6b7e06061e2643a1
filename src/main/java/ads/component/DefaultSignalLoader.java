package ads.component;

public final class DefaultSignalLoader extends BaseBuilder implements Marker {
    public DefaultSignalLoader(int n) {
        // An argument of 1 picks the alternate message default; any other value picks the signal
        // message default.
        super(n != 1 ? SignalMessage.getDefaultInstance() : AlternateSignalMessage.getDefaultInstance());
    }
}
