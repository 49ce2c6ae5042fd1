/*
 * Holds one organization record as a flat set of mutable, nullable properties with no logic of its
 * own. Every field starts as null and stays null until assigned, so readers must handle null for
 * each one. It is Serializable, so the whole object, including its two lists, can go through Java
 * object serialization.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

class OrganBean :Serializable{

    var address: String? = null
    var areaCode: String? = null
    var areaName: String? = null
    var bankAccount: String? = null
    var childCompanyCode: String? = null
    var childCompanyName: String? = null
    var cityCode: String? = null
    var cityName: String? = null
    var closedStatus: String? = null
    var committeeManagementCode: String? = null
    var committeeManagementName: String? = null
    var communityCode: String? = null
    var communityName: String? = null
    var companyCode: String? = null
    var companyName: String? = null
    var contactsCode: String? = null
    var contactsName: String? = null
    var contactsPhone: String? = null
    /**
     * Times, flags, levels and sequence numbers are all kept as raw text, so nothing is parsed
     * here; sorting sequenceNo as a string puts "10" before "9".
     */
    var createTime: String? = null
    var creator: String? = null
    var departmentCode: String? = null
    var departmentName: String? = null
    var description: String? = null
    var email: String? = null
    var excludeType: String? = null
    var executeUserName: String? = null
    var fax: String? = null
    var highestDataLevelFlag: String? = null
    var houseManagementCode: String? = null
    var houseManagementName: String? = null
    var id: String? = null
    var managementAreaCode: String? = null
    var managementAreaLevel: String? = null
    var managementAreaLevelCode: String? = null
    var managementAreaName: String? = null
    var managementAreaType: String? = null
    var managementAreaTypeCode: String? = null
    var openingBank: String? = null
    var organAlias: String? = null
    var organCode: String? = null
    var organGroup: String? = null
    var organLevel: String? = null
    var organName: String? = null
    var organType: String? = null
    var parentCode: String? = null
    var parentName: String? = null
    var phone: String? = null
    var propertyAssociationCode: String? = null
    var propertyAssociationName: String? = null
    var provinceCode: String? = null
    var provinceName: String? = null
    var remark: String? = null
    var rentedOutFlag: String? = null
    var sequenceNo: String? = null
    var status: String? = null
    var streetCode: String? = null
    var streetName: String? = null
    var updator: String? = null
    var userCode: String? = null
    var userName: String? = null
    /**
     * The element type is Any, so callers must cast each item. Serialization succeeds only if
     * every element is itself Serializable; otherwise it throws NotSerializableException.
     */
    var children: List<Any>? = null
    /**
     * The same rules as children apply: untyped elements, null when unset, and each element must
     * be serializable.
     */
    var organCodeList: List<Any>? = null
}
