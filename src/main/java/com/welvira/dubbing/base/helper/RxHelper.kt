package com.welvira.dubbing.base.helper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

/**
 * Ends the stream when [owner] is destroyed, so a late answer reaches no finished screen.
 * Subscribe on the main thread (the lifecycle is watched from there).
 */
fun <T : Any> Observable<T>.bindLifeCycle(owner: LifecycleOwner): Observable<T> =
    takeUntil(Observable.create<Unit> { emitter ->
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) emitter.onNext(Unit)
        }
        owner.lifecycle.addObserver(observer)
        emitter.setCancellable {
            AndroidSchedulers.mainThread().scheduleDirect { owner.lifecycle.removeObserver(observer) }
        }
    })
