package l9;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Firebase Storage task scheduler: requests run on one background thread.
 */
public class s_2 {
    public static final Executor c = Executors.newSingleThreadExecutor();
}
