/*
 * A bottom dialog whose four seek bars each drive a text label showing the bar's number. onCreate
 * links each bar to its label. onStart reloads SPUtil.config into the bars on every show, so
 * positions changed and then cancelled are not kept. Only OK calls the listener, and the dialog
 * itself writes nothing to SPUtil.
 */
package com.welvira.dubbing.ui.ai

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import app.databinding.DubbingConfigBinding
import com.welvira.dubbing.R
import com.welvira.dubbing.base.model.bean.DubbingConfig
import com.welvira.dubbing.base.utils.SPUtil
import com.welvira.dubbing.base.view.Presenter

/**
 * Edits speed, volume, pitch and BGM volume. It opens on the saved SPUtil.config; OK hands the
 * bars' values to the listener, the default button puts the bars back to DubbingConfig().
 */
class DubbingConfigPopup(context: Context, val listener: DubbingConfigListener) :
    AppCompatDialog(context, R.style.DialogTheme), Presenter {

    lateinit var mBinding: DubbingConfigBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.popup_dubbing_config,
            null, false
        )
        setContentView(mBinding.root)
        mBinding.setVariable(8, this)
        // The label first shows the layout's initial progress. showConfig later updates it through
        // onProgressChanged, which also fires for changes made in code (fromUser false).
        follow(R.id.seekbar_speed, R.id.seekbar_speed_text)
        follow(R.id.seekbar_volume, R.id.seekbar_volume_value)
        follow(R.id.seekbar_pitch, R.id.seekbar_pitch_value)
        follow(R.id.seekbar_bgm, R.id.seekbar_bgm_value)
        // Copies the current attributes so that only gravity and size change. The dialog sits at
        // the bottom at full width, and its height follows its content.
        val attributes = WindowManager.LayoutParams()
        attributes.copyFrom(window!!.attributes)
        attributes.gravity = Gravity.BOTTOM
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = attributes
    }

    override fun onStart() {
        super.onStart()
        showConfig(SPUtil.config)
    }

    /**
     * Looks the bar up on every call. If the id is missing from the layout, findViewById returns
     * null and the non-null return throws.
     */
    private fun bar(id: Int): SeekBar = mBinding.root.findViewById(id)

    /**
     * SeekBar clamps progress to its range. A saved 150 on a bar whose max is 100 shows 100, and
     * OK would then return 100.
     */
    private fun showConfig(config: DubbingConfig) {
        bar(R.id.seekbar_speed).progress = config.speed
        bar(R.id.seekbar_volume).progress = config.volume
        bar(R.id.seekbar_pitch).progress = config.pitch
        bar(R.id.seekbar_bgm).progress = config.bgmVolume
    }

    /**
     * This replaces any change listener already on the bar, since a SeekBar holds only one.
     */
    private fun follow(barId: Int, valueId: Int) {
        val seekBar = bar(barId)
        val value = mBinding.root.findViewById<AppCompatTextView>(valueId)
        value.text = seekBar.progress.toString()
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
                value.text = progress.toString()
            }

            override fun onStartTrackingTouch(bar: SeekBar?) {}
            override fun onStopTrackingTouch(bar: SeekBar?) {}
        })
    }

    override fun loadData(isRefresh: Boolean) {}

    override fun onClick(view: View?) {
        view ?: return
        when (view.id) {
            // Default only moves the bars and keeps the dialog open. Nothing is applied until OK.
            R.id.dubbing_config_default -> {
                showConfig(DubbingConfig())
                return
            }
            // The bars are passed by position in speed, volume, pitch, BGM order, so this relies
            // on DubbingConfig's constructor declaring its parameters in that order.
            R.id.dubbing_config_ok -> listener.onConfigApply(
                DubbingConfig(
                    bar(R.id.seekbar_speed).progress,
                    bar(R.id.seekbar_volume).progress,
                    bar(R.id.seekbar_pitch).progress,
                    bar(R.id.seekbar_bgm).progress
                )
            )
        }
        // Any other clicked view routed here also closes the dialog, without applying anything.
        dismiss()
    }
}
