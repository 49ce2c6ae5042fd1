/*
 * Lets the user create a new sticky note or edit an existing one, then sends it to the server. A
 * NoteBean passed in the "data" extra switches the screen into edit mode. initView reads that
 * NoteBean, initData copies its fields into the inputs and stores its id, and submit chooses
 * modify instead of add by whether id is empty. On success each request shows a toast, posts an
 * EventBean whose type tells a create from an edit over EventBus, and closes the screen.
 */
package com.example.zhihuiwuye.ui.main.tab2.note

import android.content.Context
import android.content.Intent
import android.text.Html
import com.blankj.utilcode.util.ToastUtils
import com.example.libbase.bean.EventBean
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.NoteBean
import com.example.zhihuiwuye.databinding.ActivityAddStickyNoteBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.UserInfoUtils
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

class AddStickyNoteActivity :
    BaseBindingActivity<ActivityAddStickyNoteBinding>(ActivityAddStickyNoteBinding::inflate) {
    /**
     * Null when the screen is opened for a new note.
     */
    private var noteBean: NoteBean? = null
    /**
     * Empty means create. It is set from the passed note in initData, and both the title and
     * submit's choice of request depend on it.
     */
    private var id = ""

    override fun initView() {
        noteBean = intent.getSerializableExtra("data") as NoteBean?
    }

    override fun initData() {
        noteBean?.let {
            id = "${it.id}"

            binding.etTitle.setText(it.memoTopic)
            // memoContent is parsed as HTML, so its tags are rendered as styled text. What submit
            // later sends is the edit text's plain string.
            binding.etContent.setText(Html.fromHtml(it.memoContent))

            binding.tvSubmit.text = "确认"
        }

        // Runs after the let block, so id already reflects any passed note.
        setNavigationViewBg(if (id.isEmpty()) "添加便签" else "修改便签")
    }

    override fun initListener() {
        binding.tvSubmit.setOnClickListener {
            submit()
        }
    }

    private fun submit() {
        val title = binding.etTitle.text.toString()
        val content = binding.etContent.text.toString()

        // The title is checked before the content, so with both empty only the title prompt shows.
        // Whitespace-only input is not empty and passes.
        if (title.isEmpty()) {
            ToastUtils.showLong("请输入标题")
            return
        }

        if (content.isEmpty()) {
            ToastUtils.showLong("请输入内容")
            return
        }

        if (id.isEmpty()) add(title, content) else modify(title, content)
    }

    /**
     * Sends userCode, memoTopic and memoContent. The callback shows loading in onStart, hides it
     * in onCompleted, and on error toasts the exception message.
     */
    private fun add(title: String, content: String) {
        val httpRequest = HttpRequest.getInstance()
        val params = HashMap<String, Any>()
        params["userCode"] = "${UserInfoUtils.getUserInfo().userCode}"
        params["memoTopic"] = title
        params["memoContent"] = content
        httpRequest.addNote(params, object : SimpleHttpCallBack<Any> {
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

            override fun onSuccess(bean: Any?) {
                super.onSuccess(bean)
                ToastUtils.showLong("添加成功")

                // Listeners elsewhere can tell a new note from an edit by this type string.
                val bb = EventBean().apply { type = "note_add" }
                EventBus.getDefault().post(bb)

                // Finishing only on success keeps the typed text on screen after an error, so the
                // user can try again.
                finish()
            }
        })
    }

    private fun modify(title: String, content: String) {
        val httpRequest = HttpRequest.getInstance()
        val params = HashMap<String, Any>()
        params["userCode"] = "${UserInfoUtils.getUserInfo().userCode}"
        params["memoTopic"] = title
        params["memoContent"] = content
        // Same fields as add plus the note's id, which is what sets this request apart from a
        // create.
        params["id"] = id
        httpRequest.modifyNote(params, object : SimpleHttpCallBack<Any> {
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

            override fun onSuccess(bean: Any?) {
                super.onSuccess(bean)
                ToastUtils.showLong("修改成功")

                val bb = EventBean().apply { type = "note_modify" }
                EventBus.getDefault().post(bb)

                finish()
            }
        })
    }

    companion object {
        /**
         * Passing null opens the screen in create mode. A NoteBean goes in as a Serializable extra
         * under the key that initView reads.
         */
        fun start(context: Context, noteBean: NoteBean?) {
            val intent = Intent(context, AddStickyNoteActivity::class.java)
                .putExtra("data", noteBean)
            context.startActivity(intent)
        }
    }
}
