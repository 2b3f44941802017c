package com.welvira.dubbing.base.helper

import android.util.Log

/**
 * Debug log tagged with the caller's class name: `log("…")` inside a class, `intent.log("…")`.
 */
fun Any?.log(msg: String?) = log(this, msg)

/** Debug log tagged with [tag]'s class name: `log(this, "…")`. */
@JvmName("logWithTag")
fun log(tag: Any?, msg: String?) {
    Log.d(tagOf(tag), msg ?: "null")
}

private fun tagOf(tag: Any?): String {
    if (tag == null) return "null"
    return tag.javaClass.simpleName.ifEmpty { tag.javaClass.name.substringAfterLast('.') }
}
