/*
 * Periodic task that checks whether the event store holds this app ID and turns event tracking off
 * for that ID after repeated misses.
 */
package app.tracker;

public class EventVerifyTask extends BaseTask {
    public int failCount = 0;
    public final String appId;

    @Override
    public boolean execute() {
        if (EventTracker.store.exists(null, this.appId)) {
            failCount = 0;
        } else {
            this.failCount++;
        }

        // Only consecutive misses count, because a hit resets the counter. The fourth miss in a
        // row makes failCount 4 and disables tracking, and each later miss disables it again.
        if (this.failCount > 3) {
            EventTracker.setEnabled(false, this.appId);
        }

        return true;
    }

    @Override
    public String getTag() {
        return "RangersEventVerify";
    }

    @Override
    public long getTimeout() {
        return 1000L;
    }

    @Override
    public long[] getIntervals() {
        long[] intervals = new long[1];
        intervals[0] = 1000L;
        return intervals;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    public EventVerifyTask(TaskContext taskContext, String appId) {
        super(taskContext);
        this.appId = appId;
    }
}
