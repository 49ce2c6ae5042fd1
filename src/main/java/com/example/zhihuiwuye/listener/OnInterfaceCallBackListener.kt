package com.example.zhihuiwuye.listener

/**
 * Hands the text result of a request back to its caller; errors are reported as "".
 */
interface OnInterfaceCallBackListener {
    /**
     * An empty data string means failure; check it before parsing.
     */
    fun result(data: String)
}
