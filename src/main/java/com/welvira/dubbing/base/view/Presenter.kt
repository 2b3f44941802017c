/*
 * Screens implement this to handle clicks and to load data.
 */
package com.welvira.dubbing.base.view

import android.view.View

interface Presenter : View.OnClickListener {
    fun loadData(isRefresh: Boolean)

    override fun onClick(view: View?)
}
