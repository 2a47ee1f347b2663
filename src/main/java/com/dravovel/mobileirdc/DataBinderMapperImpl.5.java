package com.dravovel.mobileirdc;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dravovel.mobileirdc.databinding.DialogReconnectTipsVerticalBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogReminderInsufficientBalanceBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogRepairHorizontalBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogReplyEvaluationBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogSelectGameListBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogSelectGameLoginModeBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogSign1BindingImpl;
import com.dravovel.mobileirdc.databinding.DialogSignInNotificationAuthorityBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogSignInSucceededBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogSignWelfareTriggerBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogSpecialPackageBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogSubmittedResultNoticeBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogSuccessfulWithdrawalApplicationBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogSupplementarySignatureCardBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogSwitchServerBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogTomorrowRewardTipsBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogVideoCompressBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogWelfareRewardAcquisitionBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogWelfareTriggerBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogWithdrawalBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogWithdrawalSecurityVerificationBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentAutoLoginBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentBindPhoneBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentCloudComputerBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentCloudGame1BindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentCollectGameBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentDiscoverBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentGameArchiveBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentGameArchiveCenterBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentGameCircleBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentGameCommentBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentGameDetailBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentGameIntroductionBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentGameLevelingBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentGameLibraryBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentGameModBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentGameTypeBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentGameWelfareBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentHangUpSettingsBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentHaveFunBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentHaveFunChildBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentHaveFunFullChildBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentHaveFunModifierBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentHomeBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentKeyEditHandleBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentKeyEditKeyboardBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentKeyEditMouseBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentKeyEditRockerBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentMakeMoneyBindingImpl;
import com.dravovel.mobileirdc.databinding.FragmentMobileirdcBindingImpl;

