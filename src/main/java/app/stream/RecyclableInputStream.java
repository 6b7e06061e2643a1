package app.stream;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Queue;

/** An {@link InputStream} that remembers its last read failure and can be returned to a shared pool. */
public final class RecyclableInputStream extends InputStream {
  public static final Queue<RecyclableInputStream> pool;

  public InputStream stream;
  /**
   * This holds the last IOException from a read or skip. Only release clears it; a later
   * successful read does not.
   */
  public IOException exception;

  static {
    // The pool starts empty, and instances enter it only through release.
    pool = new ArrayDeque<>(0);
  }

  @Override
  public int available() throws IOException {
    return stream.available();
  }

  @Override
  public void close() throws IOException {
    stream.close();
  }

  /**
   * Clears our reference to the underlying {@link InputStream} and returns this object to the pool.
   */
  public void release() {
    // This is cleared so that a pooled instance does not report an earlier stream's failure.
    exception = null;
    // Will cause future callers to NPE, but avoid holding a reference to the real stream.
    stream = null;

    // ArrayDeque is not thread-safe, so every access to the pool locks on it.
    synchronized (pool) {
      pool.offer(this);
    }
  }

  @Override
  public void mark(int readLimit) {
    stream.mark(readLimit);
  }

  @Override
  public boolean markSupported() {
    return stream.markSupported();
  }

  @Override
  public int read() throws IOException {
    try {
      return stream.read();
    } catch (IOException e) {
      exception = e;
      // The failure is recorded and still rethrown to the caller.
      throw e;
    }
  }

  @Override
  public int read(byte[] buffer) throws IOException {
    try {
      return stream.read(buffer);
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }

  @Override
  public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
    try {
      return stream.read(buffer, byteOffset, byteCount);
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }

  @Override
  public synchronized void reset() throws IOException {
    stream.reset();
  }

  @Override
  public long skip(long byteCount) throws IOException {
    try {
      return stream.skip(byteCount);
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }
}
