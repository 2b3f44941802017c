/*
 * Maps layout resource ids and root-view tags to the binding classes for this app's 52 layouts.
 * getDataBinder turns a resource id into a local number from 1 to 52 through LAYOUT_ID_MAP, checks
 * the root view's tag against the one string that layout must carry, and builds the matching
 * binding. getLayoutId goes the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup. convertBrIdToString names a variable id through InnerBrLookup. The static
 * tables are filled once in static initializers, so a layout must appear in each of them to be
 * found by every lookup.
 */
package com.welvira.dubbing;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AiTaskDetailBinding;
import app.databinding.AudioItemBinding;
import app.databinding.AudioToTextBinding;
import app.databinding.AvResultBinding;
import app.databinding.AvatarCardBindingImpl;
import app.databinding.BgmChooseBindingImpl;
import app.databinding.BgmListBindingImpl;
import app.databinding.BgmMusicItemBinding;
import app.databinding.ChooseTabBindingImpl;
import app.databinding.DemoVideoBindingImpl;
import app.databinding.DemoVideoItemBindingImpl;
import app.databinding.DualClickBinding;
import app.databinding.DubberCardBinding;
import app.databinding.DubberDetailBinding;
import app.databinding.DubberInfoBinding;
import app.databinding.DubberListBinding;
import app.databinding.DubbingConfigBindingImpl;
import app.databinding.ExpDubberItemBindingImpl;
import app.databinding.ExploreBinding;
import app.databinding.ExtractBinding;
import app.databinding.HotDubbersBindingImpl;
import app.databinding.ImageActionBinding;
import app.databinding.ImageTextBinding;
import app.databinding.JoinAllBinding;
import app.databinding.JoinBinding;
import app.databinding.LoadingBinding;
import app.databinding.LoginBindingImpl;
import app.databinding.MainTabsBinding;
import app.databinding.MyToolBinding;
import app.databinding.PageTabsBinding;
import app.databinding.PermissionBinding;
import app.databinding.PermissionManageBinding;
import app.databinding.PictureCheckBinding;
import app.databinding.PopupDialogBinding;
import app.databinding.ProfileActionBinding;
import app.databinding.ProfileFragmentBinding;
import app.databinding.PttResultBindingImpl;
import app.databinding.SettingsBinding;
import app.databinding.SplashBinding;
import app.databinding.TaskListBinding;
import app.databinding.TemplateBinding;
import app.databinding.TemplateListBinding;
import app.databinding.TemplatesBindingImpl;
import app.databinding.ToolsListBinding;
import app.databinding.TtsTaskItemBindingImpl;
import app.databinding.UnifyPostersBindingImpl;
import app.databinding.UploadInputBinding;
import app.databinding.VideoListBindingImpl;
import app.databinding.VideoPlayerPageBinding;
import app.databinding.VipPkgItemBinding;
import app.databinding.VipPkgPriceBindingImpl;
import app.databinding.WebViewBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Has no instance fields; every override reads only the static tables below, so each result
 * depends only on its arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a resource id to a local number from 1 to 52, and that number selects the switch case in
   * getDataBinder. Numbering starts at 1 because SparseIntArray.get returns 0 for a missing key,
   * which getDataBinder treats as a layout this mapper does not handle.
   */
  public static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(52);

  static {
    // Numbers follow the alphabetical order of the layout names, from activity_about at 1 to
    // unregister_popup at 52. Each number must equal the case label for the same layout; otherwise
    // that case would compare against another layout's tag string and throw for every view.
    LAYOUT_ID_MAP.put(R.layout.activity_about, 1);
    LAYOUT_ID_MAP.put(R.layout.activity_all_task, 2);
    LAYOUT_ID_MAP.put(R.layout.activity_audio_to_text, 3);
    LAYOUT_ID_MAP.put(R.layout.activity_choose_bgm, 4);
    LAYOUT_ID_MAP.put(R.layout.activity_choose_dubber, 5);
    LAYOUT_ID_MAP.put(R.layout.activity_clear_wm, 6);
    LAYOUT_ID_MAP.put(R.layout.activity_demo_video, 7);
    LAYOUT_ID_MAP.put(R.layout.activity_dubber_detail, 8);
    LAYOUT_ID_MAP.put(R.layout.activity_extract_text, 9);
    LAYOUT_ID_MAP.put(R.layout.activity_join, 10);
    LAYOUT_ID_MAP.put(R.layout.activity_login, 11);
    LAYOUT_ID_MAP.put(R.layout.activity_main, 12);
    LAYOUT_ID_MAP.put(R.layout.activity_permission_manage, 13);
    LAYOUT_ID_MAP.put(R.layout.activity_pic_to_text, 14);
    LAYOUT_ID_MAP.put(R.layout.activity_setting, 15);
    LAYOUT_ID_MAP.put(R.layout.activity_splash, 16);
    LAYOUT_ID_MAP.put(R.layout.activity_templates, 17);
    LAYOUT_ID_MAP.put(R.layout.activity_tts_task, 18);
    LAYOUT_ID_MAP.put(R.layout.activity_web, 19);
    LAYOUT_ID_MAP.put(R.layout.bgm_item, 20);
    LAYOUT_ID_MAP.put(R.layout.dubber_demo_item, 21);
    LAYOUT_ID_MAP.put(R.layout.dubber_item, 22);
    LAYOUT_ID_MAP.put(R.layout.dubber_template_item, 23);
    LAYOUT_ID_MAP.put(R.layout.exp_dubber_item, 24);
    LAYOUT_ID_MAP.put(R.layout.exp_video_item, 25);
    LAYOUT_ID_MAP.put(R.layout.fragment_ai, 26);
    LAYOUT_ID_MAP.put(R.layout.fragment_bgm_cat, 27);
    LAYOUT_ID_MAP.put(R.layout.fragment_dubber_cat, 28);
    LAYOUT_ID_MAP.put(R.layout.fragment_exp, 29);
    LAYOUT_ID_MAP.put(R.layout.fragment_exp_video, 30);
    LAYOUT_ID_MAP.put(R.layout.fragment_extract_link, 31);
    LAYOUT_ID_MAP.put(R.layout.fragment_extract_local, 32);
    LAYOUT_ID_MAP.put(R.layout.fragment_profile, 33);
    LAYOUT_ID_MAP.put(R.layout.fragment_templates, 34);
    LAYOUT_ID_MAP.put(R.layout.fragment_tools, 35);
    LAYOUT_ID_MAP.put(R.layout.fragment_unify_poster, 36);
    LAYOUT_ID_MAP.put(R.layout.fragment_unify_posters, 37);
    LAYOUT_ID_MAP.put(R.layout.fragment_unify_title, 38);
    LAYOUT_ID_MAP.put(R.layout.fragment_unify_video, 39);
    LAYOUT_ID_MAP.put(R.layout.join_item, 40);
    LAYOUT_ID_MAP.put(R.layout.join_item_big, 41);
    LAYOUT_ID_MAP.put(R.layout.loading_popup, 42);
    LAYOUT_ID_MAP.put(R.layout.popup_dubbing_config, 43);
    LAYOUT_ID_MAP.put(R.layout.popup_hot_dubbers, 44);
    LAYOUT_ID_MAP.put(R.layout.popup_join_member, 45);
    LAYOUT_ID_MAP.put(R.layout.popup_privacy, 46);
    LAYOUT_ID_MAP.put(R.layout.popup_request_permission, 47);
    LAYOUT_ID_MAP.put(R.layout.profile_action_item, 48);
    LAYOUT_ID_MAP.put(R.layout.tools_item, 49);
    LAYOUT_ID_MAP.put(R.layout.tts_task_item, 50);
    LAYOUT_ID_MAP.put(R.layout.unify_poster_item, 51);
    // A new layout would take the next number, 53, here, together with a matching case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup.
    LAYOUT_ID_MAP.put(R.layout.unregister_popup, 52);
  }

  /**
   * Returns a list created on each call with capacity 1, holding a single further mapper. A caller
   * that merges mappers can ask that mapper for layout ids that getDataBinder here answers with
   * null.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base-adapters mapper comes from the androidx data-binding library, and a new instance is
    // built every time this method runs.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single inflated root view. Control passes three gates in order. The
   * layout id must be in LAYOUT_ID_MAP, or the result is null. The view must have a tag, or a
   * RuntimeException is thrown. The tag must equal that layout's string, or an
   * IllegalArgumentException is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id not put in the static block, such as a layout from another module, yields 0 here,
    // meaning this mapper has no binding for it.
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    // Only the lookup result decides this branch. An unknown id skips the tag checks altogether
    // and goes straight to the final return null, even when the view has no tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every comparison and error message below. It is typed
      // as Object, so a tag of any type may arrive.
      final Object tag = view.getTag();
      if(tag == null) {
        // Under a known layout, a null tag is an error rather than a miss, unlike the unknown-id
        // case, which returns null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case handles one local number. It accepts the view only when the tag exactly equals
      // "layout/<layout name>_0", and then returns a new binding built from the component and the
      // view. Every other tag throws.
      switch(localizedLayoutId) {
        case  1: {
          // Calling equals on the literal means a tag that is not a String compares unequal and
          // reaches the throw instead of failing in a cast. Example: R.layout.activity_about maps
          // to 1, so a view tagged "layout/activity_about_0" yields an AvatarCardBindingImpl.
          if ("layout/activity_about_0".equals(tag)) {
            return new AvatarCardBindingImpl(component, view);
          }
          // Example: a view tagged "layout/activity_main_0" but passed with
          // R.layout.activity_about reaches this throw. The message names activity_about and shows
          // the main tag as received.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_all_task_0".equals(tag)) {
            return new TaskListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_task is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_audio_to_text_0".equals(tag)) {
            return new AudioToTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_to_text is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_choose_bgm_0".equals(tag)) {
            return new BgmChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_bgm is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_choose_dubber_0".equals(tag)) {
            return new ChooseTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_dubber is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_clear_wm_0".equals(tag)) {
            // activity_clear_wm yields PageTabsBinding. The method's return type is only
            // ViewDataBinding, so a caller must cast to reach that class's own members.
            return new PageTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clear_wm is invalid. Received: " + tag);
        }
        // Each case is the only link between a layout and its binding class, and the class names
        // do not all follow the layout names. For example, activity_about gets
        // AvatarCardBindingImpl while activity_setting gets SettingsBinding.
        case  7: {
          if ("layout/activity_demo_video_0".equals(tag)) {
            return new DemoVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_demo_video is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_dubber_detail_0".equals(tag)) {
            return new DubberDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dubber_detail is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_extract_text_0".equals(tag)) {
            return new ExtractBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_extract_text is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_join_0".equals(tag)) {
            return new JoinBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_join is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  12: {
          // Trace: getDataBinder(c, v, R.layout.activity_main) looks up 12 and lands here. With v
          // tagged "layout/activity_main_0", it returns a new MainTabsBinding.
          if ("layout/activity_main_0".equals(tag)) {
            return new MainTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_permission_manage_0".equals(tag)) {
            return new PermissionManageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_manage is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_pic_to_text_0".equals(tag)) {
            return new PttResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pic_to_text is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_templates_0".equals(tag)) {
            return new TemplatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_templates is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_tts_task_0".equals(tag)) {
            // activity_tts_task and tts_task_item (case 50) share the tts_task stem but get
            // different classes: AiTaskDetailBinding here and TtsTaskItemBindingImpl there. Their
            // tags differ, so neither check accepts the other's view.
            return new AiTaskDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tts_task is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_web_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/bgm_item_0".equals(tag)) {
            return new BgmMusicItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bgm_item is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/dubber_demo_item_0".equals(tag)) {
            return new AudioItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dubber_demo_item is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/dubber_item_0".equals(tag)) {
            return new DubberCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dubber_item is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/dubber_template_item_0".equals(tag)) {
            return new TemplateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dubber_template_item is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/exp_dubber_item_0".equals(tag)) {
            return new ExpDubberItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exp_dubber_item is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/exp_video_item_0".equals(tag)) {
            return new DemoVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exp_video_item is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_ai_0".equals(tag)) {
            return new DubberInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_bgm_cat_0".equals(tag)) {
            return new BgmListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bgm_cat is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/fragment_dubber_cat_0".equals(tag)) {
            return new DubberListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dubber_cat is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_exp_0".equals(tag)) {
            return new ExploreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exp is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_exp_video_0".equals(tag)) {
            return new VideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exp_video is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/fragment_extract_link_0".equals(tag)) {
            return new UploadInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_extract_link is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/fragment_extract_local_0".equals(tag)) {
            return new AvResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_extract_local is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new ProfileFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/fragment_templates_0".equals(tag)) {
            return new TemplateListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_templates is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/fragment_tools_0".equals(tag)) {
            return new ToolsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tools is invalid. Received: " + tag);
        }
        case  36: {
          // fragment_unify_poster (36) and fragment_unify_posters (37) differ by one letter.
          // Because equals needs an exact match, a view tagged "layout/fragment_unify_posters_0"
          // but passed with the poster id throws below instead of binding.
          if ("layout/fragment_unify_poster_0".equals(tag)) {
            return new ImageActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unify_poster is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/fragment_unify_posters_0".equals(tag)) {
            return new UnifyPostersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unify_posters is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/fragment_unify_title_0".equals(tag)) {
            return new DualClickBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unify_title is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/fragment_unify_video_0".equals(tag)) {
            return new VideoPlayerPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unify_video is invalid. Received: " + tag);
        }
        case  40: {
          // join_item (40) and join_item_big (41) use different classes, VipPkgItemBinding and
          // VipPkgPriceBindingImpl. Passing one layout's id with the other's view gives a tag
          // mismatch and an exception, not a binding of the wrong class.
          if ("layout/join_item_0".equals(tag)) {
            return new VipPkgItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for join_item is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/join_item_big_0".equals(tag)) {
            return new VipPkgPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for join_item_big is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/loading_popup_0".equals(tag)) {
            return new LoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_popup is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/popup_dubbing_config_0".equals(tag)) {
            return new DubbingConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_dubbing_config is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/popup_hot_dubbers_0".equals(tag)) {
            return new HotDubbersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_hot_dubbers is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/popup_join_member_0".equals(tag)) {
            return new JoinAllBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_join_member is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/popup_privacy_0".equals(tag)) {
            return new PopupDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_privacy is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/popup_request_permission_0".equals(tag)) {
            return new PermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_request_permission is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/profile_action_item_0".equals(tag)) {
            return new ProfileActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_action_item is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/tools_item_0".equals(tag)) {
            return new MyToolBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tools_item is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/tts_task_item_0".equals(tag)) {
            return new TtsTaskItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tts_task_item is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/unify_poster_item_0".equals(tag)) {
            return new PictureCheckBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for unify_poster_item is invalid. Received: " + tag);
        }
        case  52: {
          // This is the last case. The switch has no default, so a local number without a case
          // would drop out of the switch and return null even for a tagged view.
          if ("layout/unregister_popup_0".equals(tag)) {
            return new ImageTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for unregister_popup is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown, because numbers 1 to 52 each have a case that
    // either returns or throws.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. The tag is read from the first view
   * only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so this variant never throws for it,
    // even with a known layout id.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id lookup as the single-view method, and 0 again means the layout is not
    // handled here.
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] supplies the tag that is checked; the other views are not read.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag still throws here, before the empty switch is
      // reached.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module binds to multiple root views.
      switch(localizedLayoutId) {
      }
    }
    // The switch has no cases, so every path that does not throw ends here. This variant therefore
    // returns null for all of this mapper's layouts.
    return null;
  }

  /**
   * Turns a variable id back into its name. For example, 13 gives "user" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and runs its static block; later calls only read the
    // table. SparseArray.get returns null for an id outside 0 to 15, so an unknown id gives null
    // rather than an exception.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Works as the inverse of the tag checks in getDataBinder. Given a root-view tag, it returns the
   * layout resource id, or 0 when the tag is null or not one of the 52 known strings. Example:
   * "layout/join_item_0" gives R.layout.join_item, which getDataBinder maps to 40 and binds as
   * VipPkgItemBinding.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 directly, and on this path InnerLayoutIdLookup is never
    // touched or loaded.
    if (tag == null) {
      return 0;
    }
    // Keys must match exactly, so "layout/join_item_1", or a name without the "layout/" prefix,
    // gives null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null result becomes 0 instead of being unboxed, which would throw a NullPointerException.
    // 0 is also LAYOUT_ID_MAP's value for a missing id, so passing this result to getDataBinder
    // yields null for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variable ids as the bindings and screens use them (presenter = 8). The names sort in id order;
   * 4 (the chosen bgm of activity_choose_bgm) and 7 (the VIP package of join_item) are named here.
   */
  private static class InnerBrLookup {
    /**
     * Holds 16 entries, ids 0 to 15, and the initial capacity of 16 matches that count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Id 0 maps to "_all", the only name here with a leading underscore. Ids 1 to 15 map to the
      // other variable names, for example 3 to "config" and 15 to "vm".
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "bgm");
      sKeys.put(3, "config");
      sKeys.put(4, "currentBgm");
      sKeys.put(5, "demo");
      sKeys.put(6, "dubber");
      sKeys.put(7, "pkg");
      sKeys.put(8, "presenter");
      sKeys.put(9, "task");
      sKeys.put(10, "template");
      sKeys.put(11, "tool");
      sKeys.put(12, "url");
      sKeys.put(13, "user");
      sKeys.put(14, "video");
      // The last id is 15, so the table is dense from 0. Lookups of 16 or higher, or of negative
      // ids, fall to SparseArray's null default.
      sKeys.put(15, "vm");
    }
  }

  /**
   * Maps a tag string to a layout resource id, the reverse of the tag literals tested in
   * getDataBinder. As a nested class, its table is built on first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Under the default load factor, an initial capacity of 52 gives a 64-slot table with a resize
     * threshold of 48. The table therefore grows once while the 52 entries go in; lookups are
     * unaffected.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // Each key is the exact literal that getDataBinder compares for the same layout, and each
      // value is the R.layout id that LAYOUT_ID_MAP uses as its key. The entries run in the same
      // alphabetical order as LAYOUT_ID_MAP.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_all_task_0", R.layout.activity_all_task);
      sKeys.put("layout/activity_audio_to_text_0", R.layout.activity_audio_to_text);
      sKeys.put("layout/activity_choose_bgm_0", R.layout.activity_choose_bgm);
      sKeys.put("layout/activity_choose_dubber_0", R.layout.activity_choose_dubber);
      sKeys.put("layout/activity_clear_wm_0", R.layout.activity_clear_wm);
      sKeys.put("layout/activity_demo_video_0", R.layout.activity_demo_video);
      sKeys.put("layout/activity_dubber_detail_0", R.layout.activity_dubber_detail);
      sKeys.put("layout/activity_extract_text_0", R.layout.activity_extract_text);
      sKeys.put("layout/activity_join_0", R.layout.activity_join);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_permission_manage_0", R.layout.activity_permission_manage);
      sKeys.put("layout/activity_pic_to_text_0", R.layout.activity_pic_to_text);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_templates_0", R.layout.activity_templates);
      sKeys.put("layout/activity_tts_task_0", R.layout.activity_tts_task);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/bgm_item_0", R.layout.bgm_item);
      sKeys.put("layout/dubber_demo_item_0", R.layout.dubber_demo_item);
      sKeys.put("layout/dubber_item_0", R.layout.dubber_item);
      sKeys.put("layout/dubber_template_item_0", R.layout.dubber_template_item);
      sKeys.put("layout/exp_dubber_item_0", R.layout.exp_dubber_item);
      sKeys.put("layout/exp_video_item_0", R.layout.exp_video_item);
      sKeys.put("layout/fragment_ai_0", R.layout.fragment_ai);
      sKeys.put("layout/fragment_bgm_cat_0", R.layout.fragment_bgm_cat);
      sKeys.put("layout/fragment_dubber_cat_0", R.layout.fragment_dubber_cat);
      sKeys.put("layout/fragment_exp_0", R.layout.fragment_exp);
      sKeys.put("layout/fragment_exp_video_0", R.layout.fragment_exp_video);
      sKeys.put("layout/fragment_extract_link_0", R.layout.fragment_extract_link);
      sKeys.put("layout/fragment_extract_local_0", R.layout.fragment_extract_local);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_templates_0", R.layout.fragment_templates);
      sKeys.put("layout/fragment_tools_0", R.layout.fragment_tools);
      sKeys.put("layout/fragment_unify_poster_0", R.layout.fragment_unify_poster);
      sKeys.put("layout/fragment_unify_posters_0", R.layout.fragment_unify_posters);
      sKeys.put("layout/fragment_unify_title_0", R.layout.fragment_unify_title);
      sKeys.put("layout/fragment_unify_video_0", R.layout.fragment_unify_video);
      sKeys.put("layout/join_item_0", R.layout.join_item);
      sKeys.put("layout/join_item_big_0", R.layout.join_item_big);
      sKeys.put("layout/loading_popup_0", R.layout.loading_popup);
      sKeys.put("layout/popup_dubbing_config_0", R.layout.popup_dubbing_config);
      sKeys.put("layout/popup_hot_dubbers_0", R.layout.popup_hot_dubbers);
      sKeys.put("layout/popup_join_member_0", R.layout.popup_join_member);
      sKeys.put("layout/popup_privacy_0", R.layout.popup_privacy);
      sKeys.put("layout/popup_request_permission_0", R.layout.popup_request_permission);
      sKeys.put("layout/profile_action_item_0", R.layout.profile_action_item);
      sKeys.put("layout/tools_item_0", R.layout.tools_item);
      sKeys.put("layout/tts_task_item_0", R.layout.tts_task_item);
      sKeys.put("layout/unify_poster_item_0", R.layout.unify_poster_item);
      // With LAYOUT_ID_MAP entry 52 and case 52, this closes the round trip. The tag
      // "layout/unregister_popup_0" maps to R.layout.unregister_popup, that id maps to 52, and
      // case 52 builds an ImageTextBinding.
      sKeys.put("layout/unregister_popup_0", R.layout.unregister_popup);
    }
  }
}
