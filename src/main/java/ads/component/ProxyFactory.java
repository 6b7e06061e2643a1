package ads.component;

public final class ProxyFactory extends BaseBuilder implements Marker {
   public ProxyFactory(int kind) {
      // Kinds 1 and 2 have their own default message; any other kind uses the entry default.
      super(kind != 1
         ? (kind != 2 ? ProxyEntry.getDefaultInstance() : ProxyRecord.getDefaultInstance())
         : ProxyMessage.getDefaultInstance());
   }
}
