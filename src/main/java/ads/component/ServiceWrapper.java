package ads.component;

    public final class ServiceWrapper extends BaseBuilder implements Marker {

        public ServiceWrapper(int t) {
            // Only t equal to 1 selects DefaultDispatchers, and every other value uses
            // DispatcherFactory.
            super(t != 1 ? DispatcherFactory.create() : DefaultDispatchers.create());
        }
    }
