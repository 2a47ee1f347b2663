package com.dravovel.mobileirdc;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dravovel.mobileirdc.databinding.ActivityWebBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityWebGameBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityWelcomeBindingImpl;
import com.dravovel.mobileirdc.databinding.ActivityWelfareBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogAccountDeleteConfirmBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogAddAccountBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogAdvertCommonBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogAdvertFirstBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogAntiAddictionBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogAppointmentNoticeConfirmBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogAuthenticationBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogAuthenticationInGameBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogBuyOwnVersionBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogCloudPhoneGameSettingsMenuBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogCompleteRegistrationSignInBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogEditKeyNameTipsBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogExitWithoutEditingBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogFeedbackCompleteBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogFeedbackListBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogGameSpeedMeasurementBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogGameStartedFeedbackBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogGameWelfareRewardAcquisitionBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogGuideChooseModeBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogGuideOperationDemonstrationBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogGuideSuspendedBarBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogHelpCenterBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogIntegralExchangeFailureNoticeBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogIntegralExchangeNoticeBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogInvitationSelectGameListBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogLongTimeNoOperationBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogMessagePushPermissionBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogMinorConsumptionProtectionBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogMinorConsumptionProtectionNoticeBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogMobileGameDownloadTipsBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogMobileGameServerSelectBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogMultiImageWordBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogNetworkAbnormalBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogNetworkFluctuationBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogNotSavedTipsBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogNotSignedTodayBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogNoviceGuideStrategyBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogOffMachineSettlementBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogOpenMemberBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogOpenMemberForArchiveBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogOperationSettingsMenuBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogPayWebHorizontalBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogProblemSuggestionsBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogQueueCancelBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogRechargeBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogReconnectTipsHorizontalBindingImpl;

