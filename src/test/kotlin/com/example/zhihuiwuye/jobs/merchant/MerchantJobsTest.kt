/*
 * Tests merchant product and category management on the main screen's fragments after signIn(3).
 * The product test filters the list by category, puts a withdrawn item on sale and deletes it,
 * then adds an item with a main and a detail picture. It edits that item's price from the list and
 * saves another item with no main picture. Each step is checked both in the list and in the
 * server's merchantProduct records. The category test checks that an empty name is refused, then
 * covers an add and a delete, comparing the list count with the record count at the end.
 */
package com.example.zhihuiwuye.jobs.merchant

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.awaitRows
import com.example.zhihuiwuye.click
import com.example.zhihuiwuye.count
import com.example.zhihuiwuye.idleUntil
import com.example.zhihuiwuye.openNext
import com.example.zhihuiwuye.pickPhoto
import com.example.zhihuiwuye.row
import com.example.zhihuiwuye.settle
import com.example.zhihuiwuye.signIn
import com.example.zhihuiwuye.startStandIn
import com.example.zhihuiwuye.tap
import com.example.zhihuiwuye.tapChild
import com.example.zhihuiwuye.textOf
import com.example.zhihuiwuye.toast
import com.example.zhihuiwuye.type
import com.example.zhihuiwuye.ui.main.tab2.merchant.AddCategoryActivity
import com.example.zhihuiwuye.ui.main.tab2.merchant.CommodityCategoryFragment
import com.example.zhihuiwuye.ui.main.tab3.merchant.AddCommodityActivity
import com.example.zhihuiwuye.ui.main.tab3.merchant.CommodityListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MerchantJobsTest {
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    /**
     * Reads the records afresh on each call, so every check sees the state after the latest
     * request.
     */
    private fun products() = server.records("merchantProduct")

    /** Job 41: the list by category; release, withdraw, delete; add with images, then edit. */
    @Test
    fun commoditiesListReleaseDeleteAddAndEdit() {
        val main = signIn(3)
        // The product list is a fragment of the main screen, so the test searches the fragment's
        // root view rather than an activity.
        val page = main.supportFragmentManager.fragments.first { it is CommodityListFragment }.requireView()
        val list = page.findViewById<RecyclerView>(R.id.rv_commodity).awaitRows(3)
        assertEquals(3, list.count())
        val categories = page.findViewById<RecyclerView>(R.id.rv_category).awaitRows(3)
        // Row 0 is the all-categories entry; choosing row 2 narrows the three products down to the
        // single withdrawn one.
        assertEquals("全部", textOf(categories.row(0)).trim())
        categories.row(2).performClick()
        idleUntil { list.count() == 1 }
        assertTrue(textOf(list.row(0)).contains("抽纸 3包装"))

        // The withdrawn one goes on sale, then is deleted.
        list.row(0).findViewById<View>(R.id.tv_sales_status).performClick()
        idleUntil { toast() == "上架成功" }
        assertEquals("1", products().first { it["id"] == "SP003" }["isRelease"])
        list.row(0).findViewById<View>(R.id.tv_status).performClick()
        idleUntil { toast() == "删除成功" }
        assertTrue(products().none { it["id"] == "SP003" })
        idleUntil { list.count() == 0 }

        // Add a product with a main picture and a detail picture.
        page.findViewById<View>(R.id.tv_right).performClick()
        settle()
        val add = openNext<AddCommodityActivity>()
        pickPhoto(add) { add.click(R.id.img_main_photo) }
        // After the main picture, the detail-picture list holds at least one row; tapping its
        // first row adds a detail picture, which gives two rows.
        idleUntil { add.findViewById<RecyclerView>(R.id.rv_details_photo).count() >= 1 }
        pickPhoto(add) { add.findViewById<RecyclerView>(R.id.rv_details_photo).row(0).performClick() }
        idleUntil { add.findViewById<RecyclerView>(R.id.rv_details_photo).count() == 2 }
        add.type(R.id.et_product_name, "挂面 1kg")
        add.type(R.id.et_selling_price, "8.80")
        add.type(R.id.et_product_spec, "1kg/袋")
        add.type(R.id.et_product_number, "60")
        add.click(R.id.rl_good_category)
        val sheet = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_category)
        // The first category in the sheet is 粮油调味, which the saved product carries as code FL001.
        sheet.tap(0)
        assertEquals("粮油调味", add.findViewById<TextView>(R.id.tv_commodity_category).text.toString())
        add.click(R.id.tv_save)
        idleUntil { add.isFinishing }
        assertEquals("保存成功", toast())
        val saved = products().first { it["productName"] == "挂面 1kg" }
        assertEquals("FL001", saved["firstProductCategoryCode"])
        // Both images are stored as server paths containing /files/.
        assertTrue(saved["bigImg"].toString().contains("/files/"))
        assertTrue(saved["smallImg"].toString().contains("/files/"))

        // Edit it from the list.
        categories.row(0).performClick()
        // Back on all categories the list returns to three: the three seeded products, minus the
        // deleted SP003, plus the new one.
        idleUntil { list.count() == 3 }
        // Finds the new product's row by name; its edit button opens the same add screen, filled
        // in with the product's data.
        val at = (0 until list.count()).first { textOf(list.row(it)).contains("挂面 1kg") }
        list.tapChild(at, R.id.tv_compile)
        val edit = openNext<AddCommodityActivity>()
        // The form loads the product after opening, so the test waits for the name before reading
        // the price.
        idleUntil { edit.findViewById<EditText>(R.id.et_product_name).text.isNotEmpty() }
        assertEquals("8.80", edit.findViewById<EditText>(R.id.et_selling_price).text.toString())
        edit.type(R.id.et_selling_price, "9.90")
        edit.click(R.id.tv_save)
        idleUntil { edit.isFinishing }
        // sellPrice is compared as the text "9.90", exactly as typed.
        assertEquals("9.90", products().first { it["productName"] == "挂面 1kg" }["sellPrice"])

        // One with no main picture is saved too, with an empty one.
        page.findViewById<View>(R.id.tv_right).performClick()
        settle()
        val bare = openNext<AddCommodityActivity>()
        bare.type(R.id.et_product_name, "食用盐 400g")
        bare.type(R.id.et_selling_price, "2.50")
        bare.type(R.id.et_product_spec, "400g/袋")
        bare.type(R.id.et_product_number, "100")
        bare.click(R.id.rl_good_category)
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_category).tap(0)
        bare.click(R.id.tv_save)
        idleUntil { bare.isFinishing }
        // Without a main picture the save still succeeds, and bigImg is stored empty.
        assertEquals("", products().first { it["productName"] == "食用盐 400g" }["bigImg"])
    }

    /** Job 42: a category added shows in the list; an empty name is refused; one is deleted. */
    @Test
    fun categoriesAddRefuseEmptyAndDelete() {
        val main = signIn(3)
        main.click(R.id.ll_tab5)
        // The category list lives in the fragment shown by the fifth tab.
        val page = main.supportFragmentManager.fragments.first { it is CommodityCategoryFragment }.requireView()
        val list = page.findViewById<RecyclerView>(R.id.rv_category).awaitRows(2)
        assertEquals(2, list.count())
        page.findViewById<View>(R.id.ll_new_add).performClick()
        settle()
        val add = openNext<AddCategoryActivity>()
        add.click(R.id.tv_save)
        assertEquals("请输入分类名称", toast())
        add.type(R.id.et_category_name, "休闲零食")
        add.click(R.id.tv_save)
        idleUntil { add.isFinishing }
        // The two seeded categories plus the new one give three rows.
        idleUntil { list.count() == 3 }
        assertTrue((0 until 3).any { textOf(list.row(it)).contains("休闲零食") })

        list.row(0).findViewById<View>(R.id.img_first_delete).performClick()
        // Waits for both the shorter list and the toast together; the toast is asserted again
        // afterwards, so a failure names it.
        idleUntil { list.count() == 2 && toast() == "删除成功" }
        assertEquals("删除成功", toast())
        // After the add and the delete, the server holds two categories again.
        assertEquals(2, server.records("merchantProductCategory").size)
    }
}
