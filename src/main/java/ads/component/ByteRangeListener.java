/*
 * Listener told about added chunk entries, chunk positions and counts of written bytes.
 */
package ads.component;

public interface ByteRangeListener {
   boolean onEntryAdded(ChunkEntry entry, long position);

   void onChunk(int index, long position);

   void onBytesWritten(long count);
}
