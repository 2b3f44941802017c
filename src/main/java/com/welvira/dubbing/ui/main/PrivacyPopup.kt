/*
 * Shows a centred privacy dialog that cannot be cancelled. Its text carries two clickable titles
 * that open web pages in WebActivity. Its agree and disagree buttons report the choice through
 * PrivacyListener and then close the dialog. The context passed in is cast to PrivacyListener at
 * construction, so it must implement it. onCreate inflates the layout, builds the linked text and
 * sizes the window to 80% of the screen width.
 */
package com.welvira.dubbing.ui.main

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.databinding.PresenterTextBinding
import com.welvira.dubbing.R
import com.welvira.dubbing.base.view.Presenter
import com.welvira.dubbing.helper.navigateToActivity
import com.welvira.dubbing.ui.utils.WebActivity
import androidx.databinding.DataBindingUtil
import androidx.appcompat.app.AppCompatDialog

class PrivacyPopup(context: Context) : AppCompatDialog(context, R.style.DialogTheme),
    Presenter {
    lateinit var mBinding: PresenterTextBinding
    val listener: PrivacyListener

    init {
        // The cast throws ClassCastException at construction if the context does not implement
        // PrivacyListener.
        listener = context as PrivacyListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back or an outside tap does not close it: only agree or disagree moves the splash on.
        setCancelable(false)
        // Inflated with no parent and then set as the dialog's content.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.popup_privacy, null, false)
        setContentView(mBinding.getRoot())
        mBinding.setVariable(8, this)
        val policyText = context.getString(R.string.pp)
        val spannable: SpannableString = SpannableString(policyText)
        // each link covers the six characters starting at the first and the last "《"
        spannable.setSpan(spanAgreement, policyText.indexOf("《"), policyText.indexOf("《") + 6,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(spanPrivacy, policyText.lastIndexOf("《"), policyText.lastIndexOf("《") + 6,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A transparent highlight stops a tapped link from keeping a coloured press background.
        mBinding.privacyText.highlightColor = Color.TRANSPARENT
        mBinding.privacyText.setText(spannable)
        // Without LinkMovementMethod the spans would render as links but ignore taps.
        mBinding.privacyText.setMovementMethod(LinkMovementMethod.getInstance())

        // Copies the current window attributes, then overrides only gravity, width and height. For
        // example, a screen 1080 px wide gives a dialog 864 px wide.
        val dialogParams = WindowManager.LayoutParams()
        val dialogWindow: Window = getWindow()!!
        dialogParams.copyFrom(dialogWindow.attributes)
        val dm = context.resources.displayMetrics
        dialogParams.gravity = Gravity.CENTER
        dialogParams.width = (dm.widthPixels * 0.8).toInt()
        dialogParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogWindow.attributes = dialogParams
    }

    /**
     * Every click dismisses the dialog, including a null view or an id other than the two buttons.
     * The listener is called only for those two buttons.
     */
    override fun onClick(view: View?) {
        view?.let {
            when (view.id) {
                R.id.pp_agree -> listener.onAgree()
                R.id.pp_disagree -> listener.onDisagree()
            }
        }
        dismiss()
    }

    /**
     * Property initializers run at construction, so both spans exist before onCreate uses them.
     */
    private val spanAgreement: ClickableSpan =
        object : ClickableSpan() {
            override fun onClick(view: View) {
                // Opens the agreement page in WebActivity with login = false.
                navigateToActivity(this@PrivacyPopup, WebActivity::class.java, login = false,
                    "https://www.voiceapp.example/docs/dubbing_100.html")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // super applies the default link styling, then the colour is replaced with
                // colorTextSelect.
                ds.color = context.resources.getColor(R.color.colorTextSelect, null)
            }
        }
    private val spanPrivacy: ClickableSpan =
        object : ClickableSpan() {
            override fun onClick(view: View) {
                // Opens the privacy page in WebActivity with login = false.
                navigateToActivity(this@PrivacyPopup,WebActivity::class.java,login = false,
                    "https://www.voiceapp.example/docs/dubbing_101.html")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Same styling as the agreement link, so both titles look alike.
                ds.color = context.resources.getColor(R.color.colorTextSelect, null)
            }
        }

    /**
     * Nothing to load, since all content comes from resources in onCreate.
     */
    override fun loadData(isRefresh: Boolean) {}
}
