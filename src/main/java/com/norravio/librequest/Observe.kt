package com.norravio.librequest

import com.norravio.librequest.callback.SimpleHttpCallBack
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Runs a request on an IO thread and reports to the callback on the main thread. The three helpers
 * differ in which envelopes count as success: observe2 takes code 200 or 400 with "SUCCESS",
 * observe3 only 200 with "SUCCESS", observe4 any code 200. The request's and the callback's types
 * are matched by the caller (HttpRequest), so they are taken as they come.
 */
@Suppress("UNCHECKED_CAST")
object Observe {
    @JvmStatic
    fun observe2(observable: Observable<*>, callBack: SimpleHttpCallBack<*>) {
        // The callback's type is not checked here; an item of another type fails only when it
        // reaches the callback.
        subscribe(observable, Observe2Observer(callBack as SimpleHttpCallBack<Any>))
    }

    @JvmStatic
    fun observe3(observable: Observable<*>, callBack: SimpleHttpCallBack<*>) {
        subscribe(observable, Observe3Observer(callBack as SimpleHttpCallBack<Any>))
    }

    @JvmStatic
    fun observe4(observable: Observable<*>, callBack: SimpleHttpCallBack<*>) {
        subscribe(observable, Observe4Observer(callBack as SimpleHttpCallBack<Any>))
    }

    /**
     * The request runs on an IO thread, and the results are delivered on the main thread, so
     * callbacks may touch views.
     */
    private fun subscribe(observable: Observable<*>, observer: Observer<Any>) {
        (observable as Observable<Any>).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }
}
