/*
 * Pairs an Executor with a Callback; both final fields are stored exactly as passed to the
 * constructor.
 */
package ads.component;

import java.util.concurrent.Executor;

public final class ExecutorPair {
   public final Callback callback;
   public final Executor executor;

   public ExecutorPair(Executor executor, Callback callback) {
      this.executor = executor;
      this.callback = callback;
   }
}
