package ads.component;

    public final class ServiceWrapper extends BaseBuilder implements Marker {

        public ServiceWrapper(int kind) {
            // Only kind equal to 1 selects DefaultDispatchers, and every other value uses
            // DispatcherFactory.
            super(kind != 1 ? DispatcherFactory.create() : DefaultDispatchers.create());
        }
    }
