/*
 * Exercises UserInfoUtils on top of MMKV, which is initialized before each test. It covers reading
 * with nothing stored, a full store-and-read round trip including a list field, and the partial
 * update methods. The update tests show that each update changes only the fields it names and
 * keeps userCode. They also show that updates with nothing stored leave the name null.
 */
package com.example.zhihuiwuye.util

import com.example.zhihuiwuye.bean.UserInfoBean
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The signed-in user is kept as JSON under "user_info"; screens read it back and edit parts of it.
 */
@RunWith(RobolectricTestRunner::class)
class UserInfoUtilsTest {

    @Before
    fun setUp() {
        // MMKV has to be initialized before UserInfoUtils can read or write, so this runs before
        // every test.
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @Test
    fun nobodySignedInGivesAnEmptyUser() {
        val user = UserInfoUtils.getUserInfo()
        assertNull(user.userCode)
        assertNull(user.name)
    }

    @Test
    fun storesAndReadsTheSignedInUser() {
        UserInfoUtils.setUserInfo(UserInfoBean().apply {
            userCode = "U001"
            name = "张三"
            phone = "13800000000"
            // A list field, checked after the round trip to show lists come back with their order.
            organCodeList = arrayListOf("O1", "O2")
        })

        val user = UserInfoUtils.getUserInfo()
        assertEquals("U001", user.userCode)
        assertEquals("张三", user.name)
        assertEquals("13800000000", user.phone)
        assertEquals(listOf("O1", "O2"), user.organCodeList)
    }

    @Test
    fun updatesChangeOnlyTheirFieldsAndKeepTheRest() {
        UserInfoUtils.setUserInfo(UserInfoBean().apply {
            userCode = "U001"
            name = "张三"
            sex = "1"
        })

        UserInfoUtils.updateUserName("李四")
        // an empty value keeps the stored one
        UserInfoUtils.updateUserSex("")
        UserInfoUtils.updateUserHead("http://host/logo.png")
        var user = UserInfoUtils.getUserInfo()
        assertEquals("李四", user.name)
        assertEquals("1", user.sex)
        assertEquals("http://host/logo.png", user.logo)
        assertEquals("U001", user.userCode)

        // Here an empty logo is stored as "", unlike updateUserSex(""), which kept the old value:
        // the rules differ between the methods.
        UserInfoUtils.updateInf("", "王五", "2", "1990-01-02", "某单位")
        user = UserInfoUtils.getUserInfo()
        assertEquals("", user.logo)
        assertEquals("王五", user.name)
        assertEquals("2", user.sex)
        assertEquals("1990-01-02", user.birthday)
        assertEquals("某单位", user.workName)
        assertEquals("U001", user.userCode)
    }

    @Test
    fun updatesDoNothingWhenNobodyIsSignedIn() {
        UserInfoUtils.updateUserName("李四")
        UserInfoUtils.updateInf("logo", "王五", "2", "1990-01-02", "某单位")
        // With no user stored, neither update creates one, so the name is still null.
        assertNull(UserInfoUtils.getUserInfo().name)
    }
}
