/*
 * Reports precache progress as a string map event named precacheProgress, with source, cached
 * source, byte counts and cacheReady set to "0". The map is built only when run() executes and is
 * handed, along with the stored bridge, to that class's static g method. Constructor values stay
 * in final fields.
 */
package ads.component;

import java.util.HashMap;

public final class PrecacheProgressTask implements Runnable {
   public final com.google.android.gms.internal.ads.x1_2 bridge;
   public final int bytesLoaded;
   public final String cachedSrc;
   public final String src;
   public final int totalBytes;

   public PrecacheProgressTask(com.google.android.gms.internal.ads.x1_2 bridge, String src, String cachedSrc, int bytesLoaded, int totalBytes) {
      this.bridge = bridge;
      this.src = src;
      this.cachedSrc = cachedSrc;
      this.bytesLoaded = bytesLoaded;
      this.totalBytes = totalBytes;
   }

   @Override
   public final void run() {
      HashMap event = new HashMap();
      event.put("event", "precacheProgress");
      event.put("src", this.src);
      event.put("cachedSrc", this.cachedSrc);
      // Counts are sent as decimal strings, so 2048 becomes "2048".
      event.put("bytesLoaded", Integer.toString(this.bytesLoaded));
      event.put("totalBytes", Integer.toString(this.totalBytes));
      event.put("cacheReady", "0");
      com.google.android.gms.internal.ads.x1_2.g(this.bridge, event);
   }
}