/**
 * Maps the internal layout ids 101 to 150 to their generated binding classes. Each case keeps the
 * same shape: the case number, the expected tag string and the binding class name all refer to the
 * same layout. A change to one of them has to be made to all three, or inflation of that layout
 * fails at runtime.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private constant, not read by any code in this class.
   */
  private static final int MAPPER_VERSION = 3;

  /*
   * Builds the binding for internal layout ids 101 to 150, checking the layout tag first;
   * returns null for any other id.
   */
  private final ViewDataBinding createBindingForLayout101To150(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The ids here run without gaps from 101 to 150. The layout names fall in alphabetical order,
    // from dialog_reconnect_tips_vertical to fragment_mobileirdc. An id outside this range matches
    // no case and falls through to the null return at the end.
    switch (layoutId) {
          case 101: {
            // The tag is checked before construction because a layout id alone does not prove the
            // view came from that layout. The expected tag is "layout/" plus the layout name plus
            // "_0". For example, dialog_reconnect_tips_vertical expects
            // "layout/dialog_reconnect_tips_vertical_0". The literal is on the left, so a null tag
            // makes equals return false instead of throwing a NullPointerException. A null tag
            // reaches the throw below with "Received: null".
            if ("layout/dialog_reconnect_tips_vertical_0".equals(tag)) {
              return new DialogReconnectTipsVerticalBindingImpl(component, view);
            }
            // A tag mismatch is a hard failure, not a null return. A null return would read the
            // same as an id this method does not handle, and would hide a view whose tag does not
            // belong to the requested layout. The message drops the "layout/" prefix and the "_0"
            // suffix to name the layout. It appends the received tag as-is, which may be null or
            // any other object.
            throw new IllegalArgumentException("The tag for dialog_reconnect_tips_vertical is invalid. Received: " + tag);
          }
          case 102: {
            if ("layout/dialog_reminder_insufficient_balance_0".equals(tag)) {
              return new DialogReminderInsufficientBalanceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_reminder_insufficient_balance is invalid. Received: " + tag);
          }
          case 103: {
            if ("layout/dialog_repair_horizontal_0".equals(tag)) {
              return new DialogRepairHorizontalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_repair_horizontal is invalid. Received: " + tag);
          }
          case 104: {
            if ("layout/dialog_reply_evaluation_0".equals(tag)) {
              return new DialogReplyEvaluationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_reply_evaluation is invalid. Received: " + tag);
          }
          case 105: {
            if ("layout/dialog_select_game_list_0".equals(tag)) {
              return new DialogSelectGameListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_select_game_list is invalid. Received: " + tag);
          }
          case 106: {
            if ("layout/dialog_select_game_login_mode_0".equals(tag)) {
              return new DialogSelectGameLoginModeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_select_game_login_mode is invalid. Received: " + tag);
          }
          case 107: {
            // Here the digit is part of the layout name itself. The tag "layout/dialog_sign1_0" is
            // the name dialog_sign1 with the usual "_0" added, and the class name carries the same
            // 1.
            if ("layout/dialog_sign1_0".equals(tag)) {
              return new DialogSign1BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sign1 is invalid. Received: " + tag);
          }
          case 108: {
            if ("layout/dialog_sign_in_notification_authority_0".equals(tag)) {
              return new DialogSignInNotificationAuthorityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sign_in_notification_authority is invalid. Received: " + tag);
          }
          case 109: {
            if ("layout/dialog_sign_in_succeeded_0".equals(tag)) {
              return new DialogSignInSucceededBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sign_in_succeeded is invalid. Received: " + tag);
          }
          case 110: {
            if ("layout/dialog_sign_welfare_trigger_0".equals(tag)) {
              return new DialogSignWelfareTriggerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sign_welfare_trigger is invalid. Received: " + tag);
          }
          case 111: {
            if ("layout/dialog_special_package_0".equals(tag)) {
              return new DialogSpecialPackageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_special_package is invalid. Received: " + tag);
          }
          case 112: {
            if ("layout/dialog_submitted_result_notice_0".equals(tag)) {
              return new DialogSubmittedResultNoticeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_submitted_result_notice is invalid. Received: " + tag);
          }
          case 113: {
            if ("layout/dialog_successful_withdrawal_application_0".equals(tag)) {
              return new DialogSuccessfulWithdrawalApplicationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_successful_withdrawal_application is invalid. Received: " + tag);
          }
          case 114: {
            if ("layout/dialog_supplementary_signature_card_0".equals(tag)) {
              return new DialogSupplementarySignatureCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_supplementary_signature_card is invalid. Received: " + tag);
          }
          case 115: {
            if ("layout/dialog_switch_server_0".equals(tag)) {
              return new DialogSwitchServerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_switch_server is invalid. Received: " + tag);
          }
          case 116: {
            if ("layout/dialog_tomorrow_reward_tips_0".equals(tag)) {
              return new DialogTomorrowRewardTipsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_tomorrow_reward_tips is invalid. Received: " + tag);
          }
          case 117: {
            if ("layout/dialog_video_compress_0".equals(tag)) {
              return new DialogVideoCompressBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_video_compress is invalid. Received: " + tag);
          }
          case 118: {
            if ("layout/dialog_welfare_reward_acquisition_0".equals(tag)) {
              return new DialogWelfareRewardAcquisitionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_welfare_reward_acquisition is invalid. Received: " + tag);
          }
          case 119: {
            if ("layout/dialog_welfare_trigger_0".equals(tag)) {
              return new DialogWelfareTriggerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_welfare_trigger is invalid. Received: " + tag);
          }
          case 120: {
            if ("layout/dialog_withdrawal_0".equals(tag)) {
              return new DialogWithdrawalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_withdrawal is invalid. Received: " + tag);
          }
          case 121: {
            if ("layout/dialog_withdrawal_security_verification_0".equals(tag)) {
              return new DialogWithdrawalSecurityVerificationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_withdrawal_security_verification is invalid. Received: " + tag);
          }
          case 122: {
            if ("layout/fragment_auto_login_0".equals(tag)) {
              return new FragmentAutoLoginBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_auto_login is invalid. Received: " + tag);
          }
          case 123: {
            if ("layout/fragment_bind_phone_0".equals(tag)) {
              return new FragmentBindPhoneBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bind_phone is invalid. Received: " + tag);
          }
          case 124: {
            if ("layout/fragment_cloud_computer_0".equals(tag)) {
              return new FragmentCloudComputerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cloud_computer is invalid. Received: " + tag);
          }
          case 125: {
            // The layout name ends in "_1", so the expected tag ends in "_1_0". Only the final
            // "_0" is the suffix added to every tag. The "_1" before it belongs to the name, as
            // the class name FragmentCloudGame1BindingImpl shows. Removing either part makes every
            // view from this layout fail the check.
            if ("layout/fragment_cloud_game_1_0".equals(tag)) {
              return new FragmentCloudGame1BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cloud_game_1 is invalid. Received: " + tag);
          }
          case 126: {
            if ("layout/fragment_collect_game_0".equals(tag)) {
              return new FragmentCollectGameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_collect_game is invalid. Received: " + tag);
          }
          case 127: {
            if ("layout/fragment_discover_0".equals(tag)) {
              return new FragmentDiscoverBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
          }
          case 128: {
            if ("layout/fragment_game_archive_0".equals(tag)) {
              return new FragmentGameArchiveBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_game_archive is invalid. Received: " + tag);
          }
          case 129: {
            if ("layout/fragment_game_archive_center_0".equals(tag)) {
              return new FragmentGameArchiveCenterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_game_archive_center is invalid. Received: " + tag);
          }
          case 130: {
            if ("layout/fragment_game_circle_0".equals(tag)) {
              return new FragmentGameCircleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_game_circle is invalid. Received: " + tag);
          }
          case 131: {
            if ("layout/fragment_game_comment_0".equals(tag)) {
              return new FragmentGameCommentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_game_comment is invalid. Received: " + tag);
          }
          case 132: {
            if ("layout/fragment_game_detail_0".equals(tag)) {
              return new FragmentGameDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_game_detail is invalid. Received: " + tag);
          }
          case 133: {
            if ("layout/fragment_game_introduction_0".equals(tag)) {
              return new FragmentGameIntroductionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_game_introduction is invalid. Received: " + tag);
          }
          case 134: {
            if ("layout/fragment_game_leveling_0".equals(tag)) {
              return new FragmentGameLevelingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_game_leveling is invalid. Received: " + tag);
          }
          case 135: {
            if ("layout/fragment_game_library_0".equals(tag)) {
              return new FragmentGameLibraryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_game_library is invalid. Received: " + tag);
          }
          case 136: {
            if ("layout/fragment_game_mod_0".equals(tag)) {
              return new FragmentGameModBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_game_mod is invalid. Received: " + tag);
          }
          case 137: {
            if ("layout/fragment_game_type_0".equals(tag)) {
              return new FragmentGameTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_game_type is invalid. Received: " + tag);
          }
          case 138: {
            if ("layout/fragment_game_welfare_0".equals(tag)) {
              return new FragmentGameWelfareBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_game_welfare is invalid. Received: " + tag);
          }
          case 139: {
            if ("layout/fragment_hang_up_settings_0".equals(tag)) {
              return new FragmentHangUpSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hang_up_settings is invalid. Received: " + tag);
          }
          case 140: {
            if ("layout/fragment_have_fun_0".equals(tag)) {
              return new FragmentHaveFunBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_have_fun is invalid. Received: " + tag);
          }
          case 141: {
            if ("layout/fragment_have_fun_child_0".equals(tag)) {
              return new FragmentHaveFunChildBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_have_fun_child is invalid. Received: " + tag);
          }
          case 142: {
            if ("layout/fragment_have_fun_full_child_0".equals(tag)) {
              return new FragmentHaveFunFullChildBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_have_fun_full_child is invalid. Received: " + tag);
          }
          case 143: {
            if ("layout/fragment_have_fun_modifier_0".equals(tag)) {
              return new FragmentHaveFunModifierBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_have_fun_modifier is invalid. Received: " + tag);
          }
          case 144: {
            if ("layout/fragment_home_0".equals(tag)) {
              return new FragmentHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
          }
          case 145: {
            if ("layout/fragment_key_edit_handle_0".equals(tag)) {
              return new FragmentKeyEditHandleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_key_edit_handle is invalid. Received: " + tag);
          }
          case 146: {
            if ("layout/fragment_key_edit_keyboard_0".equals(tag)) {
              return new FragmentKeyEditKeyboardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_key_edit_keyboard is invalid. Received: " + tag);
          }
          case 147: {
            if ("layout/fragment_key_edit_mouse_0".equals(tag)) {
              return new FragmentKeyEditMouseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_key_edit_mouse is invalid. Received: " + tag);
          }
          case 148: {
            if ("layout/fragment_key_edit_rocker_0".equals(tag)) {
              return new FragmentKeyEditRockerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_key_edit_rocker is invalid. Received: " + tag);
          }
          case 149: {
            if ("layout/fragment_make_money_0".equals(tag)) {
              return new FragmentMakeMoneyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_make_money is invalid. Received: " + tag);
          }
          // This is the last id in the range. A layout added after fragment_mobileirdc needs its
          // own id and case, with the tag and class kept in step as above.
          case 150: {
            if ("layout/fragment_mobileirdc_0".equals(tag)) {
              return new FragmentMobileirdcBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mobileirdc is invalid. Received: " + tag);
          }
    }
    // Reached only when the id matched no case. Every matching case either returns a binding or
    // throws, so null here always means the id is not in 101 to 150. It never means a failed tag
    // check.
    return null;
  }
}
