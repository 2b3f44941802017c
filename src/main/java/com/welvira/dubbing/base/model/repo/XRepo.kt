/*
 * Wraps ApiService endpoints for dubbers, templates, background music, text-to-speech tasks,
 * payments, login, user info and text extraction. Each method forwards its arguments to one
 * ApiService call, and some fix the paging values themselves. Every method returns an RxJava
 * Observable for callers to subscribe to, except getTaskByIdSync, which returns the response
 * itself. One instance is shared through getInstance, and its ApiService comes from
 * RetrofitService for the app id passed at first creation.
 */
package com.welvira.dubbing.base.model.repo

import com.welvira.dubbing.base.model.ApiService
import com.welvira.dubbing.base.model.RetrofitService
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

class XRepo(app: String) {
    /**
     * The !! makes construction throw a NullPointerException if RetrofitService returns null for
     * this app id.
     */
    private val apiService: ApiService = RetrofitService.getInstance(app)!!.api
    /**
     * Unlike getTaskById, this gives back the response object rather than an Observable, so the
     * result is already there when the call returns.
     */
    fun getTaskByIdSync(id: String): XResp<TtsTask> = apiService.getTtsTaskByIdSync(id)
    fun getTaskById(id: String): Observable<XResp<TtsTask>> = apiService.getTtsTaskById(id)

    fun getHotDubbers(): Observable<XResp<List<Dubber>>> = apiService.getHotDubbers()
    fun getDubberCategory(): Observable<XResp<List<DubberCategory>>> =
        apiService.getDubberCategory()


    fun getAllCategoryOfTemplates(): Observable<XResp<List<TemplateCat>>> =
        apiService.getAllCategoryOfTemplate()

    fun getTemplatesByCat(cat: Int, page: Int, size: Int): Observable<XResp<ListTemplates>> =
        apiService.getTemplatesByCat(cat, page, size)

    fun getDemoVideoByCategory(cat: Int, page: Int, size: Int): Observable<XResp<ListDemoVideo>> =
        apiService.getDemoVideoByCategory(cat, page, size)

    /**
     * With no category, this asks for category 1, page 1 and 20 items; the overload below keeps
     * page 1 but asks for 50 items in the given category.
     */
    fun getDubber(): Observable<XResp<ListDubber>> = apiService.getDubberByCategory(1, 1, 20)

    fun getDubber(cat: Int): Observable<XResp<ListDubber>> = apiService.getDubberByCategory(cat, 1, 50)
    fun getDubberById(id: Int): Observable<XResp<Dubber>> =
        apiService.getDubberById(id)

    fun getBgmCategory(): Observable<XResp<List<BgmCategory>>> =
        apiService.getBgmCategory()
    /**
     * Only the first page is ever requested, with up to 50 tracks for the given category.
     */
    fun getBgmMusicByCat(cat: Int): Observable<XResp<ListBgmMusic>> =
        apiService.getBgmByCategory(cat, 1, 50)

    /**
     * Defaults to category 1 with 20 tracks, which matches the no-argument getDubber.
     */
    fun getBgm(): Observable<XResp<ListBgmMusic>> =
        apiService.getBgmByCategory(1, 1, 20)

    fun getAppInfo(): Observable<XResp<AppInfo>> = apiService.getAppInfo()

    fun getVipPkg(goodsType: Int): Observable<XResp<VipPkgResp>> = apiService.getVipGoods(goodsType)

    /**
     * Both prepay methods pass an empty string as the second argument, so callers can only choose
     * the goods id.
     */
    fun prepayByWechat(goodId: String): Observable<XResp<PrepayEntityWechat>> =
        apiService.prepayByWX(goodId, "")

    fun prepayByAli(goodId: String): Observable<XResp<PrepayEntityAli>> = apiService.prepayByAli(goodId, "")

    /**
     * Page size is fixed at 20 tasks; the caller chooses only the page number.
     */
    fun getAllTask(page: Int): Observable<XResp<ListTtsTask>> = apiService.getAllTask(page, 20)

    /**
     * The arguments are forwarded in the order they are declared, so any change to this parameter
     * order must also be made in the apiService call.
     */
    fun submitTts(
        dubberId: Int,
        speed: Int,
        volume: Int,
        pitch: Int,
        bgmId: Int, bgmVolume: Int,
        media: String,
        style: Int,
        content: String
    ): Observable<XResp<TtsTask>> =
        apiService.submitTts(dubberId, speed, volume, pitch, bgmId, bgmVolume, media, style, content)

    fun requestFormat(task: String, media: String): Observable<XResp<TtsTask>> = apiService.requestTtsFormat(task, media)

    fun getUserInfo(): Observable<XResp<XUser>> = apiService.getUserInfo()

    fun loginByWeChat(code: String, sign: String): Observable<XResp<XUser>> =
        apiService.loginWithWeChat(code, sign)


    /**
     * This lookup and getAudioToTextObject return the bare result object, not one wrapped in
     * XResp, and unifyParse uses VideoResp instead.
     */
    fun getPicToTextObject(url: String): Observable<PicToTextObject> =
        apiService.getPictureToTextResult(url)

    fun extractText(
        media: String, file: String, type: String
    ): Observable<XResp<ExtractTask>> = apiService.extractText(media, file, type)

    fun getAudioToTextObject(url: String): Observable<AudioToTextObject> =
        apiService.getAudioToTextResult(url)

    fun getExtractTaskById(task: String): Observable<XResp<ExtractTask>> =
        apiService.getExtractTaskById(task)

    fun unifyParse(url: String): Observable<VideoResp<VideoParseResult>> =
        apiService.unifyParse(url)

    companion object {
        const val TAG = "XRepo"

        @Volatile
        private var instance: XRepo? = null
        // Double-checked lazy singleton: app is used only when the first instance is built, and
        // later calls get that instance whatever app id they pass.
        fun getInstance(app: String): XRepo? {
            return instance ?: synchronized(XRepo::class.java) {
                instance ?: XRepo(app).also {
                    instance = it
                }
            }
        }


    }
}
