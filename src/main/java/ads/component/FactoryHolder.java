/*
 * Holds one shared ComponentFactory, created with 0 when the class loads.
 */
package ads.component;

public final class FactoryHolder {
   public static final ComponentFactory FACTORY;

   static {
      FACTORY = new ComponentFactory(0);
   }
}
