package com.dravovel.mobileirdc;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.databinding.ActivityAboutAppBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityAccountChangeNewphoneBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityAccountChangePhoneBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityAccountManageBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityArchiveModBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityAssistantManagementBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityAuthenticationBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityAuthenticationInfoBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityAuthenticationPhoneBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityBasicFeaturesGameDetailBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityBasicFeaturesMainBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityCancelAccountSubmitBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityCancelAccountSubmittedBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityCardPackageBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityChangeTeenagersPasswordBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityCircleVideoPlayBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityCollectBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityCollectNewBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityCommonProblemBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityContactUsBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityDevelopBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityDiscoverChildBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityEditAccountNumberBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityGameAccountBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityGameDetailBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityGameEvaluateBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityGameMoreTypeBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityGameSearchBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityGameTypeBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityHelpCenter1BindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityHelpCenterBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityInformationDetailsBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityInvitationBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityMainBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityMessageNewnotifyBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityMobileirdcBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityMobileirdcByKaopuBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityMyWalletBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityPersonalInformationBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityPersonalizedContentRecommendationBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityPublishCommentBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityPublishInvitationBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityPushBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityRedemptionCodeBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivitySimplePlayBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivitySystemSettingBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityTeenagersBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityTeenagersPasswordBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityTeenagersVerificationCodeBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityTopicRelatedContentBindingImpl;

