/*
 * Receives the SDK's answer to a setUserInfo request and only writes it to the log at info level
 * under the tag "KFUtils". Nothing is shown to the user, and the request is not retried.
 */
package callback;

import android.util.Log;

import com.qiyukf.nimlib.sdk.RequestCallback;

/**
 * Logs the customer-service SDK's answer to Unicorn.setUserInfo (ProfileFragment and
 * KFUtils.setKFUserInfo).
 */
public class UserInfoCallback implements RequestCallback<Void> {
    @Override
    public void onSuccess(Void param) {
        Log.i("KFUtils", "setUserInfo success");
    }

    @Override
    public void onFailed(int code) {
        // code is the SDK's failure code, logged unchanged.
        Log.i("KFUtils", "setUserInfo onFailed " + code);
    }

    @Override
    public void onException(Throwable exception) {
        Log.i("KFUtils", "setUserInfo onException");
    }
}
