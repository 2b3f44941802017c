/*
 * Builds the profile tab: a header bound to the user stored in SPUtil and a RecyclerView of fixed
 * menu actions. initView fills menus before it attaches ProfileActionAdapter, which reads that
 * array for its count and rows, so the adapter depends on that order. Header clicks go through
 * onClick. Row clicks go through a listener set in onBindViewHolder that switches on the action id
 * to open screens, customer service or a WeChat share. onResume rebinds the user, so changes made
 * elsewhere, such as a logout in SettingActivity, show on return.
 */
package com.welvira.dubbing.ui.profile

import android.graphics.BitmapFactory
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileActionBaseBinding
import app.databinding.ProfileBinding
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFUserInfo
import com.welvira.dubbing.App
import com.welvira.dubbing.R
import com.welvira.dubbing.base.helper.dpToPx
import com.welvira.dubbing.base.helper.log
import com.welvira.dubbing.base.model.bean.ProfileAction
import com.welvira.dubbing.base.utils.SPUtil
import com.welvira.dubbing.base.utils.WechatHelper
import com.welvira.dubbing.base.view.BaseFragment
import com.welvira.dubbing.helper.navigateToActivity
import com.welvira.dubbing.ui.ai.AllTaskActivity
import com.welvira.dubbing.ui.login.LoginActivity
import com.welvira.dubbing.ui.main.MainViewModel
import com.welvira.dubbing.ui.utils.WebActivity
import decoration.SpaceItemDecoration
import org.json.JSONObject
import callback.UserInfoCallback
import com.welvira.dubbing.helper.KFUtils
import com.bytedance.applog.tracker.Tracker

class ProfileFragment : BaseFragment<ProfileBinding>() {

    /**
     * Assigned only in initView. The adapter reads this array, so it must not be bound before
     * then.
     */
    private lateinit var menus: Array<ProfileAction>
    /**
     * Scoped to the hosting activity through activityViewModels, so other fragments of that
     * activity get the same instance.
     */
    val mViewModel: MainViewModel by activityViewModels()


    companion object {
        // Creates a fresh fragment with no arguments; @JvmStatic lets Java callers use
        // ProfileFragment.instance().
        @JvmStatic
        fun instance(): ProfileFragment = ProfileFragment()

    }

    override fun getLayoutId() = R.layout.fragment_profile

    override fun initPresenter() {
        mBinding.apply {
            // Passes the fragment to the layout binding under variable id 8, as the activities in
            // this package do with themselves.
            setVariable(8, this@ProfileFragment)
        }

    }

    override fun initView() {
        // The first value of each entry is its action id, matched in the item click handler. An
        // id with no branch there does nothing when tapped.
        menus = arrayOf(
            ProfileAction(
                ProfileAction.MENU_VIP, "会员中心", "限时特惠",
                resources.getDrawable(R.drawable.icon_my_vip, null)
            ),
            ProfileAction(
                ProfileAction.MENU_SERVICE, "人工客服", "",
                resources.getDrawable(R.drawable.icon_my_service, null)
            ),
            ProfileAction(
                ProfileAction.MENU_TUTORIAL, "使用教程", "",
                resources.getDrawable(R.drawable.icon_my_tutorial, null)
            ),
            ProfileAction(
                ProfileAction.MENU_SHARE, "分享好友", "",
                resources.getDrawable(R.drawable.icon_my_share, null)
            ),
            ProfileAction(
                ProfileAction.MENU_SETTINGS, "更多设置", "",
                resources.getDrawable(R.drawable.icon_my_settings, null)
            )
        )

        mBinding.apply {
            val itemDecoration = SpaceItemDecoration(SpaceItemDecoration.Builder(this@ProfileFragment.context).apply {
                // The gap between rows is the list_hor_margin dimension converted to pixels by
                // dpToPx.
                space = dpToPx(this@ProfileFragment, R.dimen.list_hor_margin)
            })
            recyclerView.addItemDecoration(itemDecoration)
            recyclerView.adapter = ProfileActionAdapter()

            // Binds the stored user, which is null when no one is logged in; onResume repeats this
            // on every return.
            setVariable(13, SPUtil.user)
        }

    }


    override fun loadData(isRefresh: Boolean) {
    }


