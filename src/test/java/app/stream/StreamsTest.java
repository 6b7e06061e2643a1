/*
 * Checks four stream and map helpers through their observable results: a stream that caps reads at
 * its mark limit until reset, one that fails when fewer bytes arrive than it declared, a
 * recyclable wrapper that keeps a read failure until it is released into a shared pool, and a map
 * whose hash code follows every put, value change and removal.
 */
package app.stream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamsTest {
    /**
     * Each byte holds its own index (0, 1, 2 and so on), so a value read back shows the position
     * it came from.
     */
    static ByteArrayInputStream bytes(int count) {
        byte[] data = new byte[count];
        for (int i = 0; i < count; i++) {
            data[i] = (byte) i;
        }
        return new ByteArrayInputStream(data);
    }

    @Test
    public void limitedStreamStopsAtTheMarkLimitUntilReset() throws IOException {
        LimitedInputStream in = new LimitedInputStream(bytes(10));
        in.mark(3);
        byte[] buffer = new byte[8];
        // Eight bytes are asked for but only three come back, the limit set by mark(3).
        assertEquals(3, in.read(buffer, 0, 8));
        assertEquals(-1, in.read());
        assertEquals(0, in.skip(5));
        in.reset();
        // Reading 0 shows that reset went back to the mark, and the full reads that follow show
        // the cap is gone.
        assertEquals(0, in.read());
        assertEquals(8, in.read(buffer, 0, 8));
        assertEquals(9, in.read());
    }

    @Test
    public void lengthCheckingStreamFailsOnAShortRead() throws IOException {
        LengthCheckingInputStream whole = new LengthCheckingInputStream(bytes(4), 4);
        assertEquals(4, whole.read(new byte[8]));
        assertEquals(-1, whole.read());

        LengthCheckingInputStream shortStream = new LengthCheckingInputStream(bytes(6), 10);
        // available reports the declared 10, not the 6 bytes really there.
        assertEquals(10, shortStream.available());
        // This bulk read drains the six bytes without throwing; only the next read, which meets
        // the end, fails.
        shortStream.read(new byte[8]);
        try {
            shortStream.read();
            fail();
        } catch (IOException e) {
            assertEquals("Failed to read all expected data, expected: 10, but read: 6", e.getMessage());
        }
    }

    @Test
    public void recyclableStreamKeepsItsFailureUntilReleased() {
        IOException broken = new IOException("broken");
        RecyclableInputStream in = new RecyclableInputStream();
        in.stream = new InputStream() {
            @Override
            public int read() throws IOException {
                throw broken;
            }
        };
        try {
            in.read();
            fail();
        } catch (IOException e) {
            assertSame(broken, e);
        }
        assertSame(broken, in.exception);
        in.release();
        assertNull(in.exception);
        assertNull(in.stream);
        // pool is static, so it may also hold objects released by other tests.
        assertTrue(RecyclableInputStream.pool.contains(in));
    }

    @Test
    public void cachedHashFollowsEveryChange() {
        CachedHashMap<String, Integer> map = new CachedHashMap<>();
        map.put("a", 1);
        int first = map.hashCode();
        map.put("b", 2);
        assertTrue(first != map.hashCode());
        map.setValueAt(map.indexOfKey("b"), 3);
        CachedHashMap<String, Integer> same = new CachedHashMap<>();
        same.put("a", 1);
        same.put("b", 3);
        assertEquals(same.hashCode(), map.hashCode());
        map.removeAt(map.indexOfKey("b"));
        // With b removed the map holds only a=1 again, so its hash returns to the value taken
        // after the first put.
        assertEquals(first, map.hashCode());
        assertArrayEquals(new Object[] {"a"}, map.keySet().toArray());
    }
}
