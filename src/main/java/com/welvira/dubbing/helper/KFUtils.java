/*
 * Sets up the in-app customer-service SDK (Unicorn) with options built from the locally stored
 * user, and gives it a Glide-backed image loader. It also sends that user's profile to the SDK.
 * Both options() and setKFUserInfo() read the same user from SPUtil, and a missing user disables
 * the per-user parts of each.
 */
package com.welvira.dubbing.helper;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnicornImageLoader;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.welvira.dubbing.base.model.bean.XUser;
import com.welvira.dubbing.base.utils.SPUtil;

import org.json.JSONObject;

import callback.UserInfoCallback;

public class KFUtils {
    public static void init(Application application) {
        // The returned success flag is only logged. A failed init does not stop the app.
        boolean init = Unicorn.init(application, "YOUR_QIYU_APP_KEY", options(), new GlideImageLoader(application));
        Log.i("KFUtils", "kf init " + init);
    }

    /**
     * The notification config is always set. UI customization, which covers the avatar and hidden
     * audio, is attached only when a user is stored, so a logged-out start leaves uiCustomization
     * unset.
     */
    private static YSFOptions options() {
        YSFOptions options = new YSFOptions();
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        XUser user = SPUtil.INSTANCE.getUser();
        if (user != null) {
            UICustomization uiCustomization = new UICustomization();
            uiCustomization.rightAvatar = user.getHeadUrl();
            uiCustomization.titleBarStyle = 0;
            uiCustomization.hideAudio = true;
            options.uiCustomization = uiCustomization;
        }
        return options;

    }

    /**
     * Adapts Glide to the SDK's image-loader interface.
     */
    public static class GlideImageLoader implements UnicornImageLoader {
        private Context context;

        public GlideImageLoader(Context context) {
            // Keeps the application context, so an Activity passed in is not held for as long as
            // the SDK keeps this loader.
            this.context = context.getApplicationContext();
        }

        @Override
        public void loadImage(String uri, final int width, final int height, final ImageLoaderListener listener) {
            int targetWidth;
            int targetHeight;

            // If either size is not positive, both sizes fall back to the original size. For
            // example, width 0 and height 200 load the full-size bitmap instead of a
            // half-specified size.
            if (width <= 0 || height <= 0) {
                targetWidth = Target.SIZE_ORIGINAL;
                targetHeight = Target.SIZE_ORIGINAL;
            } else {
                targetWidth = width;
                targetHeight = height;
            }
            Glide.with(context).asBitmap().load(uri).into(new CustomTarget<Bitmap>(targetWidth, targetHeight) {

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // The listener may be null, in which case the loaded bitmap is simply dropped.
                    if (listener != null) {
                        listener.onLoadComplete(resource);
                    }
                }

                // Nothing to release, because this target never stores the bitmap and hands it
                // straight to the listener.
                @Override
                public void onLoadCleared(Drawable placeholder) {

                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    if (listener != null) {
                        listener.onLoadFailed(null);
                    }
                }

            });
        }

        @Override
        public Bitmap loadImageSync(String uri, int width, int height) {
            return null;
        }
    }

    /**
     * Does nothing when no user is stored, so calling it before login has no effect.
     */
    public static void setKFUserInfo() {
        XUser user = SPUtil.INSTANCE.getUser();
        YSFUserInfo ysfUserInfo = new YSFUserInfo();
        if (user != null) {
            ysfUserInfo.userId = String.valueOf(user.getUserId());
            ysfUserInfo.authToken = "auth-token-from-user-server";

            // Builds the JSON array by hand. Only the nickname passes through JSONObject.quote, so
            // a nickname like a"b becomes "魔音配音-a\"b" and still parses.
            ysfUserInfo.data = "[" +
                    "{\"key\":\"real_name\", \"value\":" + JSONObject.quote("魔音配音-" + user.getNickName()) + "}," +
                    "{\"key\":\"mobile_phone\", \"hidden\":true}," +
                    "{\"key\":\"email\", \"value\":\"\"}," +
                    "{\"key\":\"avatar\", \"value\":\"" + user.getHeadUrl() + "\"}" +
                    "]";
            Log.i("KFUtils", "userInfo:" + ysfUserInfo.data);

            Unicorn.setUserInfo(ysfUserInfo);
            Unicorn.setUserInfo(ysfUserInfo, new UserInfoCallback());
        }
    }

}
