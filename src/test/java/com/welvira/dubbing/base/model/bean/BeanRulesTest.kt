package com.welvira.dubbing.base.model.bean

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BeanRulesTest {
    @Test
    fun bgmDurationReadsSeconds() {
        val bgm = BgmMusic(1, "t", "", "", 125, 0, emptyList())
        assertEquals("02:05", bgm.uiDuration())
    }
}
