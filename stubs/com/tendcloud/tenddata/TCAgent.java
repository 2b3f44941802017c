/*
 * Stand-in for TalkingData's analytics agent (a vendor jar no registry here serves): only the
 * members the app calls. It sends nothing; it logs the pages viewed and how long each was shown.
 */
package com.tendcloud.tenddata;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class TCAgent {
    private static final String TAG = "TCAgent";
    private static final Map<String, Long> pageStarts = new HashMap<>();
    private static boolean reportUncaughtExceptions;

    private TCAgent() {
    }

    public static void init(Context context, String appId, String channel) {
        Log.i(TAG, "init appId=" + appId + " channel=" + channel);
    }

    public static void setReportUncaughtExceptions(boolean report) {
        reportUncaughtExceptions = report;
        Log.i(TAG, "report uncaught exceptions: " + reportUncaughtExceptions);
    }

    public static void onPageStart(Context context, String page) {
        synchronized (pageStarts) {
            pageStarts.put(page, SystemClock.elapsedRealtime());
        }
    }

    public static void onPageEnd(Context context, String page) {
        Long start;
        synchronized (pageStarts) {
            start = pageStarts.remove(page);
        }
        if (start != null) {
            Log.i(TAG, "page " + page + " shown " + (SystemClock.elapsedRealtime() - start) + " ms");
        }
    }
}
