package com.example.zhihuiwuye.listener

/**
 * Receives the row picked in the bottom list dialog: its index in the list and its text.
 */
interface OnDialogSelectListener {
    /**
     * Called with the picked row's position and the text it shows.
     */
    fun onCallBack(index: Int, text: String)
}
