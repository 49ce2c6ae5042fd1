package com.example.libbase.listener

/**
 * Result of BaseActivity.requestPermission: onSuccess only when every requested permission was
 * granted, onError otherwise.
 */
interface OnRequestPermissionListener {
    fun onSuccess()
    /**
     * Also called on a partial grant: a single refused permission is enough.
     */
    fun onError()
}
