/*
 * Adapts an RxJava stream of Response objects to a SimpleHttpCallBack: subscribing triggers
 * onStart, each item goes to onSuccess or onError, and onCompleted follows both normal completion
 * and stream errors.
 */
package com.norravio.librequest

import android.util.Log

import com.alibaba.fastjson.JSON
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class Observe2Observer<T : Any>(val callBack: SimpleHttpCallBack<T>) : Observer<Any> {
    override fun onSubscribe(d: Disposable) {
        callBack.onStart()
    }

    override fun onNext(t: Any) {
        // An emitted item that is not a Response throws ClassCastException here.
        var baseData = (t as Response<T>)
        Log.e("PayResult", JSON.toJSONString(t))
        // both 200 and 400 count as success when the message is "SUCCESS"
        if ((200 == baseData.code || 400 == baseData.code) && "SUCCESS" == baseData.message) {
            callBack.onSuccess(baseData.data)
        } else {
            // A rejected response carries no exception, so its message is wrapped in a Throwable
            // for ApiException.
            callBack.onError(ApiException.handleException(Throwable(baseData.message)))
        }
    }

    override fun onError(e: Throwable) {
        callBack.onError(ApiException.handleException(e))
        callBack.onCompleted()
    }

    override fun onComplete() {
        callBack.onCompleted()
    }

}