/**
 * Maps the data-binding layout ids 51 to 100 to their binding classes. Each id is tied to exactly
 * one layout name and one binding class, and the three must stay in step. Changing any one of them
 * on its own makes that layout either throw or build the wrong binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int bindingVersion = 2;

  /**
   * Creates the binding for the internal layout ids 51 to 100 once the view's tag
   * matches the layout; returns null for any other id.
   */
  private final ViewDataBinding getDataBindingForLayouts51To100(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids outside 51 to 100 fall through to the default and return null. An id inside the range
    // with a wrong tag throws instead. So null means only that this range does not hold the id,
    // while the exception means the view does not belong to the layout the id names.
    switch (internalId) {
      // In this range the ids run in alphabetical order of the layout names. Case 51 is
      // activity_web and case 100 is dialog_reconnect_tips_horizontal, so a case's position shows
      // which name it should carry.
      case 51: {
        // equals is called on the literal rather than on tag, so a null tag does not raise a
        // NullPointerException. It fails the match and reaches the throw below, which prints
        // "Received: null". The match is exact, so the "layout/" prefix and the "_0" suffix are
        // both required. A tag with any other suffix is rejected even if the layout name is right.
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        // The message names the layout without its "layout/" prefix and "_0" suffix, then appends
        // the tag that actually arrived. Comparing the two shows whether the view was inflated
        // from another layout or carries no tag at all.
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_web_game_0".equals(tag)) {
          return new ActivityWebGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_game is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_welfare_0".equals(tag)) {
          return new ActivityWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welfare is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/dialog_account_delete_confirm_0".equals(tag)) {
          return new DialogAccountDeleteConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_account_delete_confirm is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/dialog_add_account_0".equals(tag)) {
          return new DialogAddAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_account is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/dialog_advert_common_0".equals(tag)) {
          return new DialogAdvertCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_advert_common is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/dialog_advert_first_0".equals(tag)) {
          return new DialogAdvertFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_advert_first is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/dialog_anti_addiction_0".equals(tag)) {
          return new DialogAntiAddictionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_anti_addiction is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/dialog_appointment_notice_confirm_0".equals(tag)) {
          return new DialogAppointmentNoticeConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_appointment_notice_confirm is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/dialog_authentication_0".equals(tag)) {
          return new DialogAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_authentication is invalid. Received: " + tag);
      }
      // Exact matching keeps near-identical names apart. "layout/dialog_authentication_in_game_0"
      // only satisfies this case and never case 61, even though both names start with
      // dialog_authentication.
      case 62: {
        if ("layout/dialog_authentication_in_game_0".equals(tag)) {
          return new DialogAuthenticationInGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_authentication_in_game is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/dialog_buy_own_version_0".equals(tag)) {
          return new DialogBuyOwnVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_own_version is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/dialog_cloud_phone_game_settings_menu_0".equals(tag)) {
          return new DialogCloudPhoneGameSettingsMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cloud_phone_game_settings_menu is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/dialog_complete_registration_sign_in_0".equals(tag)) {
          return new DialogCompleteRegistrationSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_complete_registration_sign_in is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/dialog_edit_key_name_tips_0".equals(tag)) {
          return new DialogEditKeyNameTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_key_name_tips is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/dialog_exit_without_editing_0".equals(tag)) {
          return new DialogExitWithoutEditingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exit_without_editing is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/dialog_feedback_complete_0".equals(tag)) {
          return new DialogFeedbackCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_feedback_complete is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/dialog_feedback_list_0".equals(tag)) {
          return new DialogFeedbackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_feedback_list is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/dialog_game_speed_measurement_0".equals(tag)) {
          return new DialogGameSpeedMeasurementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_speed_measurement is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/dialog_game_started_feedback_0".equals(tag)) {
          return new DialogGameStartedFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_started_feedback is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/dialog_game_welfare_reward_acquisition_0".equals(tag)) {
          return new DialogGameWelfareRewardAcquisitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_welfare_reward_acquisition is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/dialog_guide_choose_mode_0".equals(tag)) {
          return new DialogGuideChooseModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guide_choose_mode is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/dialog_guide_operation_demonstration_0".equals(tag)) {
          return new DialogGuideOperationDemonstrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guide_operation_demonstration is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/dialog_guide_suspended_bar_0".equals(tag)) {
          return new DialogGuideSuspendedBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guide_suspended_bar is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/dialog_help_center_0".equals(tag)) {
          return new DialogHelpCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_help_center is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/dialog_integral_exchange_failure_notice_0".equals(tag)) {
          return new DialogIntegralExchangeFailureNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_integral_exchange_failure_notice is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/dialog_integral_exchange_notice_0".equals(tag)) {
          return new DialogIntegralExchangeNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_integral_exchange_notice is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/dialog_invitation_select_game_list_0".equals(tag)) {
          return new DialogInvitationSelectGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invitation_select_game_list is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/dialog_long_time_no_operation_0".equals(tag)) {
          return new DialogLongTimeNoOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_long_time_no_operation is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/dialog_message_push_permission_0".equals(tag)) {
          return new DialogMessagePushPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_message_push_permission is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/dialog_minor_consumption_protection_0".equals(tag)) {
          return new DialogMinorConsumptionProtectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_minor_consumption_protection is invalid. Received: " + tag);
      }
      // Here too the longer name dialog_minor_consumption_protection_notice matches only this case
      // and never case 82.
      case 83: {
        if ("layout/dialog_minor_consumption_protection_notice_0".equals(tag)) {
          return new DialogMinorConsumptionProtectionNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_minor_consumption_protection_notice is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/dialog_mobile_game_download_tips_0".equals(tag)) {
          return new DialogMobileGameDownloadTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mobile_game_download_tips is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/dialog_mobile_game_server_select_0".equals(tag)) {
          return new DialogMobileGameServerSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mobile_game_server_select is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/dialog_multi_image_word_0".equals(tag)) {
          return new DialogMultiImageWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_multi_image_word is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/dialog_network_abnormal_0".equals(tag)) {
          return new DialogNetworkAbnormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_network_abnormal is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/dialog_network_fluctuation_0".equals(tag)) {
          return new DialogNetworkFluctuationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_network_fluctuation is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/dialog_not_saved_tips_0".equals(tag)) {
          return new DialogNotSavedTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_not_saved_tips is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/dialog_not_signed_today_0".equals(tag)) {
          return new DialogNotSignedTodayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_not_signed_today is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/dialog_novice_guide_strategy_0".equals(tag)) {
          return new DialogNoviceGuideStrategyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_novice_guide_strategy is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/dialog_off_machine_settlement_0".equals(tag)) {
          return new DialogOffMachineSettlementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_off_machine_settlement is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/dialog_open_member_0".equals(tag)) {
          return new DialogOpenMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_member is invalid. Received: " + tag);
      }
      // dialog_open_member_for_archive shares its start with dialog_open_member in case 93, but
      // neither tag is accepted by the other case.
      case 94: {
        if ("layout/dialog_open_member_for_archive_0".equals(tag)) {
          return new DialogOpenMemberForArchiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_member_for_archive is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/dialog_operation_settings_menu_0".equals(tag)) {
          return new DialogOperationSettingsMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_operation_settings_menu is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/dialog_pay_web_horizontal_0".equals(tag)) {
          return new DialogPayWebHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_web_horizontal is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/dialog_problem_suggestions_0".equals(tag)) {
          return new DialogProblemSuggestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_problem_suggestions is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/dialog_queue_cancel_0".equals(tag)) {
          return new DialogQueueCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_queue_cancel is invalid. Received: " + tag);
      }
      // For id 99 with tag "layout/dialog_recharge_0", the result is a new
      // DialogRechargeBindingImpl. For id 99 with tag "layout/dialog_queue_cancel_0", it throws
      // "The tag for dialog_recharge is invalid. Received: layout/dialog_queue_cancel_0", even
      // though that tag is valid for id 98.
      case 99: {
        if ("layout/dialog_recharge_0".equals(tag)) {
          return new DialogRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recharge is invalid. Received: " + tag);
      }
      // 100 is the last id handled here. An id of 101 or more, or of 50 or less, reaches the
      // default branch.
      case 100: {
        if ("layout/dialog_reconnect_tips_horizontal_0".equals(tag)) {
          return new DialogReconnectTipsHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reconnect_tips_horizontal is invalid. Received: " + tag);
      }
      // Also covers zero and negative ids. The caller gets null rather than an exception, so it
      // has to check for null before using the result.
      default:
        return null;
    }
  }
}
