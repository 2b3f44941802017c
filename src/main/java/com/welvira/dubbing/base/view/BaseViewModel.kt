/*
 * ViewModel base giving subclasses a page size and an XRepo.
 */
package com.welvira.dubbing.base.view

import com.welvira.dubbing.base.model.repo.XRepo

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {
    val PAGE_SIZE = 20

    val xrepo = XRepo.getInstance("com.welvira.dubbing")
}
