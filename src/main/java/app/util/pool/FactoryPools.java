/*
 * Creates pools that serve instances from an androidx SimplePool and fall back to a factory when
 * it is empty. The ResettingPool wrapper flags each Poolable's state holder as in use on acquire
 * and as released on release, runs a resetter on release, then returns the instance to the inner
 * pool. create always pairs the pool with NO_OP_RESETTER.
 */
package app.util.pool;

import android.util.Log;

import androidx.core.util.Pools;

public final class FactoryPools {
    public static final Resetter<Object> NO_OP_RESETTER;

    /**
     * size is the capacity passed to Pools.SimplePool. Released instances are not reset, because
     * the resetter does nothing.
     */
    public static <T extends Poolable> Pools.Pool<T> create(int size, Factory<T> factory) {
        Pools.SimplePool pool = new Pools.SimplePool<>(size);
        Resetter resetter = NO_OP_RESETTER;
        return new ResettingPool<>(pool, factory, resetter);
    }

    public interface Factory<T> {
        T newInstance();
    }

    public static final class ResettingPool<T> implements Pools.Pool<T> {
        public final Resetter<T> resetter;
        public final Factory<T> factory;
        public final Pools.Pool<T> pool;

        public ResettingPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // SimplePool.acquire returns null when the pool is empty, which triggers a new
            // instance from the factory.
            Object instance = this.pool.acquire();
            if (instance == null) {
                instance = this.factory.newInstance();
                // Creations are logged only when verbose logging is enabled for this tag.
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools",
                            new StringBuilder("Created new ").append(instance.getClass()).toString());
                }
            }

            // The state holder must be a StateHolder.Tracked, or the cast throws
            // ClassCastException; instances that are not Poolable skip the flag.
            if (instance instanceof Poolable) {
                ((StateHolder.Tracked) ((Poolable) instance).getStateHolder()).released = false;
            }
            return (T) instance;
        }

        @Override
        public boolean release(T instance) {
            if (instance instanceof Poolable) {
                ((StateHolder.Tracked) ((Poolable) instance).getStateHolder()).released = true;
            }

            // The flag is set before resetting, and the resetter runs even if the inner pool then
            // refuses the instance.
            this.resetter.reset(instance);
            // Returns the inner pool's answer; SimplePool returns false when full and throws
            // IllegalStateException for an instance already in it.
            return this.pool.release(instance);
        }
    }

    public interface Poolable {
        StateHolder getStateHolder();
    }

    public interface Resetter<T> {
        void reset(T instance);
    }

    static {
        // One shared instance, used by every pool that create builds.
        NO_OP_RESETTER = new Resetter<Object>() {
            @Override
            public void reset(Object instance) {
            }
        };
    }
}
