/*
 * Caps how many bytes can be read or skipped after mark. mark sets limit to its readLimit, each
 * read and skip cuts its request to the remaining limit and subtracts what it got, and reset lifts
 * the cap. Until mark is called, limit holds NO_LIMIT and every call passes straight through.
 */
package app.stream;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** An explicitly-limited input stream wrapper. */
public class LimitedInputStream extends FilterInputStream {
  private static final int NO_LIMIT = Integer.MIN_VALUE;
  public int limit = NO_LIMIT;

  public LimitedInputStream(InputStream in) {
    super(in);
  }

  @Override
  public int available() throws IOException {
    int availableSize = super.available();
    return (limit == NO_LIMIT) ? availableSize : Math.min(limit, availableSize);
  }

  /**
   * Returns -1 once the limit is spent, else the request cut to the limit; for example, limit 5
   * and a request of 8 give 5.
   */
  public final long clampToLimit(long streamLength) {
    if (limit == 0) {
      return -1; // already exhausted, return EOF
    } else {
      return (limit == NO_LIMIT || streamLength <= limit) ? streamLength : limit;
    }
  }

  @Override
  public synchronized void mark(int readLimit) {
    super.mark(readLimit);
    limit = readLimit;
  }

  public final void consume(long bytesConsumed) {
    // A -1 from an end-of-stream read is not subtracted, so the limit stays unchanged.
    if (!(limit == NO_LIMIT || bytesConsumed == -1)) {
      limit -= bytesConsumed;
    }
  }

  @Override
  public int read() throws IOException {
    if (clampToLimit(1) == -1) { // at max read limit
      return -1;
    }
    int readValue = super.read();
    consume(1);
    return readValue;
  }

  @Override
  public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
    byteCount = (int) clampToLimit(byteCount);
    if (byteCount == -1) { // at max read limit
      return -1;
    }
    int readCount = super.read(buffer, byteOffset, byteCount);
    consume(readCount);
    return readCount;
  }

  @Override
  public synchronized void reset() throws IOException {
    super.reset();
    limit = NO_LIMIT;
  }

  @Override
  public long skip(long byteCount) throws IOException {
    byteCount = clampToLimit(byteCount);
    if (byteCount == -1) { // at max read limit
      return 0;
    }
    long skipped = super.skip(byteCount);
    consume(skipped);
    return skipped;
  }
}
