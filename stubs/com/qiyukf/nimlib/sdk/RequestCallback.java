/*
 * Stand-in for the Qiyu customer-service SDK's request callback (the SDK is not served here).
 */
package com.qiyukf.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
