package com.norravio.librequest.callback;

import com.norravio.librequest.exception.ApiException;

/**
 * What a request reports back, in this order: onStart when it is subscribed, then onSuccess with the
 * envelope's data or onError, and onCompleted last (also after an error). Each does nothing unless
 * overridden.
 */
public interface SimpleHttpCallBack<T> {
    default void onStart() {
    }

    default void onSuccess(T t) {
    }

    default void onError(ApiException e) {
    }

    default void onCompleted() {
    }
}
