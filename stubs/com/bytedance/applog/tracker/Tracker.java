/*
 * Stand-in for the analytics SDK's auto-track hooks (ByteDance AppLog, not served here): the app
 * calls them first thing in click listeners and before a WebView loads a page. They log the click
 * (by view id name) or the page; nothing is sent.
 */
package com.bytedance.applog.tracker;

import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

public final class Tracker {
    private static final String TAG = "AppLog";

    private Tracker() {
    }

    public static void onClick(View view) {
        if (view == null) {
            return;
        }
        String name;
        try {
            name = view.getId() == View.NO_ID ? view.getClass().getSimpleName()
                    : view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            name = String.valueOf(view.getId());
        }
        Log.i(TAG, "click " + name);
    }

    public static void onLoadUrl(WebView webView, String url) {
        Log.i(TAG, "web page " + url);
    }
}
