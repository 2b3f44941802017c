package com.welvira.dubbing.base.helper

import android.content.Context
import android.widget.Toast
import com.welvira.dubbing.base.BaseApp

/** A short toast shown through the application context, for callers that hold no Context. */
fun toast(msg: String) = toast(BaseApp.app, msg)

/** A short toast. */
fun toast(context: Context, msg: String) = context.toast(msg, Toast.LENGTH_SHORT)

/** A toast of [duration] (Toast.LENGTH_SHORT or Toast.LENGTH_LONG). */
fun Context.toast(msg: String, duration: Int) {
    Toast.makeText(this, msg, duration).show()
}

/** Tells the user that a request failed: its message, or a general one. */
fun dispatchFailure(context: Context, error: Throwable?) {
    log(context, "failure: $error")
    toast(context, error?.message ?: "请求失败，请稍后重试")
}
