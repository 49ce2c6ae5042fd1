/*
 * Shows a user's certificates in a list. setData sends the user code to the certificate query; a
 * successful reply replaces the adapter's whole list, and an error shows the exception message as
 * a long toast. Tapping an item passes that item's certImgUrl to imageFD.
 */
package com.example.zhihuiwuye.ui.main.tab2.government.member.details

import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.MemberInfoCertificateAdapter
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.CertificateBean
import com.example.zhihuiwuye.databinding.FragmentMemberInfo3Binding
import com.example.zhihuiwuye.http.HttpRequest
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

class MemberInfo3Fragment : BaseBindingFragment<FragmentMemberInfo3Binding>(
    FragmentMemberInfo3Binding::inflate
) {

    /**
     * Created on first access, so initView and initListener both work on the same adapter
     * instance.
     */
    private val certificateAdapter: MemberInfoCertificateAdapter by lazy {
        MemberInfoCertificateAdapter()
    }

    override fun initView() {
        binding.rvList.adapter = certificateAdapter
        certificateAdapter.setEmptyView(R.layout.adapter_no_data)
        certificateAdapter.isUseEmpty = true
    }

    override fun initListener() {
        certificateAdapter.addChildClickViewIds(R.id.iv_certificate)
        certificateAdapter.setOnItemClickListener { _, _, position ->
            val item = certificateAdapter.getItem(position)
            // A null image URL is passed on as an empty string.
            imageFD(requireActivity(), item.certImgUrl ?: "")
        }
    }

    override fun initData() {

    }

    /**
     * Each call starts a new request. Replies are not matched to the call that made them, so if
     * two requests are in flight, whichever reply arrives last sets the list.
     */
    fun setData(userCode: String){
        queryList(userCode)
    }

    private fun queryList(userCode: String) {
        HttpRequest.getInstance().queryCertificateList(HashMap<String, Any>().apply {
            put("userCode", userCode)
        },object :SimpleHttpCallBack<ArrayList<CertificateBean>>{
            override fun onError(e: ApiException?) {
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(t: ArrayList<CertificateBean>?) {
                certificateAdapter.setList(t)
            }
        })
    }

}
