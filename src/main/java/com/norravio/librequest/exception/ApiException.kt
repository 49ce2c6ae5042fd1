package com.norravio.librequest.exception

import java.io.IOException
import retrofit2.HttpException

/**
 * A failed request as the screens show it: message is the text they toast.
 */
class ApiException(val code: Int, override val message: String?, cause: Throwable? = null) :
    Exception(message, cause) {

    /**
     * Codes: the HTTP status for HTTP failures, -1 for I/O failures, -2 for anything else. An
     * ApiException passes through unchanged, so converting it twice keeps its code and message.
     */
    companion object {
        /** The server's own message is kept; transport and HTTP failures get a readable text. */
        @JvmStatic
        fun handleException(e: Throwable): ApiException = when (e) {
            is ApiException -> e
            is HttpException -> ApiException(e.code(), "服务器错误(${e.code()})", e)
            is IOException -> ApiException(-1, "网络连接失败，请检查网络", e)
            else -> ApiException(-2, e.message ?: "未知错误", e)
        }
    }
}