/**
 * Resolves data binding classes for the 50 layouts in this package, from the ids 1 through 50 that
 * getBindingForLayout switches on. A view is only bound when its id and its root tag agree; any
 * other id yields no binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The first case in getBindingForLayout uses this value, and the ids run contiguously from 1 to
   * 50. Renumbering the cases without keeping this in step would shift every mapping by the same
   * offset.
   */
  private static final int BASE_LAYOUT_ID = 1;

  // Maps an internal layout id and the root view's tag to the matching generated binding.
  private final ViewDataBinding getBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next
    // one. Ids below 1 or above 50 skip every case and reach the final null return.
    switch(layoutId) {
      // Each case pairs one id with one expected tag and one binding class. If an id is paired
      // with the wrong tag or class, the view is either rejected with an exception or bound to a
      // class for a different layout.
      case 1: {
        // equals is called on the literal, not on tag, so a null tag does not cause a
        // NullPointerException here. Instead it fails the comparison and reaches the throw below.
        // The match is exact, so a tag that differs only in case or suffix is also rejected.
        if ("layout/activity_about_app_0".equals(tag)) {
          return new ActivityAboutAppBindingImpl(component, view);
        }
        // A tag mismatch for a known id is treated as an error rather than as a missing binding.
        // This keeps it distinct from the null return for unknown ids. The received tag is
        // included in the message, and appears as "null" when the root carries no tag.
        throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_account_change_newphone_0".equals(tag)) {
          return new ActivityAccountChangeNewphoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_change_newphone is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_account_change_phone_0".equals(tag)) {
          return new ActivityAccountChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_change_phone is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_account_manage_0".equals(tag)) {
          return new ActivityAccountManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_manage is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_archive_mod_0".equals(tag)) {
          return new ActivityArchiveModBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_archive_mod is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_assistant_management_0".equals(tag)) {
          return new ActivityAssistantManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assistant_management is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_authentication_0".equals(tag)) {
          return new ActivityAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_authentication_info_0".equals(tag)) {
          return new ActivityAuthenticationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication_info is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_authentication_phone_0".equals(tag)) {
          return new ActivityAuthenticationPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication_phone is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_basic_features_game_detail_0".equals(tag)) {
          return new ActivityBasicFeaturesGameDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_basic_features_game_detail is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_basic_features_main_0".equals(tag)) {
          return new ActivityBasicFeaturesMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_basic_features_main is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_cancel_account_submit_0".equals(tag)) {
          return new ActivityCancelAccountSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_account_submit is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_cancel_account_submitted_0".equals(tag)) {
          return new ActivityCancelAccountSubmittedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_account_submitted is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_card_package_0".equals(tag)) {
          return new ActivityCardPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_package is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_change_teenagers_password_0".equals(tag)) {
          return new ActivityChangeTeenagersPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_teenagers_password is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_circle_video_play_0".equals(tag)) {
          return new ActivityCircleVideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_video_play is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_collect_0".equals(tag)) {
          return new ActivityCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_collect_new_0".equals(tag)) {
          return new ActivityCollectNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect_new is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_common_problem_0".equals(tag)) {
          return new ActivityCommonProblemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_problem is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ActivityContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_develop_0".equals(tag)) {
          return new ActivityDevelopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_develop is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_discover_child_0".equals(tag)) {
          return new ActivityDiscoverChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_discover_child is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_edit_account_number_0".equals(tag)) {
          return new ActivityEditAccountNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_account_number is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_game_account_0".equals(tag)) {
          return new ActivityGameAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_account is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_game_detail_0".equals(tag)) {
          return new ActivityGameDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_detail is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_game_evaluate_0".equals(tag)) {
          return new ActivityGameEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_evaluate is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_game_more_type_0".equals(tag)) {
          return new ActivityGameMoreTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_more_type is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_game_search_0".equals(tag)) {
          return new ActivityGameSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_search is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_game_type_0".equals(tag)) {
          return new ActivityGameTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_type is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_help_center_0".equals(tag)) {
          return new ActivityHelpCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
      }
      // Ids follow the alphabetical order of layout names, and a shorter name sorts before any
      // longer name that starts with it. So activity_help_center gets 30 and
      // activity_help_center_1 gets 31. The import list orders these two classes the other way
      // round, which has no effect on the numbering.
      case 31: {
        // This tag ends in "_1_0": the "_1" belongs to the layout name activity_help_center_1, and
        // "_0" is the same suffix every other tag here carries. Writing
        // "layout/activity_help_center_1" would fail this check and throw.
        if ("layout/activity_help_center_1_0".equals(tag)) {
          return new ActivityHelpCenter1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_center_1 is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_information_details_0".equals(tag)) {
          return new ActivityInformationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_information_details is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_invitation_0".equals(tag)) {
          return new ActivityInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_message_newnotify_0".equals(tag)) {
          return new ActivityMessageNewnotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_newnotify is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_mobileirdc_0".equals(tag)) {
          return new ActivityMobileirdcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobileirdc is invalid. Received: " + tag);
      }
      // The same ordering rule places activity_mobileirdc at 36 directly before
      // activity_mobileirdc_by_kaopu at 37. Likewise, activity_collect at 17 comes directly before
      // activity_collect_new at 18.
      case 37: {
        if ("layout/activity_mobileirdc_by_kaopu_0".equals(tag)) {
          return new ActivityMobileirdcByKaopuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobileirdc_by_kaopu is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_my_wallet_0".equals(tag)) {
          return new ActivityMyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_personal_information_0".equals(tag)) {
          return new ActivityPersonalInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_information is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_personalized_content_recommendation_0".equals(tag)) {
          return new ActivityPersonalizedContentRecommendationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personalized_content_recommendation is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_publish_comment_0".equals(tag)) {
          return new ActivityPublishCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_comment is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_publish_invitation_0".equals(tag)) {
          return new ActivityPublishInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_invitation is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_push_0".equals(tag)) {
          return new ActivityPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_redemption_code_0".equals(tag)) {
          return new ActivityRedemptionCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_redemption_code is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_simple_play_0".equals(tag)) {
          return new ActivitySimplePlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple_play is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_system_setting_0".equals(tag)) {
          return new ActivitySystemSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_setting is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_teenagers_0".equals(tag)) {
          return new ActivityTeenagersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teenagers is invalid. Received: " + tag);
      }
      // activity_teenagers, activity_teenagers_password and activity_teenagers_verification_code
      // take consecutive ids 47 to 49. The only thing that separates them is the full tag string,
      // because each tag starts with the one before it. For example, "layout/activity_teenagers_0"
      // matches only id 47.
      case 48: {
        if ("layout/activity_teenagers_password_0".equals(tag)) {
          return new ActivityTeenagersPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teenagers_password is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_teenagers_verification_code_0".equals(tag)) {
          return new ActivityTeenagersVerificationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teenagers_verification_code is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/activity_topic_related_content_0".equals(tag)) {
          return new ActivityTopicRelatedContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_related_content is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 1 to 50, because every case inside that range returns or
    // throws. Callers must handle a null result and not assume a binding is always produced.
    return null;
  }
}
