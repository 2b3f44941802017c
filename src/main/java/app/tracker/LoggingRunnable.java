/*
 * Wraps a Runnable so that an Exception thrown while it runs is logged rather than propagated. The
 * log carries the thread name and the stack trace captured when the wrapper was built.
 */
package app.tracker;

import android.util.Log;

public class LoggingRunnable implements Runnable {
    public final Runnable task;
    public final String threadName;
    public final String stackTrace;

    public LoggingRunnable(Runnable task, String threadName) {
        this.task = task;
        this.threadName = threadName;

        // Captured at construction rather than in run, so the log shows where the task was
        // created, not just the worker thread's frames.
        RuntimeException originStack = new RuntimeException("origin stacktrace");
        this.stackTrace = Log.getStackTraceString(originStack);
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (Exception e) {
            Logger.error(utils.StringUtils.newBuilder("Thread:").append(threadName).append(" exception\n")
                    .append(this.stackTrace).toString(), e);
        }
    }
}
