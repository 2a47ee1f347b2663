package com.dravovel.mobileirdc;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dravovel.mobileirdc.databinding.FragmentMobileirdcByKaopuBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentOperationSettingsBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentOperationSettingsForCloudGameBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentOperationTutorialBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentPhoneLoginBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentRemoteHangUpBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentScreenSettingsBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentSearchGameBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentUserCenter1BindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentUserCenterBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentVerifyPhoneBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentWebGameBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentWelfareDailyRewardBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentWelfareIntegralMallBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentWelfarePunchInCalendarBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentWelfareTaskCenterBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemArchiveModBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemAssistantListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemChooseModeListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemCloudGame1BindingImpl;
import com.dravovel.mobileirdc.databinding.ItemCloudGame2BindingImpl;
import com.dravovel.mobileirdc.databinding.ItemCloudGame3BindingImpl;
import com.dravovel.mobileirdc.databinding.ItemCloudGame4BindingImpl;
import com.dravovel.mobileirdc.databinding.ItemCloudGame5BindingImpl;
import com.dravovel.mobileirdc.databinding.ItemCloudGame7BindingImpl;
import com.dravovel.mobileirdc.databinding.ItemDialogGameAreaBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemDiscoveryArchiveBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemDiscoveryBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemDiscoveryModBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemDlcListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemEquipmentOperationModeForCloudGameListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemEquipmentOperationModeListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemFeedbackListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemGalleryListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemGalleryOtherListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemGameDetailArchiveModBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemGameDetailWelfareRewardListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemGameLoginModeListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemGameModBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemGameOperationModeForCloudGameListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemGameOperationModeListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemGameWelfareRewardListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemHaveFunControlTabBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemHaveFunModifierBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemHelpCenterMenuListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemKeyTabListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemOpenMemberMealListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemOpenMemberTypeListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemOtherKeyTabListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemPunchInCalendarListBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_BINDING_COUNT = 4;

  /**
   * Creates the generated view binding for layout ids 151 to 200, after checking that the
   * view's tag matches the expected layout tag. Returns null for ids outside that range.
   */
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent,
      View view, int localizedLayoutResId, Object tag) {
    // Every case either returns a binding or throws, so no case falls through to the next one. An
    // id below 151 or above 200 matches no case and goes straight to the final return.
    switch(localizedLayoutResId) {
      case  151: {
        // The string literal is the receiver of equals, so a null tag gives false and reaches the
        // throw below rather than a NullPointerException. The match is exact and case-sensitive. A
        // tag that differs by any character, including the trailing index, is rejected.
        if ("layout/fragment_mobileirdc_by_kaopu_0".equals(tag)) {
          // A new binding object is built on every call. Nothing here caches or reuses a binding
          // for the same view.
          return new FragmentMobileirdcByKaopuBindingImpl(bindingComponent, view);
        }
        // A known id with the wrong tag is an error, not a miss. It means the view came from a
        // different layout than the id names, and building this binding over it would bind the
        // wrong views. String concatenation prints a null tag as "null", so an untagged view is
        // still visible in the message.
        throw new IllegalArgumentException("The tag for fragment_mobileirdc_by_kaopu is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_operation_settings_0".equals(tag)) {
          return new FragmentOperationSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_operation_settings is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/fragment_operation_settings_for_cloud_game_0".equals(tag)) {
          return new FragmentOperationSettingsForCloudGameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_operation_settings_for_cloud_game is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/fragment_operation_tutorial_0".equals(tag)) {
          return new FragmentOperationTutorialBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_operation_tutorial is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/fragment_phone_login_0".equals(tag)) {
          return new FragmentPhoneLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_login is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/fragment_remote_hang_up_0".equals(tag)) {
          return new FragmentRemoteHangUpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remote_hang_up is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/fragment_screen_settings_0".equals(tag)) {
          return new FragmentScreenSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_screen_settings is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/fragment_search_game_0".equals(tag)) {
          return new FragmentSearchGameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_game is invalid. Received: " + tag);
      }
      case  159: {
        // The whole tag is compared, so layout names that are prefixes of one another stay apart.
        // Here the expected tag is "layout/fragment_user_center_0", and
        // "layout/fragment_user_center_1_0", which belongs to id 160, is rejected.
        if ("layout/fragment_user_center_0".equals(tag)) {
          return new FragmentUserCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_center is invalid. Received: " + tag);
      }
      case  160: {
        // The tag is "layout/" plus the layout name plus "_0". This name already ends in "_1", so
        // the expected tag ends in "_1_0". Dropping either suffix makes this case throw.
        if ("layout/fragment_user_center_1_0".equals(tag)) {
          return new FragmentUserCenter1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_center_1 is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/fragment_verify_phone_0".equals(tag)) {
          return new FragmentVerifyPhoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_phone is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/fragment_web_game_0".equals(tag)) {
          return new FragmentWebGameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_game is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/fragment_welfare_daily_reward_0".equals(tag)) {
          return new FragmentWelfareDailyRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welfare_daily_reward is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/fragment_welfare_integral_mall_0".equals(tag)) {
          return new FragmentWelfareIntegralMallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welfare_integral_mall is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/fragment_welfare_punch_in_calendar_0".equals(tag)) {
          return new FragmentWelfarePunchInCalendarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welfare_punch_in_calendar is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/fragment_welfare_task_center_0".equals(tag)) {
          return new FragmentWelfareTaskCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welfare_task_center is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/item_archive_mod_0".equals(tag)) {
          return new ItemArchiveModBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_archive_mod is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/item_assistant_list_0".equals(tag)) {
          return new ItemAssistantListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_list is invalid. Received: " + tag);
      }
      // item_discovery (177) and item_discovery_archive (178) share a prefix. Only the exact tag
      // comparison stops a view from one of these layouts from being bound with the other's class.
      case  169: {
        if ("layout/item_choose_mode_list_0".equals(tag)) {
          return new ItemChooseModeListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_mode_list is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/item_cloud_game_1_0".equals(tag)) {
          return new ItemCloudGame1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_game_1 is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/item_cloud_game_2_0".equals(tag)) {
          return new ItemCloudGame2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_game_2 is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/item_cloud_game_3_0".equals(tag)) {
          return new ItemCloudGame3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_game_3 is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/item_cloud_game_4_0".equals(tag)) {
          return new ItemCloudGame4BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_game_4 is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/item_cloud_game_5_0".equals(tag)) {
          return new ItemCloudGame5BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_game_5 is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/item_cloud_game_7_0".equals(tag)) {
          return new ItemCloudGame7BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_game_7 is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/item_dialog_game_area_0".equals(tag)) {
          return new ItemDialogGameAreaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_game_area is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/item_discovery_0".equals(tag)) {
          return new ItemDiscoveryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_discovery is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/item_discovery_archive_0".equals(tag)) {
          return new ItemDiscoveryArchiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_discovery_archive is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/item_discovery_mod_0".equals(tag)) {
          return new ItemDiscoveryModBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_discovery_mod is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/item_dlc_list_0".equals(tag)) {
          return new ItemDlcListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dlc_list is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/item_equipment_operation_mode_for_cloud_game_list_0".equals(tag)) {
          return new ItemEquipmentOperationModeForCloudGameListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_equipment_operation_mode_for_cloud_game_list is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/item_equipment_operation_mode_list_0".equals(tag)) {
          return new ItemEquipmentOperationModeListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_equipment_operation_mode_list is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/item_feedback_list_0".equals(tag)) {
          return new ItemFeedbackListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_list is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/item_gallery_list_0".equals(tag)) {
          return new ItemGalleryListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery_list is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/item_gallery_other_list_0".equals(tag)) {
          return new ItemGalleryOtherListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery_other_list is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/item_game_detail_archive_mod_0".equals(tag)) {
          return new ItemGameDetailArchiveModBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_game_detail_archive_mod is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/item_game_detail_welfare_reward_list_0".equals(tag)) {
          return new ItemGameDetailWelfareRewardListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_game_detail_welfare_reward_list is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/item_game_login_mode_list_0".equals(tag)) {
          return new ItemGameLoginModeListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_game_login_mode_list is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/item_game_mod_0".equals(tag)) {
          return new ItemGameModBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_game_mod is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/item_game_operation_mode_for_cloud_game_list_0".equals(tag)) {
          return new ItemGameOperationModeForCloudGameListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_game_operation_mode_for_cloud_game_list is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/item_game_operation_mode_list_0".equals(tag)) {
          return new ItemGameOperationModeListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_game_operation_mode_list is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/item_game_welfare_reward_list_0".equals(tag)) {
          return new ItemGameWelfareRewardListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_game_welfare_reward_list is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/item_have_fun_control_tab_0".equals(tag)) {
          return new ItemHaveFunControlTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_have_fun_control_tab is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/item_have_fun_modifier_0".equals(tag)) {
          return new ItemHaveFunModifierBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_have_fun_modifier is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/item_help_center_menu_list_0".equals(tag)) {
          return new ItemHelpCenterMenuListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_help_center_menu_list is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/item_key_tab_list_0".equals(tag)) {
          return new ItemKeyTabListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_key_tab_list is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/item_open_member_meal_list_0".equals(tag)) {
          return new ItemOpenMemberMealListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_open_member_meal_list is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/item_open_member_type_list_0".equals(tag)) {
          return new ItemOpenMemberTypeListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_open_member_type_list is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/item_other_key_tab_list_0".equals(tag)) {
          return new ItemOtherKeyTabListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_other_key_tab_list is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/item_punch_in_calendar_list_0".equals(tag)) {
          return new ItemPunchInCalendarListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_punch_in_calendar_list is invalid. Received: " + tag);
      }
    }
    // Null is returned only for an id outside 151 to 200. A handled id never yields null, since
    // every case either returns a binding or throws, so a null result cannot hide a tag mismatch.
    return null;
  }

}
