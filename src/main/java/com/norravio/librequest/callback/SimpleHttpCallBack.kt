package com.norravio.librequest.callback

import com.norravio.librequest.exception.ApiException

/**
 * What a request reports back, in this order: onStart when it is subscribed, then onSuccess with the
 * envelope's data (which may be null) or onError, and onCompleted last (also after an error). Each
 * does nothing unless overridden. A callback for T? serves a request for T.
 */
interface SimpleHttpCallBack<in T> {
    fun onStart() {}

    /**
     * Because T is declared in, a callback for a wider type (e.g. Any) can be passed where a
     * callback for String is expected.
     */
    fun onSuccess(t: T?) {}

    fun onError(e: ApiException?) {}

    fun onCompleted() {}
}
