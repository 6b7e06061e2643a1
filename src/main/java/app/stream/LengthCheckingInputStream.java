/*
 * Wraps a stream so that reaching end of stream before expectedLength bytes have been read raises
 * an IOException instead of a quiet -1. Every read passes its result to countBytes, which adds
 * non-negative counts to bytesRead and checks for a shortfall on -1.
 */
package app.stream;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Ensures that at least the given number of bytes are read from the {@link InputStream} */
public final class LengthCheckingInputStream extends FilterInputStream
{
   public final long expectedLength;
   public int bytesRead;
   public LengthCheckingInputStream(InputStream in, long expectedLength)
   {
      super(in);
      this.expectedLength = expectedLength;
   }

   @Override
   public synchronized int available() throws IOException
   {
      // Reports the larger of the bytes still expected and what the inner stream offers; for
      // example, expected 100, read 40 and inner 10 give 60.
      long available = Math.max(expectedLength - bytesRead, in.available());
      return (int) available;
   }

   @Override
   public synchronized int read() throws IOException
   {
      int value = super.read();
      countBytes(value >= 0 ? 1 : -1);
      return value;
   }

   @Override
   public int read(byte[] b) throws IOException
   {
      // Routed through the three-argument read so the bytes are counted once.
      return read(b, 0, b.length);
   }

   @Override
   public synchronized int read(byte[] b, int off, int len) throws IOException
   {
      int count = super.read(b, off, len);
      countBytes(count);
      return count;
   }

   public final int countBytes(int read) throws IOException
   {
      if (read >= 0)
         bytesRead += read;
      else if (expectedLength - bytesRead > 0)
      {
         throw new IOException(new StringBuilder("Failed to read all expected data, expected: ")
                 .append(expectedLength).append(", but read: ").append(bytesRead).toString());
      }
      return read;
   }
}
