/*
 * Marks a span of a ByteSource as a box and skips past it. The constructor records the current
 * position, seeks forward by the buffer's limit and records the new position, so position 10 with
 * limit 100 yields start 10 and end 110; close() does nothing.
 */
package ads.component;

public final class ModelSlice extends ByteBox {
   static {
      BoxLog.forClass(ModelSlice.class);
   }

   public ModelSlice(ByteSource source, BoxParent parent) {
      long length = source.buffer.limit();
      this.source = source;
      this.start = source.position();
      source.seek(source.position() + length);
      this.end = source.position();
      this.parent = parent;
   }

   @Override
   public final void close() {
   }

   @Override
   public final String toString() {
      String sourceText = this.source.toString();
      // The extra 7 characters cover "model(" (6) and ")" (1).
      StringBuilder builder = new StringBuilder(String.valueOf(sourceText).length() + 7);
      builder.append("model(");
      builder.append(sourceText);
      builder.append(")");
      return builder.toString();
   }
}
