/*
 * Holds one shared HttpRequest and helpers that build bodies for the ApiServices instance taken
 * from RetrofitUtil; a map becomes a JSON body through fastjson, and a file becomes a multipart
 * part.
 */
package com.norravio.librequest

import com.alibaba.fastjson.JSON
import com.example.zhihuiwuye.http.ApiServices

import java.io.File
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class HttpRequest<T> {
    private constructor()


    companion object {
        private var httpRequest: HttpRequest<Any>? = null

        @JvmStatic
        fun getInstance(): HttpRequest<Any> {
            // The instance is created under a class-level lock and checked again inside it, so at
            // most one is ever built.
            if (httpRequest == null) {
                synchronized(HttpRequest::class.java) {
                    if (httpRequest == null) {
                        httpRequest = HttpRequest()
                    }
                }
            }
            return httpRequest!!
        }
    }

    private fun getService(): ApiServices {
        return RetrofitUtil.getInstance().getServices(ApiServices::class.java) as ApiServices
    }

    /**
     * 封装请求体
     *
     */
    private fun createRequestBody(args: HashMap<String, Any>): RequestBody {
        // For example, a map with the single entry page=1 serializes to {"page":1}.
        val requestData = JSON.toJSONString(args)
        return RequestBody.create("application/json;charset=UTF-8".toMediaTypeOrNull(), requestData)
    }

    /**
     * 封装请求体
     *
     */
    private fun createRequestBody(file: File): MultipartBody.Part {
        val createFormData =
            "multipart/form-data".toMediaTypeOrNull()?.let { RequestBody.create(it, file) }
        // The part is sent under the form field name "file", with the file's own name as its
        // filename.
        return MultipartBody.Part.createFormData("file", file.name, createFormData!!)
    }

}
