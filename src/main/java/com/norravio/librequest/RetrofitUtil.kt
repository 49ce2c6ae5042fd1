package com.norravio.librequest

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Builds the one Retrofit client (fastjson bodies, RxJava2 Observables) against baseUrl, a setting:
 * the app sets it from its api_base_url resource, tests set it to the server they started.
 */
class RetrofitUtil private constructor() {
    /**
     * The client is built once per instance from baseUrl as it is at that moment. Retrofit
     * requires the address to end with "/".
     */
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(
            OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build()
        )
        .addConverterFactory(Retrofit2ConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    /**
     * One proxy per service interface is cached. The map is a plain HashMap, which is why
     * getServices is synchronized.
     */
    private val services = HashMap<Class<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> getServices(service: Class<T>): T =
        services.getOrPut(service) { retrofit.create(service) as Any } as T

    companion object {
        private var instance: RetrofitUtil? = null

        /** Changing it drops the client built for the old address. */
        @JvmStatic
        var baseUrl: String = "http://127.0.0.1:8080/"
            @Synchronized set(value) {
                field = value
                // The next getInstance builds a new client. Services obtained earlier keep the old
                // address.
                instance = null
            }

        @JvmStatic
        @Synchronized
        fun getInstance(): RetrofitUtil = instance ?: RetrofitUtil().also { instance = it }
    }
}
