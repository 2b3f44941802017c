/*
 * Holds a user's profile, VIP state and balances as returned by login and user-info requests. It
 * is Serializable so it can be passed between components, and toString renders the object as JSON
 * through Gson.
 */
package com.welvira.dubbing.base.model.bean

import androidx.annotation.Keep
import java.io.Serializable
import java.text.SimpleDateFormat
import com.google.gson.Gson

@Keep
class XUser(
    val userId: Int,    /*用户id*/   val nickName: String,    //昵称
    val sex: Int,    //性别
    var headUrl: String = "",    //头像url
    val country: String,    //国家
    val province: String,    //省份
    val city: String,    //城市
    val phoneNum: String,    //手机号
    val token: String,    //token
    val userType: Int,    //用户类型
    val status: Int,    //用户状态
    var vipGrade: Int,    //vip等级
    var vipExpireDate: Long,    //vip到期日期
    val rank: Int,    //用户等级
    val balanceId: String,    //余额id
    val cashBalance: Int,    //现金余额
    val pointBalance: Int,    //积分
    val signSerialDay: Int,    //连续打卡天数
    val appId: String,    val openId: String,    //第三方用户id
    val unionId: String,    val createTime: String,    val updateTime: String,    var authorizationCode: String    //授权码
) : Serializable {
    /**
     * Any grade of 1 or more counts as VIP, so a grade of 0 or a negative value means not VIP.
     */
    val isVIP: Boolean get() = vipGrade >= 1
    override fun toString(): String = Gson().toJson(this)
    /**
     * vipExpireDate is treated as seconds and multiplied by 1000 to get the milliseconds that
     * format expects; 1700000000 becomes 1700000000000.
     */
    fun vipValidDate(): String =
        SimpleDateFormat("会员有效期: yyyy-MM-dd").format(vipExpireDate * 1000)
}