    override fun onClick(view: View?) {

        when (view?.id) {
            R.id.profile_join -> activity?.run {
                navigateToActivity(this, JoinActivity::class.java, true)
            }
            R.id.profile_works -> activity?.run {
                navigateToActivity(this, AllTaskActivity::class.java, true)
            }
            // Reacts only when no user is stored, and then opens AboutActivity. With a stored
            // user, tapping the avatar or the name does nothing.
            R.id.user_avatar, R.id.user_nick ->
                if (SPUtil.user == null) activity?.run {
                    navigateToActivity(this, AboutActivity::class.java, true)
                }

            else -> {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This local copy feeds only the log line. The binding receives a fresh read of
        // SPUtil.user.
        val user = SPUtil.user
        log(this, "onResume update user to $user")
        mBinding.run {
            log(this@ProfileFragment, "onResume setvariable to user")
            setVariable(13, SPUtil.user)
        }
    }

    /**
     * Renders one row per menus entry. The list is fixed, and this code sends no change
     * notifications.
     */
    inner class ProfileActionAdapter : RecyclerView.Adapter<ProfileActionViewHolder>() {
        override fun getItemCount() = menus.size

        override fun onBindViewHolder(holder: ProfileActionViewHolder, position: Int) {
            menus[position].apply action@{
                // Hands the row's ProfileAction to its binding under variable id 1.
                holder.binding.setVariable(1, this)
                // Applies the binding at once, so the row shows the new action before layout
                // rather than on the next frame.
                if (holder.binding.hasPendingBindings()) holder.binding.executePendingBindings()
                // Each bind replaces the previous listener, so a recycled row acts on the action
                // bound to it last.
                holder.itemView.setOnClickListener {
                    // Reports the tap to the AppLog tracker before dispatching it.
                    Tracker.onClick(it)
                    // id here is the bound ProfileAction's id, reached through the apply receiver,
                    // not a view id.
                    when (id) {
                        ProfileAction.MENU_VIP -> {
                            activity?.run {
                                navigateToActivity(this, JoinActivity::class.java, true)
                            }
                        }
                        ProfileAction.MENU_SERVICE -> {
                            // 跳转到客服界面
                            if (SPUtil.user != null) {
                                KFUtils.init(App.app)
                                val user = SPUtil.user
                                val userInfo = YSFUserInfo()
                                if (user != null) {
                                    userInfo.userId = user.userId.toString()
                                    userInfo.authToken="auth-token-from-user-server"
                                    // The data field is a JSON array held in a string.
                                    // JSONObject.quote escapes the nickname, so a name such as a"b
                                    // becomes "魔音配音-a\"b" and stays inside its value.
                                    userInfo.data =
                                        "[{\"key\":\"real_name\", " +
                                                "\"value\":" + JSONObject.quote("魔音配音-" + user.nickName) + "}," +
                                                "{\"key\":\"mobile_phone\", \"hidden\":true}," +
                                                "{\"key\":\"email\", \"value\":\"\"}," +
                                                "{\"key\":\"avatar\", \"value\":\"" +
                                                user.headUrl + "\"}]"
                                    Log.i("KFUtils", "userInfo:" + userInfo.data)
                                    Unicorn.setUserInfo(userInfo)
                                    Unicorn.setUserInfo(userInfo, UserInfoCallback())
                                }
                                val source = ConsultSource(
                                    "/home/profile/kf",
                                    "专属人>工客服",
                                    ""
                                )
                                Unicorn.openServiceActivity(activity, "专属人工客服", source)
                            } else {
                                this@ProfileFragment.navigateToActivity(
                                    LoginActivity::class.java,
                                    true
                                )
                            }
                        }
                        // After SettingActivity logs out and finishes, control returns here and
                        // onResume rebinds the cleared user.
                        ProfileAction.MENU_SETTINGS -> {
                            activity?.run {
                                navigateToActivity(this, SettingActivity::class.java, false)
                            }
                        }
                        ProfileAction.MENU_TUTORIAL -> {
                            activity?.run {
                                // The tutorial page address is passed as the fourth argument of
                                // navigateToActivity.
                                navigateToActivity(
                                    this, WebActivity::class.java, true,
                                    "http://data.example/dubbing/tutorial/rjjc.html"
                                )
                            }
                        }
                        ProfileAction.MENU_SHARE -> {
                            // The launcher icon is decoded here and passed to shareWith as its
                            // bitmap argument.
                            val loadBitmap = BitmapFactory.decodeResource(
                                resources, R.mipmap.ic_launcher
                            )
                            context?.let {
                                // weixin appid
                                WechatHelper.getInstance(it, "YOUR_WECHAT_APP_ID")?.shareWith(
                                    getString(R.string.app_name),
                                    "100多个抖音热门发音人，高拟真度发音，抑扬顿挫，发音人可选不同说话风格。",
                                    "https://webcdn.m.qq.com/webapp/homepage/index.html#/appDetail" +
                                            "?apkName=com.welvira.dubbing",
                                    loadBitmap
                                )
                            }
                        }
                        else -> {
                        }
                    }
                }
            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileActionViewHolder {
            return ProfileActionViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.profile_action_item,
                    parent, false
                )
            )
        }
    }

    /**
     * Keeps the row's binding so onBindViewHolder can set variables on it.
     */
    class ProfileActionViewHolder(
        var binding: ProfileActionBaseBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
