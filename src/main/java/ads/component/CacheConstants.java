/*
 * Holds one shared RequestLimiter, created with 3 when the class loads.
 */
package ads.component;

public final class CacheConstants {
   public static final RequestLimiter DEFAULT_LIMITER;

   static {
      DEFAULT_LIMITER = new RequestLimiter(3);
   }
}
