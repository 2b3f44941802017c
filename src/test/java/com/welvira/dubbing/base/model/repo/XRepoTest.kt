/*
 * Exercises XRepo directly against StubServer with blocking calls: login signing, checks on task
 * submission, paging of a user's tasks and the lifecycle of a format request. login stores the
 * user in SPUtil.user, and switching logins changes which tasks getAllTask returns.
 */
package com.welvira.dubbing.base.model.repo

import com.welvira.dubbing.base.model.bean.XUser
import com.welvira.dubbing.base.utils.SPUtil
import crypto.SignUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StubServer
import java.net.URL

/**
 * The rules the screens rely on, through XRepo against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class XRepoTest {
    private lateinit var repo: XRepo

    /**
     * Before each test the server is started and SPUtil is initialised, and only then is the repo
     * obtained.
     */
    @Before
    fun setUp() {
        StubServer.start()
        SPUtil.init(RuntimeEnvironment.getApplication())
        repo = XRepo.getInstance("com.welvira.dubbing")!!
    }

    /** What LoginActivity does with WeChat's code. */
    private fun login(code: String): XUser {
        // The sign is the MD5 of the inner MD5 of "code=" plus the code plus the salt, followed by
        // the salt once more.
        val sign = SignUtil.signByMd5(SignUtil.signByMd5("code=$code" + "YOUR_SIGN_SALT") + "YOUR_SIGN_SALT")
        val user = repo.loginByWeChat(code, sign).blockingFirst().data
        SPUtil.user = user
        return user
    }

    private fun submit(text: String, dubber: Int = 1) =
        repo.submitTts(dubber, 0, 50, 0, 0, 50, "mp3", 1, text).blockingFirst()

    @Test
    fun badLoginSignIsRefused() {
        // A wrong sign returns code 401. The same code then logs in twice and must map to the same
        // userId.
        assertEquals(401, repo.loginByWeChat("code-a", "bad-sign").blockingFirst().code)
        assertEquals(login("code-a").userId, login("code-a").userId)
    }

    @Test
    fun submitTtsRefusesEmptyTextAndUnknownDubber() {
        login("code-b")
        // Empty text and dubber 999 are each rejected with a code other than 200, while a normal
        // submission gets 200.
        assertNotEquals(200, submit("").code)
        assertNotEquals(200, submit("你好", dubber = 999).code)
        assertEquals(200, submit("你好").code)
    }

    @Test
    fun getAllTaskPagesOnlyTheUsersTasks() {
        login("code-c")
        // This submits 21 tasks, from 第0条 to 第20条. With 20 per page and newest first, page 1
        // starts at 第20条, page 2 holds only 第0条, and dataSum is 21.
        repeat(21) { submit("第${it}条") }
        val first = repo.getAllTask(1).blockingFirst().data
        assertEquals(20, first.data.size)
        assertEquals(21, first.dataSum)
        assertEquals("第20条", first.data[0].text)
        assertEquals(listOf("第0条"), repo.getAllTask(2).blockingFirst().data.data.map { it.text })
        // A different login sees none of the earlier user's tasks.
        login("code-d")
        assertEquals(0, repo.getAllTask(1).blockingFirst().data.dataSum)
    }

    @Test
    fun requestedFormatIsDoneAfterPolling() {
        login("code-e")
        val task = submit("一二三四").data
        // The request and the first poll both report status 1, and the second poll reports 2. The
        // finished url's bytes start with the RIFF header and exceed 4 * 8000 / 4 = 8000 bytes.
        assertEquals(1, repo.requestFormat(task.taskId, "wav").blockingFirst().data.wavTask.status)
        assertEquals(1, repo.getTaskById(task.taskId).blockingFirst().data.wavTask.status)
        val done = repo.getTaskById(task.taskId).blockingFirst().data.wavTask
        assertEquals(2, done.status)
        val wav = URL(done.url).readBytes()
        assertEquals("RIFF", String(wav, 0, 4))
        assertTrue(wav.size > 4 * 8000 / 4)
    }
}
