package com.welvira.dubbing.base.helper

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

// The first parameter of these is the calling object, as the screens pass it; it is not used.

/** The distribution channel: the manifest's meta-data "CHANNEL" ("" without one). */
fun getChannel(caller: Any?, context: Context): String {
    val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
    return info.metaData?.getString("CHANNEL") ?: ""
}

/** This app's versionName. */
fun getVersionName(caller: Any?, context: Context): String =
    context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

/** Whether the app [pkg] is installed (and visible to this app, see the manifest's queries). */
fun isAppInstalled(caller: Any?, context: Context, pkg: String): Boolean = try {
    context.packageManager.getPackageInfo(pkg, 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}

/** Opens the app store's page of the app [pkg]. */
fun launchAppDetail(caller: Any?, context: Context, pkg: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$pkg"))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        log(caller, "no app store for $pkg: ${e.message}")
    }
}
