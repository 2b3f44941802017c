/*
 * Starts activities from a fragment, activity or dialog, optionally gated on login, and swaps
 * fragments in one container. When login is true and SPUtil.user is null, each navigateToActivity
 * variant opens LoginActivity instead; otherwise it launches an explicit intent carrying the
 * optional Serializable under Constants.KEY_EXTRA. switchFragment hides, adds and shows fragments
 * in one committed transaction. The navigateFrom functions forward to the extensions.
 */
package com.welvira.dubbing.helper

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment
import com.welvira.dubbing.R
import com.welvira.dubbing.base.model.Constants
import com.welvira.dubbing.base.utils.SPUtil
import com.welvira.dubbing.ui.login.LoginActivity
import java.io.Serializable

fun Fragment.navigateToActivity(
    activityClass: Class<*>,
    login: Boolean,
    serializable: Serializable? = null
) {
    if (login) {
        if (SPUtil.user == null) {
            startActivity(Intent(context, LoginActivity::class.java))
            // Returns before any intent is built, so neither the target class nor the extra is
            // passed on to LoginActivity.
            return
        }
    }
    val intent = Intent()
    if (serializable != null) {
        val bundle = Bundle()
        // The target screen has to read the object back under this same key.
        bundle.putSerializable(Constants.KEY_EXTRA, serializable)
        intent.putExtras(bundle)
    }
    // The host activity supplies the component context; with no host attached, the class is left
    // unset.
    activity?.let { intent.setClass(it, activityClass) }
    startActivity(intent)
}
/**
 * fragment之间的切换
 */
fun AppCompatActivity.switchFragment(currentFragment: Fragment?,targetFragment: Fragment, tag: String? = null) {
    //开启事务
    val transaction =
        supportFragmentManager.beginTransaction()
    //隐藏正在显示的fragment
    if(currentFragment != null){
        transaction.hide(currentFragment)
    }
    // A fragment already added cannot be added again, so later switches only hide and show
    // existing instances, which keep their state.
    if (!targetFragment.isAdded) {
        transaction.add(
            R.id.nav_host_fragment,
            targetFragment,
            tag
        )
    }
    //显示将要去的fragment
    transaction.show(targetFragment).commit()
}
fun Activity.navigateToActivity(
    activityClass: Class<*>,
    login: Boolean,
    serializable: Serializable? = null
) {
    if (login) {
        if (SPUtil.user == null) {
            startActivity(Intent(this, LoginActivity::class.java))
            return
        }
    }
    val intent = Intent()
    if (serializable != null) {
        val bundle = Bundle()
        bundle.putSerializable(Constants.KEY_EXTRA, serializable)
        intent.putExtras(bundle)
    }
    intent.setClass(this, activityClass)
    startActivity(intent)
}

fun AppCompatDialog.navigateToActivity(
    activityClass: Class<*>,
    login: Boolean,
    serializable: Serializable? = null
) {
    if (login) {
        if (SPUtil.user == null) {
            // A dialog has no startActivity of its own, so both the login redirect and the target
            // launch go through its context.
            context.startActivity(Intent(context, LoginActivity::class.java))
            return
        }
    }
    val intent = Intent()
    if (serializable != null) {
        val bundle = Bundle()
        bundle.putSerializable(Constants.KEY_EXTRA, serializable)
        intent.putExtras(bundle)
    }
    intent.setClass(context, activityClass)
    context.startActivity(intent)
}

// The same, called with the receiver as the first argument.
@JvmName("navigateFrom")
fun navigateToActivity(
    activity: Activity,
    activityClass: Class<*>,
    login: Boolean,
    serializable: Serializable? = null
) = activity.navigateToActivity(activityClass, login, serializable)

/**
 * These overloads share the JVM name navigateFrom and stay distinct because their first parameter
 * types differ.
 */
@JvmName("navigateFrom")
fun navigateToActivity(
    fragment: Fragment,
    activityClass: Class<*>,
    login: Boolean,
    serializable: Serializable? = null
) = fragment.navigateToActivity(activityClass, login, serializable)

@JvmName("navigateFrom")
fun navigateToActivity(
    dialog: AppCompatDialog,
    activityClass: Class<*>,
    login: Boolean,
    serializable: Serializable? = null
) = dialog.navigateToActivity(activityClass, login, serializable)
