package com.example.zhihuiwuye.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.WorktableBean

/**
 * Function grid with section headers: type "1" items are headers showing typeName across the whole
 * row, the others are cells with an icon and a name.
 */
class WorktableAdapter : BaseMultiItemQuickAdapter<WorktableBean, BaseViewHolder>() {

    init {
        addItemType(TYPE_HEADER, R.layout.adapter_worktable_header)
        addItemType(TYPE_FUNCTION, R.layout.adapter_worktable_content)
        // A header takes spanCount cells, so it fills its own row; a function cell takes one.
        setGridSpanSizeLookup { gridLayoutManager, viewType, _ ->
            if (viewType == TYPE_HEADER) gridLayoutManager.spanCount else 1
        }
    }

    override fun convert(holder: BaseViewHolder, item: WorktableBean) {
        // This branches on the holder's view type, so the bound fields always match the layout the
        // holder was built with.
        if (holder.itemViewType == TYPE_HEADER) {
            holder.setText(R.id.tv_type_name, item.typeName)
        } else {
            holder.setText(R.id.icon_name, item.name)
            // A null resId sets resource 0, which clears the icon rather than keeping a recycled
            // one.
            holder.setImageResource(R.id.img_icon, item.resId ?: 0)
        }
    }

    companion object {
        // The item types WorktableBean.itemType returns.
        private const val TYPE_HEADER = 1
        private const val TYPE_FUNCTION = 2
    }
}
