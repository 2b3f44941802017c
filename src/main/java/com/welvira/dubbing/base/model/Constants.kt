package com.welvira.dubbing.base.model

object Constants {
    /** Key of the Serializable extra every screen is started with. */
    const val KEY_EXTRA = "key_extra"
    const val PKG_WECHAT = "com.tencent.mm"
    /** Once tag of the first-run privacy consent. */
    const val TAG_ACTIVE = "tag_active"
    const val TAG_DEF_EMOTION = "tag_def_emotion"
    const val TAG_DEF_BGM = "tag_def_bgm"
    const val TAG_DEF_CONFIG = "tag_def_config"
    const val TAG_DEF_DUBBER = "tag_def_dubber"

    /** The app's server: the system property "dubbing.server", by default a loopback URL. */
    val SERVER: String get() = System.getProperty("dubbing.server", "http://127.0.0.1:8080/")
    /** Where the upload screens get OSS credentials (OSSAuthCredentialsProvider). */
    val STS_TOKEN_URL: String get() = SERVER + "v1/dubbing/token/sts/ali"
    /** Object storage for uploads: the same server (the OSS SDK puts to /<bucket>/<key> there). */
    val UPLOAD_ENDPOINT: String get() = SERVER
    const val UPLOAD_BUCKET = "dubbing"
    const val UPLOAD_BUCKET_FOLDER = "upload"
}
