package com.welvira.dubbing.base.model

import com.welvira.dubbing.base.utils.SPUtil
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type

/**
 * Builds the ApiService for the server at Constants.SERVER. Each request carries the logged-in
 * user's token in the "token" header.
 */
class RetrofitService private constructor() {
    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        val token = SPUtil.user?.token
        val request = chain.request().newBuilder()
        if (token != null) request.header("token", token)
        chain.proceed(request.build())
    }.build()

    val api: ApiService = Retrofit.Builder()
        .baseUrl(Constants.SERVER)
        .client(client)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .addCallAdapterFactory(BlockingCallAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)

    /**
     * For methods that return the response body itself: runs the request on the calling thread.
     */
    private class BlockingCallAdapterFactory : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit) =
            object : CallAdapter<Any, Any?> {
                override fun responseType(): Type = returnType
                override fun adapt(call: Call<Any>): Any? = call.execute().body()
            }
    }

    companion object {
        private val instances = HashMap<String, RetrofitService>()

        /**
         * One instance per app name.
         */
        @Synchronized
        fun getInstance(app: String): RetrofitService? = instances.getOrPut(app) { RetrofitService() }
    }
}
