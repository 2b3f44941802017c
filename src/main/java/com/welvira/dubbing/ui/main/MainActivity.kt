/*
 * Hosts four bottom-navigation tabs and carries choices from the dubber, background-music and
 * template screens into SPUtil and MainViewModel. Those screens open through one result launcher
 * that initView assigns, so any startLauncher call before initView fails on the uninitialized
 * lateinit. When no user is stored, the login screen opens instead and no result comes back. Both
 * the launcher callback and onNewIntent store the chosen dubber or text and then show the AI tab
 * again. They update the checked menu item and activeFragment together, so the next tab switch
 * starts from aiFragment.
 */
package com.welvira.dubbing.ui.main

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.databinding.MainBinding
import com.welvira.dubbing.R
import com.welvira.dubbing.base.helper.log
import com.welvira.dubbing.base.helper.toast
import com.welvira.dubbing.base.model.Constants
import com.welvira.dubbing.base.model.bean.BgmMusic
import com.welvira.dubbing.base.model.bean.Dubber
import com.welvira.dubbing.base.model.bean.DubbingTemplate
import com.welvira.dubbing.base.utils.SPUtil
import com.welvira.dubbing.base.view.BaseActivity
import com.welvira.dubbing.helper.navigateToActivity
import com.welvira.dubbing.helper.switchFragment
import com.welvira.dubbing.ui.ai.AiFragment
import com.welvira.dubbing.ui.ai.ChooseBgmActivity
import com.welvira.dubbing.ui.ai.ChooseDubberActivity
import com.welvira.dubbing.ui.ai.HotDubberListener
import com.welvira.dubbing.ui.exp.ExpFragment
import com.welvira.dubbing.ui.login.LoginActivity
import com.welvira.dubbing.ui.profile.ProfileFragment
import com.welvira.dubbing.ui.tools.TemplatesActivity
import com.welvira.dubbing.ui.tools.ToolsFragment
import pub.devrel.easypermissions.EasyPermissions

class MainActivity : BaseActivity<MainBinding>(), HotDubberListener, EasyPermissions.PermissionCallbacks {

    /**
     * Time of the last back press that showed the exit toast; starting at 0 means the first press
     * only shows the toast.
     */
    private var exitTime: Long = 0
    private val mViewModel: MainViewModel by viewModels()

    private lateinit var launcher: ActivityResultLauncher<Intent>

    /**
     * These instances are made once and passed to switchFragment each time, so switching tabs
     * reuses them rather than building new fragments.
     */
    private val aiFragment: AiFragment = AiFragment.instance()
    private val toolsFragment: ToolsFragment = ToolsFragment()
    private val expFragment: ExpFragment = ExpFragment()
    private val profileFragment: ProfileFragment = ProfileFragment()

    override fun getLayoutId(): Int = R.layout.activity_main

    //当前显示的Fragment
    lateinit var activeFragment: Fragment

    /**
     * Opens the dubber picker through launcher when a user is saved; its result is handled by the
     * callback registered in initView.
     */
    fun startLauncher() {
        if (SPUtil.user == null) {
            return startActivity(Intent(this, LoginActivity::class.java))
        } else launcher.launch(Intent(this, ChooseDubberActivity::class.java))
    }

    /**
     * Same rule as startLauncher, but the result carries a "bgm" extra.
     */
    fun startLauncherBgm() {
        if (SPUtil.user == null) {
            return startActivity(Intent(this, LoginActivity::class.java))
        } else launcher.launch(Intent(this, ChooseBgmActivity::class.java))
    }

    /**
     * Same rule as startLauncher, but the result carries a "template" extra.
     */
    fun startLauncherTemplates() {
        if (SPUtil.user == null) {
            return startActivity(Intent(this, LoginActivity::class.java))
        } else launcher.launch(Intent(this, TemplatesActivity::class.java))
    }

    override fun initPresenter() {
        mBinding.setVariable(8, this)
    }

