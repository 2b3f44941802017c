/*
 * Holds the sender's downgrade level and counters, restoring the level from preferences when it
 * was saved within the last three hours and deleting the stale entries otherwise.
 */
package app.tracker;

import java.util.Objects;

/** 发送降级状态，保存在 SharedPreferences 中 */
public class SenderDowngrade {

    public static final long[][] DOWNGRADE_LEVELS =
            {
                    {120000, 0, 12},
                    {120000, 5, 1},
                    {240000, 5, 1},
                    {480000, 4, 1},
                    {960000, 2, 1},
            };

    public TrackerConfig config;

    public int downgradeIndex;

    public int retryCount;

    public int sendCount;

    public long lastSendTime;

    public long lastFailTime;

    public SenderDowngrade(String pkgName, TrackerConfig config) {
        this.config = config;
        this.downgradeIndex = 0;

        // 查看 SharedPreferences 是否保存有降级状态
        long lastDowngradeTime = this.config.prefs.getLong("sender_downgrade_time", 0);
        long now = System.currentTimeMillis();
        // Example: a time saved 2 hours ago gives a difference under 10800000 ms, so the saved
        // index is restored; with no saved time the default 0 makes the difference huge, so both
        // keys are removed.
        if (now - lastDowngradeTime < 3 * 3600 * 1000) { // 3 小时以内有效
            this.downgradeIndex = this.config.prefs.getInt("sender_downgrade_index", 0);
        } else {
            this.config.prefs.edit().remove("sender_downgrade_time").remove("sender_downgrade_index").apply();
        }
    }

    public final boolean isReady() {
        Objects.requireNonNull(config.settings);
        return true;
    }

}
