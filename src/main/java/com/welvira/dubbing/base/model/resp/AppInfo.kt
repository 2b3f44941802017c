/*
 * The data of getAppInfo's reply. It declares no fields, so Gson fills nothing.
 */
package com.welvira.dubbing.base.model.resp

import androidx.annotation.Keep

@Keep
class AppInfo
