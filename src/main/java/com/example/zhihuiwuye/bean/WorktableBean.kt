package com.example.zhihuiwuye.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * One cell of a function grid. type "1" is a section header showing typeName; any other type is a
 * function with icon resId and label name, which is also the key the click handlers match on.
 */
data class WorktableBean(
    var resId: Int? = 0,
    var name: String? = "",
    var type: String? = "",
    var typeName: String? = ""
) : MultiItemEntity, Serializable {

    /**
     * 1 for a header, 2 for a function, so a multi-item adapter can pick the layout.
     */
    override val itemType: Int
        get() = if (type == "1") 1 else 2
}
