/*
 * Stand-in for the Pangle (ByteDance) ad SDK, which no registry here serves: only the members the
 * app calls. It serves no ads: every splash load reports an error, so the app goes straight on.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public final class TTAdSdk {
    private static TTAdManager manager;

    private TTAdSdk() {
    }

    /** Keeps the config; ads are never fetched. */
    public static void init(Context context, TTAdConfig adConfig) {
        manager = new TTAdManager(adConfig);
        Log.i("TTAdSdk", "init appId=" + adConfig.getAppId() + " app=" + adConfig.getAppName());
    }

    /** The manager of the initialised SDK, or one that answers every load with an error. */
    public static TTAdManager getAdManager() {
        if (manager == null) {
            manager = new TTAdManager(null);
        }
        return manager;
    }
}
