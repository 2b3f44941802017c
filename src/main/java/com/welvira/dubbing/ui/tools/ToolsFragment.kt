/*
 * Shows a fixed menu of six tools in a RecyclerView and turns each tap into navigation chosen by
 * the tool's id. initView first builds the menus array from the context's drawables. It then
 * attaches row spacing and the adapter, which reads menus on demand, and binds the stored user
 * into the layout. Four entries open a tool activity, one opens a web tutorial page, and one asks
 * the hosting MainActivity to start the templates flow.
 */
package com.welvira.dubbing.ui.tools

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ToolsListBindingBase
import app.databinding.MyToolBaseBinding
import com.welvira.dubbing.R
import com.bytedance.applog.tracker.Tracker
import decoration.SpaceItemDecoration
import com.welvira.dubbing.base.helper.dpToPx
import com.welvira.dubbing.base.model.bean.MyTool
import com.welvira.dubbing.base.utils.SPUtil
import com.welvira.dubbing.base.view.BaseFragment
import com.welvira.dubbing.helper.navigateToActivity
import com.welvira.dubbing.ui.main.MainActivity
import com.welvira.dubbing.ui.utils.WebActivity

class ToolsFragment : BaseFragment<ToolsListBindingBase>() {

    companion object {
        @JvmStatic
        fun instance(): ToolsFragment {
            return ToolsFragment()
        }
    }

    override fun getLayoutId() = R.layout.fragment_tools
    override fun loadData(isRefresh: Boolean) {
    }

    /**
     * Must be assigned before the adapter is queried; initView sets it inside context?.apply,
     * before the adapter is attached.
     */
    private lateinit var menus: Array<MyTool>

    override fun initPresenter() {
        mBinding.setVariable(8, this)
    }

    override fun initView() {

        context?.apply {
            // Array order is display order, and each id selects the destination in
            // onBindViewHolder, so changing an id sends that row somewhere else.
            menus = arrayOf(
                MyTool(
                    1,
                    "一键去水印",
                    "支持众多平台",
                    getDrawable(R.drawable.icon_tool_watermark),
                    getDrawable(R.drawable.tools_bg_1)
                ),
                MyTool(
                    2,
                    "文案提取",
                    "提取视频中的文案，准确率99%",
                    getDrawable(R.drawable.icon_tool_extract),
                    getDrawable(R.drawable.tools_bg_2)
                ),
                MyTool(
                    3,
                    "图片转文字",
                    "智能识别图片中的文字",
                    getDrawable(R.drawable.icon_tool_p2t),
                    getDrawable(R.drawable.tools_bg_3)
                ),
                MyTool(
                    4,
                    "录音转文字",
                    "外部录音一键导入",
                    getDrawable(R.drawable.icon_tool_v2t),
                    getDrawable(R.drawable.tools_bg_2)
                ),
                MyTool(
                    5,
                    "促销广告配音",
                    "广告促销，培训教学",
                    getDrawable(R.drawable.icon_tool_templates),
                    getDrawable(R.drawable.tools_bg_4)
                ),
                MyTool(
                    6,
                    "使用教程",
                    "详细教程讲解",
                    getDrawable(R.drawable.icon_tool_tutorial),
                    getDrawable(R.drawable.tools_bg_5)
                )
            )
        }
        mBinding.apply {
            val builder = SpaceItemDecoration.Builder(context)
            // The gap between rows, converted from a dimension resource to pixels.
            builder.space = dpToPx(this@ToolsFragment, R.dimen.list_divider_hor_big)
            list.addItemDecoration(SpaceItemDecoration(builder))
            list.adapter = MyToolAdapter()
            setVariable(13, SPUtil.user)
        }

    }

    /**
     * No view ids are handled here; row taps are handled by the listeners set in onBindViewHolder.
     */
    override fun onClick(view: View?) {
        when (view?.id) {

        }

    }

    class MyToolViewHolder(var binding: MyToolBaseBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inner so it can read menus and navigate through the enclosing fragment.
     */
    inner class MyToolAdapter : RecyclerView.Adapter<MyToolViewHolder>() {

        override fun getItemCount(): Int {
            // Always six rows once menus is set.
            return menus.size
        }

        override fun onBindViewHolder(holder: MyToolViewHolder, position: Int) {
            val tool = menus[position]
            holder.binding.setVariable(11, tool)
            // Flushing the bindings now makes a recycled row show its new tool at once rather than
            // on the next frame.
            if (holder.binding.hasPendingBindings()) {
                holder.binding.executePendingBindings()
            }
            // The listener is replaced on every bind so that it captures this position's tool, not
            // the tool a recycled holder showed before.
            holder.itemView.setOnClickListener {
                // The click is reported to Tracker before any navigation.
                Tracker.onClick(it)
                when (tool.id) {
                    1 -> {
                        this@ToolsFragment.navigateToActivity(
                            ClearWatermarkActivity::class.java,
                            true
                        )
                    }
                    2 -> {
                        this@ToolsFragment.navigateToActivity(
                            ExtractTextActivity::class.java,
                            true
                        )
                    }
                    3 -> {
                        this@ToolsFragment.navigateToActivity(
                            PictureToTextActivity::class.java,
                            true
                        )
                    }
                    4 -> {
                        this@ToolsFragment.navigateToActivity(
                            AudioToTextActivity::class.java,
                            true
                        )
                    }
                    5 -> {
                        (activity as MainActivity).apply {
                            startLauncherTemplates()
                        }
                    }
                    6 -> {
                        // The tutorial page URL is handed to navigateToActivity together with
                        // WebActivity.
                        this@ToolsFragment.navigateToActivity(
                            WebActivity::class.java, true,
                            "http://tutorial.example/dubbing/tutorial/rjjc.html"
                        )
                    }
                    else -> {

                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyToolViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself; the cast assumes
            // tools_item generates MyToolBaseBinding.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context),
                R.layout.tools_item, parent, false
            )
            return MyToolViewHolder(binding as MyToolBaseBinding)
        }
    }


}
