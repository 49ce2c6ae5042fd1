/*
 * Stores the current user's profile as a fastjson string under the key "user_info" in the default
 * MMKV store. `setUserInfo` writes the whole bean, and `getUserInfo` reads it back. Each update
 * method reads, changes and rewrites the stored JSON, and does nothing when nothing is stored or
 * parsing yields null.
 */
package com.example.zhihuiwuye.util

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.StringUtils
import com.example.zhihuiwuye.bean.UserInfoBean
import com.tencent.mmkv.MMKV

object UserInfoUtils {

    fun setUserInfo(userInfoBean: UserInfoBean?) {
        MMKV.defaultMMKV()
            .encode("user_info", JSON.toJSONString(userInfoBean))
    }

    @JvmStatic
    fun getUserInfo(): UserInfoBean {
        // Callers always get a non-null bean: a fresh empty one when nothing is stored or parsing
        // returns null.
        var userInfo = UserInfoBean()
        val userInfoJson = MMKV.defaultMMKV()
            .decodeString("user_info")
        if (!StringUtils.isEmpty(userInfoJson)) {
            userInfo = JSON.parseObject(userInfoJson, UserInfoBean::class.java) ?: userInfo
        }
        return userInfo
    }

    /**
     * All five fields are overwritten, even with empty strings. `workUnit` is stored in
     * `workName`.
     */
    fun updateInf(logo: String, name: String, sex: String, birthday: String, workUnit: String) {
        val mmkv = MMKV.defaultMMKV()
        val userInfoJson = mmkv.decodeString("user_info")
        if (!StringUtils.isEmpty(userInfoJson)) {
            val userInfo = JSON.parseObject(userInfoJson, UserInfoBean::class.java) ?: return
            userInfo.logo = logo
            userInfo.name = name
            userInfo.sex = sex
            userInfo.birthday = birthday
            userInfo.workName = workUnit
            mmkv.encode("user_info", JSON.toJSONString(userInfo))
        }
    }

    /**
     * The single-field setters pass "" for the other fields, and `updateUserInfo` treats "" as
     * "leave unchanged". So these setters cannot clear a field.
     */
    fun updateUserHead(head: String) {
        updateUserInfo(head, "","" ,"")
    }

    fun updateUserName(name: String) {
        updateUserInfo("", name,"" ,"")
    }

    fun updateUserSex(sex: String) {
        updateUserInfo("", "",sex ,"")
    }

    fun updateUserRole(role: String) {
        updateUserInfo("", "","" ,role)
    }
    private fun updateUserInfo(head: String, name: String, sex: String, role: String) {
        val mmkv = MMKV.defaultMMKV()
        val userInfoJson = mmkv.decodeString("user_info")
        if (!StringUtils.isEmpty(userInfoJson)) {
            val userInfo = JSON.parseObject(userInfoJson, UserInfoBean::class.java) ?: return
            // An empty argument keeps the stored value.
            if (!StringUtils.isEmpty(head)) {
                userInfo.logo = head
            }
            if (!StringUtils.isEmpty(name)) {
                userInfo.name = name
            }
            if (!StringUtils.isEmpty(sex)) {
                userInfo.sex = sex
            }
            mmkv.encode("user_info",JSON.toJSONString(userInfo))
        }
    }
}
