/*
 * Declares the server endpoints as Retrofit methods, which RetrofitService implements. Its
 * interceptor adds the "token" header to every call whenever a stored user has a token. Observable
 * methods send nothing until they are subscribed, and most wrap their data in XResp.
 * getTtsTaskByIdSync is the only method that returns no Observable, so RetrofitService's blocking
 * adapter serves it on the calling thread. The two @Url methods take an address that Retrofit
 * resolves against the base URL, so an absolute address is used as is.
 */
package com.welvira.dubbing.base.model

import com.welvira.dubbing.base.model.bean.AudioToTextObject
import com.welvira.dubbing.base.model.bean.BgmCategory
import com.welvira.dubbing.base.model.bean.Dubber
import com.welvira.dubbing.base.model.bean.DubberCategory
import com.welvira.dubbing.base.model.bean.ExtractTask
import com.welvira.dubbing.base.model.bean.ListBgmMusic
import com.welvira.dubbing.base.model.bean.ListDemoVideo
import com.welvira.dubbing.base.model.bean.ListDubber
import com.welvira.dubbing.base.model.bean.ListTemplates
import com.welvira.dubbing.base.model.bean.ListTtsTask
import com.welvira.dubbing.base.model.bean.PicToTextObject
import com.welvira.dubbing.base.model.bean.TemplateCat
import com.welvira.dubbing.base.model.bean.TtsTask
import com.welvira.dubbing.base.model.bean.VideoParseResult
import com.welvira.dubbing.base.model.bean.VideoResp
import com.welvira.dubbing.base.model.bean.XUser
import com.welvira.dubbing.base.model.resp.AppInfo
import com.welvira.dubbing.base.model.resp.PrepayEntityAli
import com.welvira.dubbing.base.model.resp.PrepayEntityWechat
import com.welvira.dubbing.base.model.resp.VipPkgResp
import com.welvira.dubbing.base.model.resp.XResp
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The app's server API, relative to the base URL (Constants.SERVER). Calls that act for the
 * logged-in user carry its token (RetrofitService adds it).
 */
interface ApiService {
    /** Blocking: the response itself is returned once the request finishes. */
    @GET("v1/dubbing/tts/task")
    fun getTtsTaskByIdSync(@Query("taskId") id: String): XResp<TtsTask>

    /**
     * Same endpoint as the blocking call above. RxJava3CallAdapterFactory.create() is synchronous,
     * so the request runs on whichever thread subscribes.
     */
    @GET("v1/dubbing/tts/task")
    fun getTtsTaskById(@Query("taskId") id: String): Observable<XResp<TtsTask>>

    @GET("v1/dubbing/dubber/hot")
    fun getHotDubbers(): Observable<XResp<List<Dubber>>>

    @GET("v1/dubbing/dubber/category")
    fun getDubberCategory(): Observable<XResp<List<DubberCategory>>>

    @GET("v1/dubbing/template/category")
    fun getAllCategoryOfTemplate(): Observable<XResp<List<TemplateCat>>>

    /**
     * Templates, demo videos, dubbers and BGM share the query names cat, pageIdx and pageSize. The
     * numbers are sent as given, with no check here.
     */
    @GET("v1/dubbing/template/list")
    fun getTemplatesByCat(
        @Query("cat") cat: Int, @Query("pageIdx") page: Int, @Query("pageSize") size: Int
    ): Observable<XResp<ListTemplates>>

    @GET("v1/dubbing/video/list")
    fun getDemoVideoByCategory(
        @Query("cat") cat: Int, @Query("pageIdx") page: Int, @Query("pageSize") size: Int
    ): Observable<XResp<ListDemoVideo>>

    @GET("v1/dubbing/dubber/list")
    fun getDubberByCategory(
        @Query("cat") cat: Int, @Query("pageIdx") page: Int, @Query("pageSize") size: Int
    ): Observable<XResp<ListDubber>>

