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
import z8.Call

/**
 * app only picks the RetrofitService instance used for every call below.
 */
class XRepo(app: String) {
    private val apiService: ApiService = RetrofitService.getInstance(app)!!.api
    /**
     * Returns the response itself rather than a Call, so the caller gets the result only once the
     * request finishes.
     */
    fun getTaskByIdSync(id: String): XResp<TtsTask> = apiService.getTtsTaskByIdSync(id)
    fun getTaskById(id: String): Call<XResp<TtsTask>> = apiService.getTtsTaskById(id)

    fun getHotDubbers(): Call<XResp<List<Dubber>>> = apiService.getHotDubbers()
    fun getDubberCategory(): Call<XResp<List<DubberCategory>>> =
        apiService.getDubberCategory()


    fun getAllCategoryOfTemplates(): Call<XResp<List<TemplateCat>>> =
        apiService.getAllCategoryOfTemplate()

    fun getTemplatesByCat(cat: Int, page: Int, size: Int): Call<XResp<ListTemplates>> =
        apiService.getTemplatesByCat(cat, page, size)

    fun getDemoVideoByCategory(cat: Int, page: Int, size: Int): Call<XResp<ListDemoVideo>> =
        apiService.getDemoVideoByCategory(cat, page, size)

    /**
     * Category 1, page 1, up to 20 dubbers.
     */
    fun getDubber(): Call<XResp<ListDubber>> = apiService.getDubberByCategory(1, 1, 20)

    /**
     * Only the first page, up to 50 dubbers; more in a category are not fetched.
     */
    fun getDubber(cat: Int): Call<XResp<ListDubber>> = apiService.getDubberByCategory(cat, 1, 50)
    fun getDubberById(id: Int): Call<XResp<Dubber>> =
        apiService.getDubberById(id)

    fun getBgmCategory(): Call<XResp<List<BgmCategory>>> =
        apiService.getBgmCategory()
    fun getBgmMusicByCat(cat: Int): Call<XResp<ListBgmMusic>> =
        apiService.getBgmByCategory(cat, 1, 50)

    fun getBgm(): Call<XResp<ListBgmMusic>> =
        apiService.getBgmByCategory(1, 1, 20)

    fun getAppInfo(): Call<XResp<AppInfo>> = apiService.getAppInfo()

    fun getVipPkg(goodsType: Int): Call<XResp<VipPkgResp>> = apiService.getVipGoods(goodsType)

    /**
     * The second argument is always empty.
     */
    fun prepayByWechat(goodId: String): Call<XResp<PrepayEntityWechat>> =
        apiService.prepayByWX(goodId, "")

    fun prepayByAli(goodId: String): Call<XResp<PrepayEntityAli>> = apiService.prepayByAli(goodId, "")

    /**
     * Page size is fixed at 20, so callers advance by page number only.
     */
    fun getAllTask(page: Int): Call<XResp<ListTtsTask>> = apiService.getAllTask(page, 20)

    fun submitTts(
        dubberId: Int,
        speed: Int,
        volume: Int,
        pitch: Int,
        bgmId: Int, format: Int,
        media: String,
        style: Int,
        content: String
    ): Call<XResp<TtsTask>> =
        apiService.submitTts(dubberId, speed, volume, pitch, bgmId, format, media, style, content)

    fun requestFormat(task: String, media: String): Call<XResp<TtsTask>> = apiService.requestTtsFormat(task, media)

    fun getUserInfo(): Call<XResp<XUser>> = apiService.getUserInfo()

    fun loginByWeChat(code: String, sign: String): Call<XResp<XUser>> =
        apiService.loginWithWeChat(code, sign)


    /**
     * The result is not wrapped in XResp, so there is no envelope to unwrap.
     */
    fun getPicToTextObject(url: String): Call<PicToTextObject> =
        apiService.getPictureToTextResult(url)

    fun extractText(
        media: String, file: String, type: String
    ): Call<XResp<ExtractTask>> = apiService.extractText(media, file, type)

    fun getAudioToTextObject(url: String): Call<AudioToTextObject> =
        apiService.getAudioToTextResult(url)

    fun getExtractTaskById(task: String): Call<XResp<ExtractTask>> =
        apiService.getExtractTaskById(task)

    /**
     * Uses the VideoResp envelope, not XResp.
     */
    fun unifyParse(url: String): Call<VideoResp<VideoParseResult>> =
        apiService.unifyParse(url)

    companion object {
        const val TAG = "XRepo"

        @Volatile
        private var instance: XRepo? = null
        // app is used only when the first instance is built; later calls get that instance
        // whatever they pass.
        fun getInstance(app: String): XRepo? {
            return instance ?: synchronized(XRepo::class.java) {
                instance ?: XRepo(app).also {
                    instance = it
                }
            }
        }


    }
}