    override fun initView() {
        launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val intent = result.data
                // A cancelled result, or one with no data, skips all extras and goes straight to
                // reselecting the AI tab.
                if (result.resultCode == Activity.RESULT_OK && intent != null) {
                    // Only the first extra found is handled, checked in the order dubber, bgm,
                    // template.
                    if (intent.hasExtra("dubber")) {
                        val dubber = intent.getSerializableExtra("dubber") as Dubber
                        SPUtil.dubber = dubber
                        // A newly chosen dubber resets emotion to 1, the same value onHotDubber
                        // and onNewIntent set.
                        SPUtil.emotion = 1
                        mViewModel.getDubberById(dubber.id)
                    }
                    else if (intent.hasExtra("bgm")) {
                        val bgm = intent.getSerializableExtra("bgm") as BgmMusic
                        SPUtil.bgm = bgm
                    }
                    else if (intent.hasExtra("template")) {
                        val template = intent.getSerializableExtra("template") as DubbingTemplate
                        log("onNewIntent with template $template")
                        if (mBinding != null) {
                            mViewModel.content.postValue(template.text)
                            // A template replaces the stored dubber with its own before loading
                            // that dubber by id.
                            SPUtil.dubber = template.dubber
                            mViewModel.getDubberById(template.dubber.id)
                        }
                    }
                }

                // Runs for every result, cancelled ones included, so returning from any picker
                // shows the AI tab.
                switchFragment(activeFragment, aiFragment)
                mBinding.navigation.menu.getItem(0).isChecked = true
                activeFragment = aiFragment
            }

        setStatusBar(true)
        // activeFragment must be set before its first read; here both arguments are aiFragment.
        activeFragment = aiFragment
        switchFragment(activeFragment, aiFragment)
        // A null tint list keeps each icon's own colours.
        mBinding.navigation.itemIconTintList = null
        // Each branch switches from the current fragment and then records the new one. An unknown
        // id changes nothing but still returns true.
        mBinding.navigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_tab_ai -> {
                    switchFragment(activeFragment, aiFragment)
                    activeFragment = aiFragment
                }
                R.id.nav_tab_tools -> {
                    switchFragment(activeFragment, toolsFragment)
                    activeFragment = toolsFragment
                }
                R.id.nav_tab_exp -> {
                    switchFragment(activeFragment, expFragment)
                    activeFragment = expFragment
                }
                R.id.nav_tab_profile -> {
                    switchFragment(activeFragment, profileFragment)
                    activeFragment = profileFragment
                }

            }
            true
        }
    }

    override fun loadData(isRefresh: Boolean) {
        mViewModel.getDubberCategory()
        mViewModel.loadHotDubbers()
        // With no saved dubber the hot list is loaded; otherwise the saved dubber is loaded again
        // by id.
        if (SPUtil.dubber == null) {
            mViewModel.loadHotDubbers()
        } else
            mViewModel.getDubberById(SPUtil.dubber!!.id)
    }

    override fun onBackPressed() {
        exitApp()
    }

    private fun exitApp() {
        // Example: presses at 10,000 ms and 11,500 ms are 1,500 ms apart, so the second press
        // finishes. A press at 12,500 ms after one at 10,000 ms only shows the toast again and
        // resets exitTime.
        if (System.currentTimeMillis() - exitTime > 2000) {
            toast(getString(R.string.back_to_exit))
            exitTime = System.currentTimeMillis()
            return
        }
        finish()
    }

    override fun onHotAll() {
        navigateToActivity(ChooseDubberActivity::class.java, true)
    }

    override fun onHotDubber(dubber: Dubber) {
        // A dubber picked from the hot list is posted to defDubber directly, with no lookup by id.
        SPUtil.dubber = dubber
        SPUtil.emotion = 1
        mViewModel.defDubber.postValue(dubber)
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null)
            try {
                // All three reads use the same KEY_EXTRA. The as? casts turn a value of another
                // type into null, so each branch runs only for its own type.
                val dubber = intent.extras?.getSerializable(Constants.KEY_EXTRA) as? Dubber
                if (dubber != null) {
                    intent.log("onNewIntent with dubber $dubber")
                    SPUtil.dubber = dubber
                    SPUtil.emotion = 1
                    mViewModel.getDubberById(dubber.id)
                }
                val template =
                    intent.extras?.getSerializable(Constants.KEY_EXTRA) as? DubbingTemplate
                if (template != null) {
                    intent.log("onNewIntent with template $template")
                    if (mBinding != null) {
                        mViewModel.content.postValue(template.text)
                        mViewModel.getDubberById(template.dubber.id)
                    }
                }
                val text = intent.extras?.getSerializable(Constants.KEY_EXTRA) as? String
                if (text != null) mViewModel.content.postValue(text)
                // Runs after every new intent, even when no extra matched.
                mBinding.navigation.menu.getItem(0).isChecked = true
                switchFragment(activeFragment, aiFragment)
                activeFragment = aiFragment
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {

    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // The message says permission was not granted and some app features will not fully work.
        toast("未成功授权，将影响本App功能完整使用")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onResume() {
        super.onResume()
        // A null user is not posted, so user keeps its last value after a logout.
        val user = SPUtil.user
        if (user != null)
            mViewModel.user.postValue(user)
    }
}
