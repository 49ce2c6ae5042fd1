package com.example.zhihuiwuye.util

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The update check (Launch, PropertyHome) asks for an update only when the server's version is
 * newer than the installed one.
 */
@RunWith(RobolectricTestRunner::class)
class Utils2Test {

    @Test
    fun newerServerVersionAsksForUpdate() {
        // The first argument is the installed version, the second the server's.
        assertTrue(Utils2.updateVersice("1.0.0", "1.0.1"))
        assertTrue(Utils2.updateVersice("1.9.9", "2.0.0"))
        // numeric, not text order: 10 > 9
        assertTrue(Utils2.updateVersice("1.2.9", "1.2.10"))
        assertTrue(Utils2.updateVersice("1.2", "1.2.1"))
    }

    @Test
    fun sameOrOlderServerVersionDoesNot() {
        assertFalse(Utils2.updateVersice("1.0.1", "1.0.1"))
        assertFalse(Utils2.updateVersice("1.2.10", "1.2.9"))
        assertFalse(Utils2.updateVersice("2.0.0", "1.9.9"))
        // a missing part counts as 0
        assertFalse(Utils2.updateVersice("1.2.0", "1.2"))
        // A null or empty server version never asks for an update.
        assertFalse(Utils2.updateVersice("1.0.0", null))
        assertFalse(Utils2.updateVersice("1.0.0", ""))
    }
}
