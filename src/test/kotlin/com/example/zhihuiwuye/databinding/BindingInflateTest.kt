/*
 * Checks that ActivitySetBinding inflates the settings layout and exposes the shared header's
 * binding as a view inside it.
 */
package com.example.zhihuiwuye.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.TextView
import com.example.zhihuiwuye.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A screen's layout inflates through its binding class, with the shared header bound inside. */
@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {
    @Test
    fun settingsLayoutBindsItsViewsAndTheHeader() {
        // Inflates under the app theme so that themed attributes in the layout resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = ActivitySetBinding.inflate(LayoutInflater.from(context))
        // The header binding's root is the same view object as the one found by id in the layout.
        assertSame(binding.header.root, binding.root.findViewById(R.id.header))
        assertEquals(R.id.ll_new_add, binding.header.llNewAdd.id)
        // Writing the title shows that the header's views can be reached and changed.
        binding.header.root.findViewById<TextView>(R.id.tv_title).text = "设置"
        assertEquals(R.id.tv_logout, binding.tvLogout.id)
    }
}
