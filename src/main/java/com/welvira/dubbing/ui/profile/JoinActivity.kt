/*
 * Lets the user pick a membership package and pay for it through WeChat or Alipay. loadData
 * fetches the packages into the view model and sorts them by ascending price. PkgAdapter then
 * shows them in a three-column grid: the first full-width card holds the last, priciest package,
 * and later cards hold the rest shifted by one. currentIndex is the shared selection: adapter
 * clicks set it, and onClick maps it back to a package id with the same shift. Either payment path
 * ends in postPaySuccess, which sends an analytics event, refreshes and stores the user, then
 * closes the screen.
 */
package com.welvira.dubbing.ui.profile

import android.graphics.Paint
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RadioListBaseBinding
import app.databinding.VipPkgBinding
import app.databinding.VipPkgPriceBinding
import com.alipay.sdk.app.PayTask
import com.welvira.dubbing.R
import com.welvira.dubbing.base.BaseApp
import com.welvira.dubbing.base.helper.bindLifeCycle
import com.welvira.dubbing.base.helper.dpToPx
import com.welvira.dubbing.base.helper.log
import com.welvira.dubbing.base.helper.toast
import com.welvira.dubbing.base.model.bean.XUser
import com.welvira.dubbing.base.model.resp.AliPayResult
import com.welvira.dubbing.base.utils.SPUtil
import com.welvira.dubbing.base.utils.WeChatPayListener
import com.welvira.dubbing.base.utils.WechatHelper
import com.welvira.dubbing.base.view.BaseActivity
import decoration.ListDividerDecoration
import org.json.JSONException
import org.json.JSONObject
import com.bytedance.applog.tracker.Tracker
import com.bytedance.applog.AppLog
import java.text.SimpleDateFormat

class JoinActivity : BaseActivity<RadioListBaseBinding>() {

    private val mViewModel by viewModels<JoinViewModel>()
    /**
     * Built on the creating thread's looper, so the Alipay result posted from the worker thread in
     * onClick is handled on the UI thread. Only status "9000" in the raw result leads to
     * postPaySuccess; any other value shows the failure toast. Returning false lets the Handler's
     * own handleMessage run afterwards.
     */
    var mHandler: Handler = Handler {
        val payResult = it.obj as AliPayResult
        if (payResult.rawResult["resultStatus"] == "9000") {
            postPaySuccess()
        } else {
            toast("支付失败，请重新支付")
        }
        false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_join
    }

    override fun initPresenter() {
        mBinding.setVariable(8, this)
    }

