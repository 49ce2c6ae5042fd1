package com.norravio.librequest

/**
 * The server's envelope around every answer: code 200 with message "SUCCESS" carries data.
 */
class Response<T> {
    /**
     * This stays 0 unless the body sets it. The observers compare it against 200 (and observe2
     * also against 400).
     */
    var code: Int = 0
    var message: String? = null
    var data: T? = null
}
