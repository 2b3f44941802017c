package callback;

import android.util.Log;

import com.qiyukf.nimlib.sdk.RequestCallback;

/**
 * Logs the answer of the customer-service SDK to Unicorn.setUserInfo (as KFUtils.setKFUserInfo's
 * callback does).
 */
public class UserInfoCallback implements RequestCallback<Void> {
    @Override
    public void onSuccess(Void param) {
        Log.i("KFUtils", "setUserInfo success");
    }

    @Override
    public void onFailed(int code) {
        Log.i("KFUtils", "setUserInfo onFailed " + code);
    }

    @Override
    public void onException(Throwable exception) {
        Log.i("KFUtils", "setUserInfo onException");
    }
}
