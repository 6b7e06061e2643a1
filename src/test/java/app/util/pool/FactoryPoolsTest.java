/*
 * Checks that a pool made by FactoryPools hands back a released object on the next acquire, and
 * that its tracked released flag turns on at each release and off at each acquire.
 */
package app.util.pool;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.core.util.Pools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FactoryPoolsTest {
    static class Item implements FactoryPools.Poolable {
        final StateHolder.Tracked state = new StateHolder.Tracked();

        @Override
        public StateHolder getStateHolder() {
            return state;
        }
    }

    @Test
    public void releasedObjectIsReusedAndTracked() {
        Pools.Pool<Item> pool = FactoryPools.create(1, Item::new);
        Item first = pool.acquire();
        assertFalse(first.state.released);
        assertTrue(pool.release(first));
        assertTrue(first.state.released);
        assertSame(first, pool.acquire());
        assertFalse(first.state.released);
        // The single pooled object is out again, so this acquire builds a new Item through the
        // factory.
        assertNotSame(first, pool.acquire());
    }
}
