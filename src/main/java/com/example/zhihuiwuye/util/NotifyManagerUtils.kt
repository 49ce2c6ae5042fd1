package com.example.zhihuiwuye.util

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * The answer is for the app as a whole, not for a single notification channel.
 */
object NotifyManagerUtils {

    /**
     * Whether the user allows this app's notifications.
     */
    fun isNotifyEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
}
