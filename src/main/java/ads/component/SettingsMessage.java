/*
 * Lite message class holding a SettingsPayload field, with one default instance created and
 * registered when the class loads. newBuilder gets a builder from that default, dispatch answers
 * numbered requests, and setSettings writes the field directly.
 */
package ads.component;

import java.util.Objects;

public final class SettingsMessage extends LiteMessage implements Marker {
   private static final SettingsMessage DEFAULT_INSTANCE;
   private SettingsPayload settings;

   static {
      SettingsMessage defaultInstance = new SettingsMessage();
      DEFAULT_INSTANCE = defaultInstance;
      LiteMessage.registerDefault(SettingsMessage.class, defaultInstance);
   }

   public static SettingsMessageBuilder newBuilder() {
      return (SettingsMessageBuilder)DEFAULT_INSTANCE.makeBuilder();
   }

   @Override
   public final Object dispatch(int method, Object arg0, Object arg1) {
      // Method 1 returns (byte)1, 3 a schema over the default, 4 a new empty message, 5 a new
      // builder and 6 the default; any other value, including 2, returns null.
      int index = method - 1;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  if (index != 5) {
                     return null;
                  }

                  arg0 = DEFAULT_INSTANCE;
               } else {
                  arg0 = new SettingsMessageBuilder(null);
               }
            } else {
               arg0 = new SettingsMessage();
            }
         } else {
            arg0 = new MessageSchema(DEFAULT_INSTANCE, "", new Object[]{""});
         }

         return arg0;
      } else {
         return (byte)1;
      }
   }

   public static SettingsMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setSettings(SettingsMessage message, SettingsPayload settings) {
      // A null payload throws NullPointerException before the field changes.
      Objects.requireNonNull(settings);
      message.settings = settings;
   }
}
