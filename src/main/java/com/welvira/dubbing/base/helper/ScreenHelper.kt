package com.welvira.dubbing.base.helper

import android.app.Activity
import android.content.Context
import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment

/** A dimension resource (written in dp) in px. */
fun Context.dpToPx(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

fun Fragment.dpToPx(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

@JvmName("dpToPxIn")
fun dpToPx(context: Context, @DimenRes id: Int): Int = context.dpToPx(id)

@JvmName("dpToPxIn")
fun dpToPx(fragment: Fragment, @DimenRes id: Int): Int = fragment.dpToPx(id)

/** Screen width in px. */
fun getWidth(activity: Activity): Int = activity.resources.displayMetrics.widthPixels

/** Screen height in px. */
fun getHeight(activity: Activity): Int = activity.resources.displayMetrics.heightPixels

/** Screen width in dp. */
fun getWidthInDp(activity: Activity): Float =
    activity.resources.displayMetrics.let { it.widthPixels / it.density }

/** Screen height in dp. */
fun getHeightInDp(activity: Activity): Float =
    activity.resources.displayMetrics.let { it.heightPixels / it.density }
