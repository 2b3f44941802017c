package com.welvira.dubbing

import android.app.Activity
import android.os.Environment
import android.os.Looper
import android.view.View
import com.welvira.dubbing.base.model.bean.XUser
import com.welvira.dubbing.base.model.repo.XRepo
import com.welvira.dubbing.base.utils.SPUtil
import com.welvira.dubbing.ui.ai.AiFragment
import com.welvira.dubbing.ui.main.MainActivity
import com.welvira.dubbing.ui.profile.JoinActivity
import crypto.SignUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import server.Payments
import server.StubServer
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.Proxy
import java.net.URL
import java.net.URLStreamHandler
import java.util.TreeMap

/**
 * Shared by the job tests: the stand-in backend, a logged-in user, and waiting for the app's
 * network answers (they come back on the main looper).
 */
object TestSupport {
    /** Starts the stand-in backend once per JVM; call before anything builds an XRepo. */
    fun server(): String = StubServer.start()

    /** Logs in as WeChat's [code] would, with the sign LoginActivity computes, and stores the user. */
    fun login(code: String): XUser {
        val sign = SignUtil.signByMd5(SignUtil.signByMd5("code=$code" + "YOUR_SIGN_SALT") + "YOUR_SIGN_SALT")
        val user = XRepo.getInstance("com.welvira.dubbing")!!.loginByWeChat(code, sign).blockingFirst().data
        SPUtil.user = user
        return user
    }

    /**
     * Makes [code]'s user VIP as a paying user becomes one: JoinActivity orders the top package by
     * WeChat Pay, the backend's order is marked paid (as WeChat's payment would), and logging in
     * again brings the new membership.
     */
    fun vip(code: String): XUser {
        login(code)
        val join = Robolectric.buildActivity(JoinActivity::class.java).setup().get()
        waitUntil { join.mBinding.list.adapter!!.itemCount > 0 }
        val before = Payments.latestOrder()
        join.findViewById<View>(R.id.join_member).performClick()
        waitUntil { Payments.latestOrder() != before }
        Payments.markPaid(Payments.latestOrder())
        return login(code)
    }

    /**
     * Lets Aria download as on a device: external storage has free space (Aria checks StatFs
     * first), and http response headers are found whatever the case of their names, as Android's
     * HttpURLConnection finds them. The stand-in backend (the JDK's HttpServer) sends
     * "Content-length"; Aria reads the length with getHeaderFields()["Content-Length"], which on
     * the JVM gives null, so the file's length stays unknown and Aria deletes the finished file
     * as a failed download. Call in @Before; the http part is installed once per JVM.
     */
    fun ariaDownloads() {
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 1_000_000, 1_000_000)
        synchronized(URL::class.java) {
            if (System.getProperty("dubbing.androidHeaders") != null) return
            val jvm = URL("http://localhost/") // keeps the JVM's own http handler
            URL.setURLStreamHandlerFactory { protocol ->
                if (protocol != "http") null else object : URLStreamHandler() {
                    override fun openConnection(u: URL) =
                        AndroidHeaders(URL(jvm, u.toExternalForm()).openConnection() as HttpURLConnection)

                    override fun openConnection(u: URL, p: Proxy) =
                        AndroidHeaders(URL(jvm, u.toExternalForm()).openConnection(p) as HttpURLConnection)
                }
            }
            System.setProperty("dubbing.androidHeaders", "on")
        }
    }

    /** The JVM's connection [d], with its header map keyed without regard to case, as on Android. */
    private class AndroidHeaders(private val d: HttpURLConnection) : HttpURLConnection(d.url) {
        override fun getHeaderFields(): Map<String?, List<String>> =
            TreeMap<String?, List<String>>(Comparator.nullsFirst(String.CASE_INSENSITIVE_ORDER)).apply { putAll(d.headerFields) }

        override fun connect() = d.connect()
        override fun disconnect() = d.disconnect()
        override fun usingProxy() = d.usingProxy()
        override fun getURL(): URL = d.url
        override fun getInputStream(): InputStream = d.inputStream
        override fun getOutputStream(): OutputStream = d.outputStream
        override fun getErrorStream(): InputStream? = d.errorStream
        override fun getResponseCode() = d.responseCode
        override fun getResponseMessage(): String? = d.responseMessage
        override fun getHeaderField(name: String?): String? = d.getHeaderField(name)
        override fun getHeaderField(n: Int): String? = d.getHeaderField(n)
        override fun getHeaderFieldKey(n: Int): String? = d.getHeaderFieldKey(n)
        override fun getContentLength() = d.contentLength
        override fun getContentLengthLong() = d.contentLengthLong
        override fun getContentType(): String? = d.contentType
        override fun getContentEncoding(): String? = d.contentEncoding
        override fun getRequestMethod(): String = d.requestMethod
        override fun setRequestMethod(method: String) { d.requestMethod = method }
        override fun setRequestProperty(key: String, value: String?) = d.setRequestProperty(key, value)
        override fun addRequestProperty(key: String, value: String?) = d.addRequestProperty(key, value)
        override fun getRequestProperty(key: String?): String? = d.getRequestProperty(key)
        override fun getRequestProperties(): Map<String, List<String>> = d.requestProperties
        override fun setConnectTimeout(timeout: Int) { d.connectTimeout = timeout }
        override fun getConnectTimeout() = d.connectTimeout
        override fun setReadTimeout(timeout: Int) { d.readTimeout = timeout }
        override fun getReadTimeout() = d.readTimeout
        override fun setDoInput(doinput: Boolean) { d.doInput = doinput }
        override fun getDoInput() = d.doInput
        override fun setDoOutput(dooutput: Boolean) { d.doOutput = dooutput }
        override fun getDoOutput() = d.doOutput
        override fun setUseCaches(usecaches: Boolean) { d.useCaches = usecaches }
        override fun getUseCaches() = d.useCaches
        override fun setInstanceFollowRedirects(followRedirects: Boolean) { d.instanceFollowRedirects = followRedirects }
        override fun getInstanceFollowRedirects() = d.instanceFollowRedirects
        override fun setChunkedStreamingMode(chunklen: Int) = d.setChunkedStreamingMode(chunklen)
        override fun setFixedLengthStreamingMode(contentLength: Int) = d.setFixedLengthStreamingMode(contentLength)
        override fun setFixedLengthStreamingMode(contentLength: Long) = d.setFixedLengthStreamingMode(contentLength)
        override fun setIfModifiedSince(ifmodifiedsince: Long) { d.ifModifiedSince = ifmodifiedsince }
        override fun getIfModifiedSince() = d.ifModifiedSince
        override fun toString() = d.toString()
    }

    /**
     * Taps [button] on [screen] and hands the intent it starts to the running main screen (which is
     * singleTask, so it arrives through onNewIntent); returns the AI tab's script and counter.
     */
    fun useTextOnAiTab(screen: Activity, button: Int): Pair<String, String> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(screen).clearNextStartedActivities()
        screen.findViewById<View>(button).performClick()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        main.newIntent(started)
        val ai = main.get().supportFragmentManager.fragments.filterIsInstance<AiFragment>().single()
        waitUntil { ai.mBinding.inputText.text!!.isNotEmpty() }
        return ai.mBinding.inputText.text.toString() to ai.mBinding.contentLengthText.text.toString()
    }

    /** Runs the main looper until [done] holds, or fails after [timeoutMs]. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("condition not met in $timeoutMs ms")
            Thread.sleep(20)
        }
    }
}
