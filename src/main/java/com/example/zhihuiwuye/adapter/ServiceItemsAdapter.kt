/*
 * Binds each row of an editable service-project list and keeps what the user typed in four maps
 * keyed by row position, so the values survive when rows are rebound. On each bind, the row's
 * location label and three text fields are restored from the maps. Text watchers are then attached
 * that write every edit back under the row's position. A row with no map entry shows empty text.
 */
package com.example.zhihuiwuye.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.ServiceProjectBean

class ServiceItemsAdapter :
    BaseQuickAdapter<ServiceProjectBean, BaseViewHolder>(R.layout.adapter_service_items){

    /**
     * Holds a location code for each row position. Code 1 shows the local-project label and 2
     * shows the out-of-town label; any other or missing code shows an empty label. All four maps
     * are public vars, so code outside this class can read or replace them.
     */
    var projectLocationMap=LinkedHashMap<Int,Int>()
    var projectNameMap=LinkedHashMap<Int,String>()
    var projectAreaMap=LinkedHashMap<Int,String>()
    var projectAddressMap=LinkedHashMap<Int,String>()
    override fun convert(holder: BaseViewHolder, item: ServiceProjectBean) {
        // Only rows after the first get a visible delete control; the first row shows none.
        holder.setVisible(R.id.tv_delete,holder.layoutPosition>0)


        var projectLocation=""
        if (projectLocationMap.containsKey(holder.layoutPosition)){
            when(projectLocationMap.get(holder.layoutPosition)){
                1->projectLocation="本地项目"
                2->projectLocation="外地项目"
            }
        }
        holder.setText(R.id.tv_project_location,projectLocation)
        // Text is restored before this bind's watchers are attached below, so restoring it does
        // not pass through them.
        holder.setText(R.id.et_project_name,if (projectNameMap.containsKey(holder.layoutPosition)) projectNameMap.get(holder.layoutPosition) else "")
        holder.setText(R.id.et_project_area,if (projectAreaMap.containsKey(holder.layoutPosition)) projectAreaMap.get(holder.layoutPosition) else "")
        holder.setText(R.id.et_project_address,if (projectAddressMap.containsKey(holder.layoutPosition)) projectAddressMap.get(holder.layoutPosition) else "")

        holder.getView<EditText>(R.id.et_project_name)?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            // layoutPosition is read when the edit happens, not at bind time, so the text is
            // stored under the row's position at that moment.
            override fun afterTextChanged(editable: Editable?) {
                projectNameMap.put(holder.layoutPosition,editable.toString())
            }

        })
        holder.getView<EditText>(R.id.et_project_area)?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                projectAreaMap.put(holder.layoutPosition,editable.toString())
            }

        })
        holder.getView<EditText>(R.id.et_project_address)?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                projectAddressMap.put(holder.layoutPosition,editable.toString())
            }

        })

    }
}
