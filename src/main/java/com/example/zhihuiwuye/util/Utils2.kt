package com.example.zhihuiwuye.util

import android.content.Context
import java.math.BigDecimal
import java.math.RoundingMode

object Utils2 {

    /**
     * The installed app's versionName, or "" when the package has none.
     */
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /**
     * True when the server's version is newer than the installed one. Versions are compared part
     * by part as numbers, so "1.2.10" is newer than "1.2.9"; a missing part counts as 0 ("1.2"
     * equals "1.2.0") and so does a part that is not a number. An empty server version is never
     * newer.
     */
    fun updateVersice(localVersion: String?, serverVersion: String?): Boolean {
        // Null, empty or whitespace-only server versions never trigger an update.
        if (serverVersion.isNullOrBlank()) return false
        val local = parts(localVersion)
        val server = parts(serverVersion)
        for (i in 0 until maxOf(local.size, server.size)) {
            val l = local.getOrElse(i) { 0 }
            val s = server.getOrElse(i) { 0 }
            // The first differing part decides: in "1.10" against "1.9", 10 > 9, so "1.10" is
            // newer.
            if (s != l) return s > l
        }
        return false
    }

    /**
     * Parts are cut only at dots, so in "1.2-beta" the part "2-beta" counts as 0.
     */
    private fun parts(version: String?): List<Int> =
        version.orEmpty().trim().split(".").map { it.trim().toIntOrNull() ?: 0 }

    /**
     * An amount with two decimals, rounded half up, e.g. 1234.5 gives "1234.50".
     */
    fun formatMoney(money: Float): String = formatMoney(money.toString().toDouble())

    /**
     * Going through toString gives BigDecimal the shortest decimal form, so 2.675 becomes "2.68";
     * BigDecimal(2.675) holds 2.67499…, which would round to "2.67". The Float overload uses the
     * same route, so 0.1f is read as 0.1.
     */
    fun formatMoney(money: Double): String =
        BigDecimal(money.toString()).setScale(2, RoundingMode.HALF_UP).toPlainString()

    /**
     * After the row at [removed] is deleted, moves the entries of the rows below it up one
     * position, so a map keyed by adapter position stays with its rows.
     */
    fun <V> shiftKeysDown(map: MutableMap<Int, V>, removed: Int) {
        // The moved entries are copied and removed before any are written back, so a freshly
        // shifted key is never removed. With removed = 2, keys {1, 3, 4} become {1, 2, 3}.
        val moved = map.filterKeys { it > removed }
        moved.keys.forEach { map.remove(it) }
        moved.forEach { (key, value) -> map[key - 1] = value }
    }
}
