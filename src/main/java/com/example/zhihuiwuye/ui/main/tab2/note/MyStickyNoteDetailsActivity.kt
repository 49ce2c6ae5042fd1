/*
 * Shows one note, fetched by its id, with the title, the update time and the HTML content rendered
 * in a WebView. A bottom sheet offers modify and delete. The id comes from the "id" extra set by
 * start, and both the detail and delete requests send it. A successful delete posts a
 * "delete_note" EventBean, which the list screen listens for, and then closes this screen. A
 * "note_modify" event sets isModify, and after that onResume fetches the details again.
 */
package com.example.zhihuiwuye.ui.main.tab2.note

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.example.libbase.bean.EventBean
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.NoteBean
import com.example.zhihuiwuye.databinding.ActivityMyStickyNoteDetailsBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

class MyStickyNoteDetailsActivity :
    BaseBindingActivity<ActivityMyStickyNoteDetailsBinding>(ActivityMyStickyNoteDetailsBinding::inflate) {

    /**
     * Set only by modifyData and never cleared here, so after one modification every later
     * onResume fetches the details again.
     */
    private var isModify: Boolean = false
    /**
     * The last note returned by queryDetails, handed to AddStickyNoteActivity for editing; it
     * stays null until a fetch succeeds with data.
     */
    private var noteBean: NoteBean? = null
    private var id = "";
    override fun initView() {
        initEventBus()
        setNavigationViewBg("详情")
        // getStringExtra returns null when the extra is missing, and toString then turns that into
        // the text "null", which would be sent as the id.
        id = intent.getStringExtra("id").toString();
    }

    override fun initData() {
        queryDetails()
    }

    override fun initListener() {
        setRightIconOnClick(R.mipmap.icon_more, object : OnNavigationRightTextListener {
            override fun onClick() {
                showMoreDialog();
            }
        })
    }


    /**
     * A bottom dialog that can be swiped away. Cancel only dismisses it, while modify and delete
     * go through the shared click handler.
     */
    private fun showMoreDialog() {
        AnyLayer.dialog()
            .backgroundDimDefault()
            .gravity(Gravity.BOTTOM)
            // swipe downwards to dismiss
            .swipeDismiss(8)
            .contentView(R.layout.dialog_note_more)
            .onClickToDismiss(R.id.tv_cancel)
            .onClick({ layer: Layer, v: View ->
                layer.dismiss()
                // The layer is dismissed before the action runs, so the delete request's loading
                // spinner is not covered by the sheet.
                when (v.id) {
                    R.id.tv_delete -> delete()
                    // Passes noteBean as it stands, which may be null if the details have not
                    // loaded yet.
                    R.id.tv_modify -> AddStickyNoteActivity.start(this, noteBean)
                }
            }, R.id.tv_modify, R.id.tv_delete)
            .show()
    }

    private fun queryDetails() {

        val map = hashMapOf<String, Any>("id" to id)

        HttpRequest.getInstance()
            .noteDetails(map, object : SimpleHttpCallBack<NoteBean> {
                override fun onStart() {
                    super.onStart()
                    showLoading()

                }

                override fun onCompleted() {
                    super.onCompleted()
                    hideLoading()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    ToastUtils.showLong(e?.message)
                }

                // The loading spinner is shown in onStart and hidden in onCompleted; errors only
                // raise a toast and leave the views unchanged.
                override fun onSuccess(data: NoteBean?) {
                    super.onSuccess(data)
                    // Assigned even when data is null, which clears any note fetched earlier while
                    // the views keep their old text.
                    noteBean = data;
                    if (data != null) {
                        binding.apply {
                            tvArticleName.text = data.memoTopic
                            tvTime.text = data.updateDate;
                            // Rendered as an HTML string with no base URL, so only content
                            // embedded in the string itself is shown.
                            wvArticle.loadDataWithBaseURL(null, data.memoContent.toString(), "text/html", "UTF-8", null)
                        }
                    }
                }
            })
    }

    private fun delete() {
        val map = hashMapOf<String, Any>("id" to id)
        HttpRequest.getInstance()
            .deleteNote(map, object : SimpleHttpCallBack<Any> {

                override fun onStart() {
                    super.onStart()
                    showLoading()

                }

                override fun onCompleted() {
                    super.onCompleted()
                    hideLoading()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    ToastUtils.showLong(e?.message)
                }

                // The "delete_note" event sets the list screen's reload flag, so the removed note
                // disappears when that screen resumes after finish.
                override fun onSuccess(data: Any?) {
                    super.onSuccess(data)

                    ToastUtils.showLong("删除成功")

                    val eventBean = EventBean()
                    eventBean.type = "delete_note"
                    EventBus.getDefault().post(eventBean)
                    finish()
                }
            })
    }

    override fun onResume() {
        super.onResume()

        // Refetches only after a modify event has been received.
        if (isModify) {
            queryDetails()
        }
    }

    @Subscribe
    fun modifyData(eventBean: EventBean) {
        if ("note_modify" == eventBean.type) {
            isModify = true
        }
    }


    companion object {
        /**
         * The id is read back as the "id" extra in initView and is used for both the detail and
         * delete requests.
         */
        fun start(context: Context, id: String) {
            val intent = Intent(context, MyStickyNoteDetailsActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

}
