/*
 * Stand-in for the Qiyu (NetEase) customer-service SDK, which no registry here serves: only the
 * members the app calls. It keeps the options and the user, and opens no chat screen: opening the
 * service is logged (tag "Unicorn") with its title and source.
 */
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.util.Log;

import com.qiyukf.nimlib.sdk.RequestCallback;

public final class Unicorn {
    private static final String TAG = "Unicorn";
    private static String appKey;
    private static YSFOptions options;
    private static UnicornImageLoader imageLoader;
    private static YSFUserInfo userInfo;

    private Unicorn() {
    }

    /** Returns false without an app key; the app only logs the result. */
    public static boolean init(Context context, String key, YSFOptions ysfOptions, UnicornImageLoader loader) {
        if (key == null || key.isEmpty()) {
            return false;
        }
        appKey = key;
        options = ysfOptions;
        imageLoader = loader;
        return true;
    }

    public static boolean setUserInfo(YSFUserInfo info) {
        if (appKey == null) {
            return false;
        }
        userInfo = info;
        return true;
    }

    public static boolean setUserInfo(YSFUserInfo info, RequestCallback<Void> callback) {
        boolean set = setUserInfo(info);
        if (callback != null) {
            if (set) {
                callback.onSuccess(null);
            } else {
                callback.onFailed(-1);
            }
        }
        return set;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        if (appKey == null) {
            Log.w(TAG, "openServiceActivity before init");
            return;
        }
        Log.i(TAG, "openServiceActivity title=" + title + " source=" + source.uri
                + " user=" + (userInfo == null ? null : userInfo.userId));
    }
}
