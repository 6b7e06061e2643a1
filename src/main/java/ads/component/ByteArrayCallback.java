/*
 * Callback interface that receives two byte arrays together in one call.
 */
package ads.component;

public interface ByteArrayCallback {
   void onPair(byte[] first, byte[] second);
}