    @GET("v1/dubbing/dubber/detail")
    fun getDubberById(@Query("id") id: Int): Observable<XResp<Dubber>>

    @GET("v1/dubbing/bgm/category")
    fun getBgmCategory(): Observable<XResp<List<BgmCategory>>>

    @GET("v1/dubbing/bgm/list")
    fun getBgmByCategory(
        @Query("cat") cat: Int, @Query("pageIdx") page: Int, @Query("pageSize") size: Int
    ): Observable<XResp<ListBgmMusic>>

    @GET("v1/dubbing/app/info")
    fun getAppInfo(): Observable<XResp<AppInfo>>

    /**
     * goodsType is sent as given and selects the goods list. VipPkg prices come back in fen.
     */
    @GET("v1/dubbing/vip/goods")
    fun getVipGoods(@Query("goodsType") goodsType: Int): Observable<XResp<VipPkgResp>>

    @FormUrlEncoded
    @POST("v1/dubbing/pay/wx")
    fun prepayByWX(
        @Field("goodId") goodId: String, @Field("coupon") coupon: String
    ): Observable<XResp<PrepayEntityWechat>>

    @FormUrlEncoded
    @POST("v1/dubbing/pay/ali")
    fun prepayByAli(
        @Field("goodId") goodId: String, @Field("coupon") coupon: String
    ): Observable<XResp<PrepayEntityAli>>

    @GET("v1/dubbing/tts/tasks")
    fun getAllTask(@Query("pageIdx") page: Int, @Query("pageSize") size: Int): Observable<XResp<ListTtsTask>>

    /**
     * Several Kotlin names differ from the form keys: dubberId is sent as voiceId, pitch as tone,
     * bgmId as musicId, media as audioFormat, style as emotion and content as paragraphs. Seven
     * parameters are Int, so swapping two of them, such as speed and volume, still compiles.
     */
    @FormUrlEncoded
    @POST("v1/dubbing/tts/submit")
    fun submitTts(
        @Field("voiceId") dubberId: Int,
        @Field("playSpeed") speed: Int,
        @Field("voiceVolume") volume: Int,
        @Field("tone") pitch: Int,
        @Field("musicId") bgmId: Int,
        @Field("musicVolume") bgmVolume: Int,
        @Field("audioFormat") media: String,
        @Field("emotion") style: Int,
        @Field("paragraphs") content: String
    ): Observable<XResp<TtsTask>>

    @FormUrlEncoded
    @POST("v1/dubbing/tts/format")
    fun requestTtsFormat(@Field("taskId") task: String, @Field("media") media: String): Observable<XResp<TtsTask>>

    /**
     * The request carries no user id. Only the token header, added by the interceptor when one is
     * stored, goes with it.
     */
    @GET("v1/dubbing/user/info")
    fun getUserInfo(): Observable<XResp<XUser>>

    @FormUrlEncoded
    @POST("v1/dubbing/user/login/wechat")
    fun loginWithWeChat(@Field("code") code: String, @Field("sign") sign: String): Observable<XResp<XUser>>

    /** url is an extract task's textAddress. */
    @GET
    fun getPictureToTextResult(@Url url: String): Observable<PicToTextObject>

    /**
     * All three fields are plain strings. getFileType produces type values of the form "video",
     * "audio" or "unknown".
     */
    @FormUrlEncoded
    @POST("v1/dubbing/extract/submit")
    fun extractText(
        @Field("media") media: String, @Field("file") file: String, @Field("type") type: String
    ): Observable<XResp<ExtractTask>>

    /** url is an extract task's textAddress. */
    @GET
    fun getAudioToTextResult(@Url url: String): Observable<AudioToTextObject>

    @GET("v1/dubbing/extract/task")
    fun getExtractTaskById(@Query("taskId") task: String): Observable<XResp<ExtractTask>>

    @GET("v1/dubbing/parse")
    fun unifyParse(@Query("url") url: String): Observable<VideoResp<VideoParseResult>>
}