    override fun initView() {
        setStatusBar(true)
        mBinding.list.adapter = PkgAdapter()

        val builder = ListDividerDecoration.Builder(this)
        builder.smallSize = dpToPx(R.dimen.list_divider_small)
        builder.bigSize = dpToPx(R.dimen.list_divider_big)
        builder.includeEdge = true
        val divider = ListDividerDecoration(builder)
        mBinding.list.addItemDecoration(divider)

        // Position 0 takes all three spans as the large card and every other position takes one,
        // so five packages lay out as one full row, then a row of three and a row of one.
        val lm = GridLayoutManager(this, 3)
        lm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (position) {
                    0 -> 3
                    else -> 1
                }
            }
        }
        mBinding.list.layoutManager = lm
    }

    override fun loadData(isRefresh: Boolean) {
        // getVipPkg may return null, in which case nothing is subscribed and the list is left as
        // it was.
        mViewModel.getVipPkg(0)?.bindLifeCycle(this)?.subscribe { it ->
            log(this, "vip pkgs ${it.data.goods}")
            mViewModel.vipPkg.addAll(it.data.goods)
            val array = mViewModel.vipPkg
            if (array.size > 1) {
                // Ascending by price: for prices 30, 68, 12 the list becomes 12, 30, 68, so the
                // full-width card at position 0 shows 68 while positions 1 and 2 show 12 and 30.
                array.sortWith { o1, o2 ->
                    return@sortWith compareValues(o1.price, o2.price)
                }
            }
            // Resetting to 0 preselects the full-width card, which holds the highest-priced
            // package after the sort; the full rebind then redraws every card's selection.
            currentIndex = 0
            mBinding.list.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Selected adapter position, written by PkgAdapter on item clicks and read by onClick; it is
     * not a direct index into vipPkg.
     */
    var currentIndex = 0

    override fun onClick(view: View?) {
        view?.let {
            val month = mViewModel.vipPkg[currentIndex].id
            // Position 0 shows the last package, the others are shifted by one
            val pkgId =
                if (currentIndex == 0) mViewModel.vipPkg.last().id else mViewModel.vipPkg[currentIndex - 1].id
            // Only the join_member button starts a payment, and the method follows the checked
            // radio button; with neither button checked, nothing happens.
            when (it.id) {
                R.id.join_member -> {
                    if (mBinding.radioGroup.checkedRadioButtonId == R.id.rb_wx_pay) {
                        mViewModel.prepayByWechat(pkgId.toString())
                            ?.bindLifeCycle(this)?.subscribe {
                                // The WeChat payment starts only for a 200 code with data; any
                                // other response is dropped without a message, and its callbacks
                                // reuse the Alipay path's failure toast and postPaySuccess.
                                if (it.code == 200 && it.data != null) {
                                    WechatHelper.getInstance(BaseApp.app, "YOUR_WECHAT_APP_ID")?.payGeneral(
                                        it.data.signature,
                                        object : WeChatPayListener {
                                            override fun onPayFailure() {
                                                toast("支付失败，请重新支付")
                                            }

                                            override fun onPaySuccess() {
                                                postPaySuccess()
                                            }
                                        })
                                }
                            }
                    } else if (mBinding.radioGroup.checkedRadioButtonId == R.id.rb_ali_pay) {
                        mViewModel.prepayByAli(pkgId.toString())
                            ?.bindLifeCycle(this)?.subscribe {
                                log(this, "prepay entity ali $it")
                                // payV2 blocks until the Alipay flow finishes, so it runs on a new
                                // thread and hands its raw result back through mHandler instead of
                                // touching the UI itself.
                                val payRunnable = Runnable {
                                    val alipay = PayTask(this)
                                    val result =
                                        alipay.payV2(it.data.payUrl, true)
                                    val msg = Message()
                                    msg.what = 100
                                    msg.obj = AliPayResult(result)
                                    mHandler.sendMessage(msg)
                                }
                                val payThread = Thread(payRunnable)
                                payThread.start()
                            }
                    }
                }
            }
        }
    }

    /**
     * Called on the UI thread from either payment path. The analytics payload is built field by
     * field; a JSONException keeps the fields added so far, and the event is still sent.
     */
    fun postPaySuccess() {
        toast("支付成功，正在更新用户信息")
        val jsonParams = JSONObject()
        try {
            jsonParams.put("event_name", "付费")
            jsonParams.put("goods_type", "会员")
            jsonParams.put("amount", 68)
            jsonParams.put("app_id", "YOUR_APP_ID")
            jsonParams.put("app_name", getString(R.string.app_name))
            // time carries epoch milliseconds as a string, while event_date formats the current
            // time with the device's default time zone.
            jsonParams.put("time", System.currentTimeMillis().toString())
            jsonParams.put(
                "event_date",
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis())
            )
        } catch (e: JSONException) {
        }
        AppLog.onEventV3("finish_payment", jsonParams)
        // On success, the refreshed user is stored in SPUtil before the screen closes; on failure,
        // the code only logs and toasts, so the screen stays open.
        mViewModel.refreshUserInfo()?.bindLifeCycle(this)?.subscribe({
            log(this, "post pay success with ${it.data}")
            SPUtil.user = it.data
            showJoinSuccess(it.data)
        }, {
            log(this, it.message)
            toast("用户信息更新失败 ${it.message}")
        })
    }

    /**
     * Reached only after the refreshed user has been saved in postPaySuccess, and it ends the
     * activity.
     */
    private fun showJoinSuccess(userInfo: XUser) {
        toast("join successful")
        finish()
    }

    class JoinBigViewHolder(var binding: VipPkgPriceBinding) : RecyclerView.ViewHolder(binding.root)
    class JoinSmallViewHolder(var binding: VipPkgBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once per holder, so recycled holders keep the strike-through on the original
            // price without doing it again in onBindViewHolder.
            binding.originPriceText.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    inner class PkgAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            return mViewModel.vipPkg.size
        }

        /**
         * Both card types share the same item and selection logic and differ only in binding
         * class. Pending bindings run at once so the card shows the new item in this layout pass.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Same shift as onClick: with packages 12, 30, 68, position 0 gets 68, position 1 gets
            // 12 and position 2 gets 30, so each package appears exactly once.
            val item =
                if (getItemViewType(position) == 0) mViewModel.vipPkg.last() else mViewModel.vipPkg[position - 1]
            if (getItemViewType(position) == 0) {
                val binding = (holder as JoinBigViewHolder).binding
                binding.setVariable(7, item)
                if (binding.hasPendingBindings()) {
                    binding.executePendingBindings()
                }
                if (position == currentIndex) {
                    holder.itemView.rootView.isSelected = true
                } else {
                    holder.itemView.rootView.isSelected = false
                }
            } else if (getItemViewType(position) == 1) {
                val binding = (holder as JoinSmallViewHolder).binding
                binding.setVariable(7, item)
                if (binding.hasPendingBindings()) {
                    binding.executePendingBindings()
                }
                if (position == currentIndex) {
                    holder.itemView.rootView.isSelected = true
                } else {
                    holder.itemView.rootView.isSelected = false
                }
            }
            // The listener captures this bind's position, and notifyDataSetChanged rebinds every
            // card, clearing the old selection and refreshing each captured position.
            holder.itemView.setOnClickListener {
                Tracker.onClick(it)
                log(this, "pkg ${item.desc} selected")
                currentIndex = position
                notifyDataSetChanged()
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return if (viewType == 0) {
                val binding = DataBindingUtil.inflate<VipPkgPriceBinding>(
                    LayoutInflater.from(this@JoinActivity), R.layout.join_item_big, parent, false
                )
                JoinBigViewHolder(binding)
            } else {
                val binding = DataBindingUtil.inflate<VipPkgBinding>(
                    LayoutInflater.from(this@JoinActivity), R.layout.join_item, parent, false
                )
                JoinSmallViewHolder(binding)
            }
        }

        /**
         * Type 0 appears only at position 0, matching the full-width span set in initView.
         */
        override fun getItemViewType(position: Int): Int {
            return when (position) {
                0 -> 0
                else -> 1
            }
        }
    }
}
