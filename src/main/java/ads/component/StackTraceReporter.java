/*
 * Turns a stored stack trace into a value and a status on a shared report. When the trace is
 * present, it calls the inherited method statically, parses the returned string into a
 * ParsedReport and, while holding the builder's lock, writes the parsed value and a status code
 * into the builder's instance. A null trace leaves the builder untouched.
 */
package ads.component;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reports the result of a reflective call made with a stack trace.
 */
public final class StackTraceReporter extends ReflectiveTask {

    /** The stack trace. */
    public final StackTraceElement[] stackTrace;

    @Override
    public final void processStackTrace()
            throws IllegalAccessException, InvocationTargetException {
        StackTraceElement[] stackTrace = this.stackTrace;
        if (stackTrace != null) {
            Method method = this.method;
            int status = 1;
            // The array is wrapped in an Object[] so that invoke passes it as one argument rather
            // than spreading its elements. Exceptions from the call propagate to the caller.
            final String fullCallstack = (String) method.invoke(null, new Object[]{stackTrace});
            final ParsedReport reportArgs = new ParsedReport(fullCallstack, 1);

            synchronized (this.builder) {
                BaseBuilder builder = this.builder;
                long value = reportArgs.value;
                // Before each write, a builder marked built has copyOnWrite run and the flag
                // cleared.
                if (builder.built) {
                    builder.copyOnWrite();
                    builder.built = false;
                }
                ReportMessage.setValue((ReportMessage) builder.instance, value);
                MessageBase message;
                // A present report with flag true keeps status 1, a present report with flag false
                // gives 2, and an absent report gives 3 without checking the flag.
                if ((Boolean) reportArgs.present) {
                    if (true != ((Boolean) reportArgs.flag).booleanValue()) {
                        status = 2;
                    }
                    if (builder.built) {
                        builder.copyOnWrite();
                        builder.built = false;
                    }
                    message = builder.instance;
                } else {
                    status = 3;
                    if (builder.built) {
                        builder.copyOnWrite();
                        builder.built = false;
                    }
                    message = builder.instance;
                }
                ReportMessage.setStatus((ReportMessage) message, status);
            }
        }
    }

    /**
     * Instantiates a new stack trace reporter.
     *
     * @param context
     *            the task context
     * @param builder
     *            the report builder
     * @param i
     *            the index
     * @param stackTrace
     *            the stack trace
     */
    public StackTraceReporter(final TaskContext context, final ReportBuilder builder,
            final int i, final StackTraceElement[] stackTrace) {
        super(context, "kMXyn5TCo9Bebr+VtNQhQbsedp0AgYXwXzhxSBLRAfdMLXXtz9tGq6347jNKG6EM",
                "Ltrx5Q9/za/YLPniDoPXToLTIAd9/kkkFMmYpsE8Gx0=", builder, i, 45);

        this.stackTrace = stackTrace;
    }
}
