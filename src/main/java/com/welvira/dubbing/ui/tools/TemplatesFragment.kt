/*
 * Shows one category's templates as a list, reading them from a view model shared with the host
 * activity. loadData asks that view model to fetch the category, and the shared load state
 * triggers a redraw from templatesMap[mCat]. Tapping a row's text or play button records it as
 * playingTemplate, redraws the rows, and has TemplatesActivity play its audio. The use button
 * returns the template to the caller as the activity result and closes the screen.
 */
package com.welvira.dubbing.ui.tools

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.welvira.dubbing.R
import com.welvira.dubbing.base.helper.dpToPx
import com.welvira.dubbing.base.helper.log
import com.welvira.dubbing.base.model.repo.State
import com.welvira.dubbing.base.view.BaseFragment
import com.welvira.dubbing.helper.navigateToActivity
import com.welvira.dubbing.ui.ai.DubberDetailActivity
import app.databinding.TemplateBaseBinding
import app.databinding.TemplateListBindingBase
import decoration.SpaceItemDecoration

class TemplatesFragment() : BaseFragment<TemplateListBindingBase>() {
    /**
     * The category is kept in the arguments, so a page the system re-creates through the no-arg
     * constructor keeps it.
     */
    constructor(cat: Int) : this() {
        arguments = Bundle().apply { putInt("cat", cat) }
    }

    /**
     * Read from the arguments on every access, so it throws if the fragment was built without
     * arguments.
     */
    private val mCat get() = requireArguments().getInt("cat")

    /**
     * Scoped to the activity, so every page and the activity share one templatesMap and one
     * playingTemplate.
     */
    private val mViewModel: TemplatesViewModel by activityViewModels()
    override fun getLayoutId(): Int =
        R.layout.fragment_templates

    override fun initPresenter() {

    }
    
    override fun initView() {
        mBinding.templateList.adapter = TemplatesAdapter()
        val decoration = SpaceItemDecoration.Builder(context)
            .setHorizontal(false).setVertical(false)
            .setSpace(dpToPx(this, R.dimen.list_divider_big))
            .build()
        mBinding.templateList.addItemDecoration(decoration)
        // The load state is shared by all categories, so a finished load for any category redraws
        // every live page; each page still shows only its own map entry.
        mViewModel.getTemplatesByCatState.observe(this) {
            if (it == State.DONE) {
                log(this, "video adapter notify with ${mViewModel.templatesMap[mCat]}")
                mBinding.templateList.adapter?.notifyDataSetChanged()
            }
        }
    }

    inner class TemplatesAdapter : RecyclerView.Adapter<TemplateViewHolder>() {
        override fun getItemCount(): Int {
            // Reports zero items while the map has no entry for this category, so the list stays
            // empty until its load finishes.
            return mViewModel.templatesMap[mCat]?.run {
                this.size
            } ?: 0
        }

        override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
            val template = mViewModel.templatesMap[mCat]!![position]
            // binds the template item to the layout
            holder.binding.setVariable(10, template)
            if (holder.binding.hasPendingBindings()) {
                holder.binding.executePendingBindings()
            }
            mViewModel.playingTemplate?.run {
                if (this.id == template.id) holder.binding.playingOverlay.visibility = View.VISIBLE
                else holder.binding.playingOverlay.visibility = View.INVISIBLE
            }
            holder.binding.useText.setOnClickListener {
                this@TemplatesFragment.activity?.setResult(
                    Activity.RESULT_OK, Intent().putExtra("template", template)
                )
                this@TemplatesFragment.activity?.finish()
            }
            holder.binding.text.setOnClickListener {
                mViewModel.playingTemplate = template
                // Redrawing every row moves the overlay: if row 2 was playing and row 5 is tapped,
                // the rebind shows it on row 5 only.
                notifyDataSetChanged()
                (this@TemplatesFragment.activity as TemplatesActivity).playTemplate(template.audio)
            }
            holder.binding.playButton.setOnClickListener {
                mViewModel.playingTemplate = template
                notifyDataSetChanged()
                (this@TemplatesFragment.activity as TemplatesActivity).playTemplate(template.audio)
            }
            holder.binding.avatarImage.setOnClickListener {
                navigateToActivity(
                    this@TemplatesFragment, DubberDetailActivity::class.java,
                    true, template.dubber
                )
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): TemplateViewHolder {
            // Not attached to the parent here, because the RecyclerView adds item views itself.
            val binding = DataBindingUtil.inflate<TemplateBaseBinding>(
                LayoutInflater.from(context),
                R.layout.dubber_template_item,
                parent,
                false
            )
            return TemplateViewHolder(binding)
        }

    }

    override fun loadData(isRefresh: Boolean) {
        // Fetches only when nothing is cached for this category, so a page shown again reuses the
        // shared map; a cached empty list is fetched again.
        if (mViewModel.templatesMap[mCat].isNullOrEmpty()) {
            mViewModel.getTemplatesByCat(mCat)
        }
    }

    override fun onResume() {
        super.onResume()
        log(this, "onResume with mCat $mCat")
        // Rebinds on return so the overlay matches a playingTemplate that another page changed
        // meanwhile.
        mBinding.templateList.adapter?.notifyDataSetChanged()
    }

    class TemplateViewHolder(var binding: TemplateBaseBinding) :
        RecyclerView.ViewHolder(binding.root)
}
