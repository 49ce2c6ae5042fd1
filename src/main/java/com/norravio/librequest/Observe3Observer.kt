/*
 * Same callback adapter as Observe2Observer but stricter, as only code 200 with message "SUCCESS"
 * reaches onSuccess, so code 400 with "SUCCESS" goes to onError.
 */
package com.norravio.librequest

import android.util.Log

import com.alibaba.fastjson.JSON
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class Observe3Observer<T : Any>(val callBack: SimpleHttpCallBack<T>) : Observer<Any> {
    override fun onSubscribe(d: Disposable) {
        callBack.onStart()
    }

    override fun onNext(t: Any) {
        var baseData = (t as Response<T>)
        Log.e("PayResult", JSON.toJSONString(t))
        if (200 == baseData.code && "SUCCESS" == baseData.message) {
            callBack.onSuccess(baseData.data)
        } else {
            callBack.onError(ApiException.handleException(Throwable(baseData.message)))
        }
    }

    override fun onError(e: Throwable) {
        callBack.onError(ApiException.handleException(e))
        // The error path calls onCompleted itself, since RxJava never calls onComplete after
        // onError.
        callBack.onCompleted()
    }

    override fun onComplete() {
        callBack.onCompleted()
    }

}
