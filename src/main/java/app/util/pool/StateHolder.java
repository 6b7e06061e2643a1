package app.util.pool;

/**
 * The pool state of a Poolable instance; Tracked records whether it is back in its pool.
 */
public abstract class StateHolder {
    public static final class Tracked extends StateHolder {
        /**
         * Volatile, so a release written on one thread is seen by reads on others.
         */
        public volatile boolean released;
    }
}
