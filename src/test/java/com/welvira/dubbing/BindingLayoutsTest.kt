/*
 * Checks each layout id in DataBinderMapperImpl.LAYOUT_ID_MAP in three ways. DataBindingUtil must
 * inflate it into exactly the binding class listed in expected. Each View-typed field along that
 * binding's class chain below ViewDataBinding must hold a view. The first executePendingBindings
 * must leave nothing pending. The single test walks the mapper by index and uses each layout's
 * resource entry name as the assertion message, so a failure names the layout. The expected map
 * and the count of 52 must both change when the mapper gains or loses a layout.
 */
package com.welvira.dubbing

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Every layout DataBinderMapperImpl maps inflates through DataBindingUtil into the binding class the
 * mapper names, every view slot of that binding is filled, and the first binding pass runs.
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    /**
     * Maps each layout id to the exact generated class DataBindingUtil must return, and some
     * entries are the Impl subclasses. A mapped id absent from this map gives null from
     * expected[layoutId], and the class check then fails with that layout's name.
     */
    private val expected = mapOf(
        R.layout.activity_about to AvatarCardBindingImpl::class.java,
        R.layout.activity_all_task to TaskListBinding::class.java,
        R.layout.activity_audio_to_text to AudioToTextBinding::class.java,
        R.layout.activity_choose_bgm to BgmChooseBindingImpl::class.java,
        R.layout.activity_choose_dubber to ChooseTabBindingImpl::class.java,
        R.layout.activity_clear_wm to PageTabsBinding::class.java,
        R.layout.activity_demo_video to DemoVideoBindingImpl::class.java,
        R.layout.activity_dubber_detail to DubberDetailBinding::class.java,
        R.layout.activity_extract_text to ExtractBinding::class.java,
        R.layout.activity_join to JoinBinding::class.java,
        R.layout.activity_login to LoginBindingImpl::class.java,
        R.layout.activity_main to MainTabsBinding::class.java,
        R.layout.activity_permission_manage to PermissionManageBinding::class.java,
        R.layout.activity_pic_to_text to PttResultBindingImpl::class.java,
        R.layout.activity_setting to SettingsBinding::class.java,
        R.layout.activity_splash to SplashBinding::class.java,
        R.layout.activity_templates to TemplatesBindingImpl::class.java,
        R.layout.activity_tts_task to AiTaskDetailBinding::class.java,
        R.layout.activity_web to WebViewBinding::class.java,
        R.layout.bgm_item to BgmMusicItemBinding::class.java,
        R.layout.dubber_demo_item to AudioItemBinding::class.java,
        R.layout.dubber_item to DubberCardBinding::class.java,
        R.layout.dubber_template_item to TemplateBinding::class.java,
        R.layout.exp_dubber_item to ExpDubberItemBindingImpl::class.java,
        R.layout.exp_video_item to DemoVideoItemBindingImpl::class.java,
        R.layout.fragment_ai to DubberInfoBinding::class.java,
        R.layout.fragment_bgm_cat to BgmListBindingImpl::class.java,
        R.layout.fragment_dubber_cat to DubberListBinding::class.java,
        R.layout.fragment_exp to ExploreBinding::class.java,
        R.layout.fragment_exp_video to VideoListBindingImpl::class.java,
        R.layout.fragment_extract_link to UploadInputBinding::class.java,
        R.layout.fragment_extract_local to AvResultBinding::class.java,
        R.layout.fragment_profile to ProfileFragmentBinding::class.java,
        R.layout.fragment_templates to TemplateListBinding::class.java,
        R.layout.fragment_tools to ToolsListBinding::class.java,
        R.layout.fragment_unify_poster to ImageActionBinding::class.java,
        R.layout.fragment_unify_posters to UnifyPostersBindingImpl::class.java,
        R.layout.fragment_unify_title to DualClickBinding::class.java,
        R.layout.fragment_unify_video to VideoPlayerPageBinding::class.java,
        R.layout.join_item to VipPkgItemBinding::class.java,
        R.layout.join_item_big to VipPkgPriceBindingImpl::class.java,
        R.layout.loading_popup to LoadingBinding::class.java,
        R.layout.popup_dubbing_config to DubbingConfigBindingImpl::class.java,
        R.layout.popup_hot_dubbers to HotDubbersBindingImpl::class.java,
        R.layout.popup_join_member to JoinAllBinding::class.java,
        R.layout.popup_privacy to PopupDialogBinding::class.java,
        R.layout.popup_request_permission to PermissionBinding::class.java,
        R.layout.profile_action_item to ProfileActionBinding::class.java,
        R.layout.tools_item to MyToolBinding::class.java,
        R.layout.tts_task_item to TtsTaskItemBindingImpl::class.java,
        R.layout.unify_poster_item to PictureCheckBinding::class.java,
        R.layout.unregister_popup to ImageTextBinding::class.java,
    )

    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        // The count is fixed at the 52 entries of expected, so a layout added to or dropped from
        // the mapper fails here before any inflation.
        assertEquals(52, DataBinderMapperImpl.LAYOUT_ID_MAP.size())
        // Inflating through a context wrapped in AppTheme lets the theme attributes the layouts
        // refer to resolve as they do in the app.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        for (i in 0 until DataBinderMapperImpl.LAYOUT_ID_MAP.size()) {
            val layoutId = DataBinderMapperImpl.LAYOUT_ID_MAP.keyAt(i)
            val name = context.resources.getResourceEntryName(layoutId)
            // The FrameLayout parent gives the root view layout params from its XML attributes,
            // and attachToRoot false keeps the root unattached. A fresh parent is made for each
            // layout.
            val binding: ViewDataBinding =
                DataBindingUtil.inflate(inflater, layoutId, FrameLayout(context), false)
            // assertEquals compares the Class objects themselves, so a subclass or base class of
            // the expected binding fails as well.
            assertEquals(name, expected[layoutId], binding.javaClass)
            // every view the binding holds (its own fields and its base's) was found in the layout
            var type: Class<*> = binding.javaClass
            // Walks from the concrete binding up through its superclasses and stops before
            // ViewDataBinding. An Impl class can keep some views in its own private fields and the
            // rest in its generated base, so both levels are checked.
            while (type != ViewDataBinding::class.java) {
                for (field in type.declaredFields) {
                    // Only fields typed as View or a subclass are checked; dirty flags, listeners
                    // and variables are skipped.
                    if (View::class.java.isAssignableFrom(field.type)) {
                        // This is needed to read private fields by reflection.
                        field.isAccessible = true
                        assertNotNull("$name: ${type.simpleName}.${field.name}", field.get(binding))
                    }
                }
                type = type.superclass
            }
            // the first pass writes the views without error
            binding.executePendingBindings()
            // assertEquals with false is used so the layout name can go along as the message. Any
            // binding still dirty after the first pass fails here.
            assertEquals(name, false, binding.hasPendingBindings())
        }
    }
}
