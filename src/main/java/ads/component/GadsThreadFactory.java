/*
 * Creates each thread through the JDK default thread factory, then renames it "gads-" followed by
 * a counter that starts at 1.
 */
package ads.component;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A factory for threads named "gads-" plus a number.
 */
public final class GadsThreadFactory implements ThreadFactory {

    /** The thread count. */
    public final AtomicInteger threadCount = new AtomicInteger(1);

    /** The delegate. */
    public final ThreadFactory delegate = Executors.defaultThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        final Thread thread = delegate.newThread(runnable);

        // getAndIncrement gives every caller its own number even under concurrent calls, so the
        // first thread is gads-1, the next gads-2.
        final int thread_number = threadCount.getAndIncrement();
        thread.setName(new StringBuilder(16).append("gads-").append(thread_number).toString());
        
        return thread;
    }
}
