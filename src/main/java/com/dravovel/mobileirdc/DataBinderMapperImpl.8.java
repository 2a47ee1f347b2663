package com.dravovel.mobileirdc;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Extends the data binding library's DataBinderMapper and carries this module's table from layout
 * tag strings to layout resource ids. The table sits in a nested holder class, so it is built on
 * the first access to LayoutIdHolder, not when this class loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private and not read anywhere in the code shown here. Changing it has no effect on the
   * contents of LAYOUT_IDS.
   */
  private static final int BASE_LAYOUT_ID = 1;
  // Maps layout resource names to their layout ids.
  private static class LayoutIdHolder {
    /**
     * The initial capacity of 243 matches the number of put calls below. HashMap rounds 243 up to
     * a 256-bucket table, which has a threshold of 192 at the default 0.75 load factor. The table
     * therefore grows once while the static block fills it. When entries are added or removed,
     * keep this number in step with the count if it is meant to track it. A wrong value changes
     * only sizing, never which keys are found. get() returns null for a tag that is not listed. A
     * caller that unboxes the result to int would then throw NullPointerException, so a missing
     * entry fails at lookup time rather than at build time.
     */
    static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(243);
    static {
      // The JVM runs this static block exactly once, under the class initialisation lock, before
      // any thread can read LAYOUT_IDS. Every put here therefore happens before the first read. No
      // code shown writes to the map after the block ends. Each key has the form "layout/" +
      // layout file name + "_0", and each value is the matching R.layout field. Lookups must use
      // exactly this string, because HashMap matches keys by equals on the full text. The entries
      // are sorted alphabetically by name. HashMap keeps no insertion order, so the order here is
      // only for reading and can change without affecting behaviour. Every key in the list is
      // distinct. A repeated key would silently replace the earlier value, since put overwrites.
      LAYOUT_IDS.put("layout/activity_about_app_0", com.dravovel.mobileirdc.R.layout.activity_about_app);
      LAYOUT_IDS.put("layout/activity_account_change_newphone_0", com.dravovel.mobileirdc.R.layout.activity_account_change_newphone);
      LAYOUT_IDS.put("layout/activity_account_change_phone_0", com.dravovel.mobileirdc.R.layout.activity_account_change_phone);
      LAYOUT_IDS.put("layout/activity_account_manage_0", com.dravovel.mobileirdc.R.layout.activity_account_manage);
      LAYOUT_IDS.put("layout/activity_archive_mod_0", com.dravovel.mobileirdc.R.layout.activity_archive_mod);
      LAYOUT_IDS.put("layout/activity_assistant_management_0", com.dravovel.mobileirdc.R.layout.activity_assistant_management);
      LAYOUT_IDS.put("layout/activity_authentication_0", com.dravovel.mobileirdc.R.layout.activity_authentication);
      LAYOUT_IDS.put("layout/activity_authentication_info_0", com.dravovel.mobileirdc.R.layout.activity_authentication_info);
      LAYOUT_IDS.put("layout/activity_authentication_phone_0", com.dravovel.mobileirdc.R.layout.activity_authentication_phone);
      LAYOUT_IDS.put("layout/activity_basic_features_game_detail_0", com.dravovel.mobileirdc.R.layout.activity_basic_features_game_detail);
      LAYOUT_IDS.put("layout/activity_basic_features_main_0", com.dravovel.mobileirdc.R.layout.activity_basic_features_main);
      LAYOUT_IDS.put("layout/activity_cancel_account_submit_0", com.dravovel.mobileirdc.R.layout.activity_cancel_account_submit);
      LAYOUT_IDS.put("layout/activity_cancel_account_submitted_0", com.dravovel.mobileirdc.R.layout.activity_cancel_account_submitted);
      LAYOUT_IDS.put("layout/activity_card_package_0", com.dravovel.mobileirdc.R.layout.activity_card_package);
      LAYOUT_IDS.put("layout/activity_change_teenagers_password_0", com.dravovel.mobileirdc.R.layout.activity_change_teenagers_password);
      LAYOUT_IDS.put("layout/activity_circle_video_play_0", com.dravovel.mobileirdc.R.layout.activity_circle_video_play);
      LAYOUT_IDS.put("layout/activity_collect_0", com.dravovel.mobileirdc.R.layout.activity_collect);
      LAYOUT_IDS.put("layout/activity_collect_new_0", com.dravovel.mobileirdc.R.layout.activity_collect_new);
      LAYOUT_IDS.put("layout/activity_common_problem_0", com.dravovel.mobileirdc.R.layout.activity_common_problem);
      LAYOUT_IDS.put("layout/activity_contact_us_0", com.dravovel.mobileirdc.R.layout.activity_contact_us);
      LAYOUT_IDS.put("layout/activity_develop_0", com.dravovel.mobileirdc.R.layout.activity_develop);
      LAYOUT_IDS.put("layout/activity_discover_child_0", com.dravovel.mobileirdc.R.layout.activity_discover_child);
      LAYOUT_IDS.put("layout/activity_edit_account_number_0", com.dravovel.mobileirdc.R.layout.activity_edit_account_number);
      LAYOUT_IDS.put("layout/activity_game_account_0", com.dravovel.mobileirdc.R.layout.activity_game_account);
      LAYOUT_IDS.put("layout/activity_game_detail_0", com.dravovel.mobileirdc.R.layout.activity_game_detail);
      LAYOUT_IDS.put("layout/activity_game_evaluate_0", com.dravovel.mobileirdc.R.layout.activity_game_evaluate);
      LAYOUT_IDS.put("layout/activity_game_more_type_0", com.dravovel.mobileirdc.R.layout.activity_game_more_type);
      LAYOUT_IDS.put("layout/activity_game_search_0", com.dravovel.mobileirdc.R.layout.activity_game_search);
      LAYOUT_IDS.put("layout/activity_game_type_0", com.dravovel.mobileirdc.R.layout.activity_game_type);
      LAYOUT_IDS.put("layout/activity_help_center_0", com.dravovel.mobileirdc.R.layout.activity_help_center);
      LAYOUT_IDS.put("layout/activity_help_center_1_0", com.dravovel.mobileirdc.R.layout.activity_help_center_1);
      LAYOUT_IDS.put("layout/activity_information_details_0", com.dravovel.mobileirdc.R.layout.activity_information_details);
      LAYOUT_IDS.put("layout/activity_invitation_0", com.dravovel.mobileirdc.R.layout.activity_invitation);
      LAYOUT_IDS.put("layout/activity_main_0", com.dravovel.mobileirdc.R.layout.activity_main);
      LAYOUT_IDS.put("layout/activity_message_newnotify_0", com.dravovel.mobileirdc.R.layout.activity_message_newnotify);
      LAYOUT_IDS.put("layout/activity_mobileirdc_0", com.dravovel.mobileirdc.R.layout.activity_mobileirdc);
      LAYOUT_IDS.put("layout/activity_mobileirdc_by_kaopu_0", com.dravovel.mobileirdc.R.layout.activity_mobileirdc_by_kaopu);
      LAYOUT_IDS.put("layout/activity_my_wallet_0", com.dravovel.mobileirdc.R.layout.activity_my_wallet);
      LAYOUT_IDS.put("layout/activity_personal_information_0", com.dravovel.mobileirdc.R.layout.activity_personal_information);
      LAYOUT_IDS.put("layout/activity_personalized_content_recommendation_0", com.dravovel.mobileirdc.R.layout.activity_personalized_content_recommendation);
      LAYOUT_IDS.put("layout/activity_publish_comment_0", com.dravovel.mobileirdc.R.layout.activity_publish_comment);
      LAYOUT_IDS.put("layout/activity_publish_invitation_0", com.dravovel.mobileirdc.R.layout.activity_publish_invitation);
      LAYOUT_IDS.put("layout/activity_push_0", com.dravovel.mobileirdc.R.layout.activity_push);
      LAYOUT_IDS.put("layout/activity_redemption_code_0", com.dravovel.mobileirdc.R.layout.activity_redemption_code);
      LAYOUT_IDS.put("layout/activity_simple_play_0", com.dravovel.mobileirdc.R.layout.activity_simple_play);
      LAYOUT_IDS.put("layout/activity_system_setting_0", com.dravovel.mobileirdc.R.layout.activity_system_setting);
      LAYOUT_IDS.put("layout/activity_teenagers_0", com.dravovel.mobileirdc.R.layout.activity_teenagers);
      LAYOUT_IDS.put("layout/activity_teenagers_password_0", com.dravovel.mobileirdc.R.layout.activity_teenagers_password);
      LAYOUT_IDS.put("layout/activity_teenagers_verification_code_0", com.dravovel.mobileirdc.R.layout.activity_teenagers_verification_code);
      LAYOUT_IDS.put("layout/activity_topic_related_content_0", com.dravovel.mobileirdc.R.layout.activity_topic_related_content);
      LAYOUT_IDS.put("layout/activity_web_0", com.dravovel.mobileirdc.R.layout.activity_web);
      LAYOUT_IDS.put("layout/activity_web_game_0", com.dravovel.mobileirdc.R.layout.activity_web_game);
      LAYOUT_IDS.put("layout/activity_welcome_0", com.dravovel.mobileirdc.R.layout.activity_welcome);
      LAYOUT_IDS.put("layout/activity_welfare_0", com.dravovel.mobileirdc.R.layout.activity_welfare);
      // From here the names start with dialog_ instead of activity_. The key format does not
      // change: "layout/" + name + "_0".
      LAYOUT_IDS.put("layout/dialog_account_delete_confirm_0", com.dravovel.mobileirdc.R.layout.dialog_account_delete_confirm);
      LAYOUT_IDS.put("layout/dialog_add_account_0", com.dravovel.mobileirdc.R.layout.dialog_add_account);
      LAYOUT_IDS.put("layout/dialog_advert_common_0", com.dravovel.mobileirdc.R.layout.dialog_advert_common);
      LAYOUT_IDS.put("layout/dialog_advert_first_0", com.dravovel.mobileirdc.R.layout.dialog_advert_first);
      LAYOUT_IDS.put("layout/dialog_anti_addiction_0", com.dravovel.mobileirdc.R.layout.dialog_anti_addiction);
      LAYOUT_IDS.put("layout/dialog_appointment_notice_confirm_0", com.dravovel.mobileirdc.R.layout.dialog_appointment_notice_confirm);
      LAYOUT_IDS.put("layout/dialog_authentication_0", com.dravovel.mobileirdc.R.layout.dialog_authentication);
      LAYOUT_IDS.put("layout/dialog_authentication_in_game_0", com.dravovel.mobileirdc.R.layout.dialog_authentication_in_game);
      LAYOUT_IDS.put("layout/dialog_buy_own_version_0", com.dravovel.mobileirdc.R.layout.dialog_buy_own_version);
      LAYOUT_IDS.put("layout/dialog_cloud_phone_game_settings_menu_0", com.dravovel.mobileirdc.R.layout.dialog_cloud_phone_game_settings_menu);
      LAYOUT_IDS.put("layout/dialog_complete_registration_sign_in_0", com.dravovel.mobileirdc.R.layout.dialog_complete_registration_sign_in);
      LAYOUT_IDS.put("layout/dialog_edit_key_name_tips_0", com.dravovel.mobileirdc.R.layout.dialog_edit_key_name_tips);
      LAYOUT_IDS.put("layout/dialog_exit_without_editing_0", com.dravovel.mobileirdc.R.layout.dialog_exit_without_editing);
      LAYOUT_IDS.put("layout/dialog_feedback_complete_0", com.dravovel.mobileirdc.R.layout.dialog_feedback_complete);
      LAYOUT_IDS.put("layout/dialog_feedback_list_0", com.dravovel.mobileirdc.R.layout.dialog_feedback_list);
      LAYOUT_IDS.put("layout/dialog_game_speed_measurement_0", com.dravovel.mobileirdc.R.layout.dialog_game_speed_measurement);
      LAYOUT_IDS.put("layout/dialog_game_started_feedback_0", com.dravovel.mobileirdc.R.layout.dialog_game_started_feedback);
      LAYOUT_IDS.put("layout/dialog_game_welfare_reward_acquisition_0", com.dravovel.mobileirdc.R.layout.dialog_game_welfare_reward_acquisition);
      LAYOUT_IDS.put("layout/dialog_guide_choose_mode_0", com.dravovel.mobileirdc.R.layout.dialog_guide_choose_mode);
      LAYOUT_IDS.put("layout/dialog_guide_operation_demonstration_0", com.dravovel.mobileirdc.R.layout.dialog_guide_operation_demonstration);
      LAYOUT_IDS.put("layout/dialog_guide_suspended_bar_0", com.dravovel.mobileirdc.R.layout.dialog_guide_suspended_bar);
      LAYOUT_IDS.put("layout/dialog_help_center_0", com.dravovel.mobileirdc.R.layout.dialog_help_center);
      LAYOUT_IDS.put("layout/dialog_integral_exchange_failure_notice_0", com.dravovel.mobileirdc.R.layout.dialog_integral_exchange_failure_notice);
      LAYOUT_IDS.put("layout/dialog_integral_exchange_notice_0", com.dravovel.mobileirdc.R.layout.dialog_integral_exchange_notice);
      LAYOUT_IDS.put("layout/dialog_invitation_select_game_list_0", com.dravovel.mobileirdc.R.layout.dialog_invitation_select_game_list);
      LAYOUT_IDS.put("layout/dialog_long_time_no_operation_0", com.dravovel.mobileirdc.R.layout.dialog_long_time_no_operation);
      LAYOUT_IDS.put("layout/dialog_message_push_permission_0", com.dravovel.mobileirdc.R.layout.dialog_message_push_permission);
      LAYOUT_IDS.put("layout/dialog_minor_consumption_protection_0", com.dravovel.mobileirdc.R.layout.dialog_minor_consumption_protection);
      LAYOUT_IDS.put("layout/dialog_minor_consumption_protection_notice_0", com.dravovel.mobileirdc.R.layout.dialog_minor_consumption_protection_notice);
      LAYOUT_IDS.put("layout/dialog_mobile_game_download_tips_0", com.dravovel.mobileirdc.R.layout.dialog_mobile_game_download_tips);
      LAYOUT_IDS.put("layout/dialog_mobile_game_server_select_0", com.dravovel.mobileirdc.R.layout.dialog_mobile_game_server_select);
      LAYOUT_IDS.put("layout/dialog_multi_image_word_0", com.dravovel.mobileirdc.R.layout.dialog_multi_image_word);
      LAYOUT_IDS.put("layout/dialog_network_abnormal_0", com.dravovel.mobileirdc.R.layout.dialog_network_abnormal);
      LAYOUT_IDS.put("layout/dialog_network_fluctuation_0", com.dravovel.mobileirdc.R.layout.dialog_network_fluctuation);
      LAYOUT_IDS.put("layout/dialog_not_saved_tips_0", com.dravovel.mobileirdc.R.layout.dialog_not_saved_tips);
      LAYOUT_IDS.put("layout/dialog_not_signed_today_0", com.dravovel.mobileirdc.R.layout.dialog_not_signed_today);
      LAYOUT_IDS.put("layout/dialog_novice_guide_strategy_0", com.dravovel.mobileirdc.R.layout.dialog_novice_guide_strategy);
      LAYOUT_IDS.put("layout/dialog_off_machine_settlement_0", com.dravovel.mobileirdc.R.layout.dialog_off_machine_settlement);
      LAYOUT_IDS.put("layout/dialog_open_member_0", com.dravovel.mobileirdc.R.layout.dialog_open_member);
      LAYOUT_IDS.put("layout/dialog_open_member_for_archive_0", com.dravovel.mobileirdc.R.layout.dialog_open_member_for_archive);
      LAYOUT_IDS.put("layout/dialog_operation_settings_menu_0", com.dravovel.mobileirdc.R.layout.dialog_operation_settings_menu);
      LAYOUT_IDS.put("layout/dialog_pay_web_horizontal_0", com.dravovel.mobileirdc.R.layout.dialog_pay_web_horizontal);
      LAYOUT_IDS.put("layout/dialog_problem_suggestions_0", com.dravovel.mobileirdc.R.layout.dialog_problem_suggestions);
      LAYOUT_IDS.put("layout/dialog_queue_cancel_0", com.dravovel.mobileirdc.R.layout.dialog_queue_cancel);
      LAYOUT_IDS.put("layout/dialog_recharge_0", com.dravovel.mobileirdc.R.layout.dialog_recharge);
      LAYOUT_IDS.put("layout/dialog_reconnect_tips_horizontal_0", com.dravovel.mobileirdc.R.layout.dialog_reconnect_tips_horizontal);
      LAYOUT_IDS.put("layout/dialog_reconnect_tips_vertical_0", com.dravovel.mobileirdc.R.layout.dialog_reconnect_tips_vertical);
      LAYOUT_IDS.put("layout/dialog_reminder_insufficient_balance_0", com.dravovel.mobileirdc.R.layout.dialog_reminder_insufficient_balance);
      LAYOUT_IDS.put("layout/dialog_repair_horizontal_0", com.dravovel.mobileirdc.R.layout.dialog_repair_horizontal);
      LAYOUT_IDS.put("layout/dialog_reply_evaluation_0", com.dravovel.mobileirdc.R.layout.dialog_reply_evaluation);
      LAYOUT_IDS.put("layout/dialog_select_game_list_0", com.dravovel.mobileirdc.R.layout.dialog_select_game_list);
      LAYOUT_IDS.put("layout/dialog_select_game_login_mode_0", com.dravovel.mobileirdc.R.layout.dialog_select_game_login_mode);
      // The layout name is dialog_sign1, with the digit joined directly to the word. The key is
      // "layout/dialog_sign1_0". Do not write it as "layout/dialog_sign_1_0", because that string
      // would miss this entry.
      LAYOUT_IDS.put("layout/dialog_sign1_0", com.dravovel.mobileirdc.R.layout.dialog_sign1);
      LAYOUT_IDS.put("layout/dialog_sign_in_notification_authority_0", com.dravovel.mobileirdc.R.layout.dialog_sign_in_notification_authority);
      LAYOUT_IDS.put("layout/dialog_sign_in_succeeded_0", com.dravovel.mobileirdc.R.layout.dialog_sign_in_succeeded);
      LAYOUT_IDS.put("layout/dialog_sign_welfare_trigger_0", com.dravovel.mobileirdc.R.layout.dialog_sign_welfare_trigger);
      LAYOUT_IDS.put("layout/dialog_special_package_0", com.dravovel.mobileirdc.R.layout.dialog_special_package);
      LAYOUT_IDS.put("layout/dialog_submitted_result_notice_0", com.dravovel.mobileirdc.R.layout.dialog_submitted_result_notice);
      LAYOUT_IDS.put("layout/dialog_successful_withdrawal_application_0", com.dravovel.mobileirdc.R.layout.dialog_successful_withdrawal_application);
      LAYOUT_IDS.put("layout/dialog_supplementary_signature_card_0", com.dravovel.mobileirdc.R.layout.dialog_supplementary_signature_card);
      LAYOUT_IDS.put("layout/dialog_switch_server_0", com.dravovel.mobileirdc.R.layout.dialog_switch_server);
      LAYOUT_IDS.put("layout/dialog_tomorrow_reward_tips_0", com.dravovel.mobileirdc.R.layout.dialog_tomorrow_reward_tips);
      LAYOUT_IDS.put("layout/dialog_video_compress_0", com.dravovel.mobileirdc.R.layout.dialog_video_compress);
      LAYOUT_IDS.put("layout/dialog_welfare_reward_acquisition_0", com.dravovel.mobileirdc.R.layout.dialog_welfare_reward_acquisition);
      LAYOUT_IDS.put("layout/dialog_welfare_trigger_0", com.dravovel.mobileirdc.R.layout.dialog_welfare_trigger);
      LAYOUT_IDS.put("layout/dialog_withdrawal_0", com.dravovel.mobileirdc.R.layout.dialog_withdrawal);
      LAYOUT_IDS.put("layout/dialog_withdrawal_security_verification_0", com.dravovel.mobileirdc.R.layout.dialog_withdrawal_security_verification);
      // From here the names start with fragment_. Keys still follow "layout/" + name + "_0".
      LAYOUT_IDS.put("layout/fragment_auto_login_0", com.dravovel.mobileirdc.R.layout.fragment_auto_login);
      LAYOUT_IDS.put("layout/fragment_bind_phone_0", com.dravovel.mobileirdc.R.layout.fragment_bind_phone);
      LAYOUT_IDS.put("layout/fragment_cloud_computer_0", com.dravovel.mobileirdc.R.layout.fragment_cloud_computer);
      // The name ends in "_1" and the key adds the usual "_0", giving
      // "layout/fragment_cloud_game_1_0" for R.layout.fragment_cloud_game_1.
      LAYOUT_IDS.put("layout/fragment_cloud_game_1_0", com.dravovel.mobileirdc.R.layout.fragment_cloud_game_1);
      LAYOUT_IDS.put("layout/fragment_collect_game_0", com.dravovel.mobileirdc.R.layout.fragment_collect_game);
      LAYOUT_IDS.put("layout/fragment_discover_0", com.dravovel.mobileirdc.R.layout.fragment_discover);
      LAYOUT_IDS.put("layout/fragment_game_archive_0", com.dravovel.mobileirdc.R.layout.fragment_game_archive);
      LAYOUT_IDS.put("layout/fragment_game_archive_center_0", com.dravovel.mobileirdc.R.layout.fragment_game_archive_center);
      LAYOUT_IDS.put("layout/fragment_game_circle_0", com.dravovel.mobileirdc.R.layout.fragment_game_circle);
      LAYOUT_IDS.put("layout/fragment_game_comment_0", com.dravovel.mobileirdc.R.layout.fragment_game_comment);
      LAYOUT_IDS.put("layout/fragment_game_detail_0", com.dravovel.mobileirdc.R.layout.fragment_game_detail);
      LAYOUT_IDS.put("layout/fragment_game_introduction_0", com.dravovel.mobileirdc.R.layout.fragment_game_introduction);
      LAYOUT_IDS.put("layout/fragment_game_leveling_0", com.dravovel.mobileirdc.R.layout.fragment_game_leveling);
      LAYOUT_IDS.put("layout/fragment_game_library_0", com.dravovel.mobileirdc.R.layout.fragment_game_library);
      LAYOUT_IDS.put("layout/fragment_game_mod_0", com.dravovel.mobileirdc.R.layout.fragment_game_mod);
      LAYOUT_IDS.put("layout/fragment_game_type_0", com.dravovel.mobileirdc.R.layout.fragment_game_type);
      LAYOUT_IDS.put("layout/fragment_game_welfare_0", com.dravovel.mobileirdc.R.layout.fragment_game_welfare);
      LAYOUT_IDS.put("layout/fragment_hang_up_settings_0", com.dravovel.mobileirdc.R.layout.fragment_hang_up_settings);
      LAYOUT_IDS.put("layout/fragment_have_fun_0", com.dravovel.mobileirdc.R.layout.fragment_have_fun);
      LAYOUT_IDS.put("layout/fragment_have_fun_child_0", com.dravovel.mobileirdc.R.layout.fragment_have_fun_child);
      LAYOUT_IDS.put("layout/fragment_have_fun_full_child_0", com.dravovel.mobileirdc.R.layout.fragment_have_fun_full_child);
      LAYOUT_IDS.put("layout/fragment_have_fun_modifier_0", com.dravovel.mobileirdc.R.layout.fragment_have_fun_modifier);
      LAYOUT_IDS.put("layout/fragment_home_0", com.dravovel.mobileirdc.R.layout.fragment_home);
      LAYOUT_IDS.put("layout/fragment_key_edit_handle_0", com.dravovel.mobileirdc.R.layout.fragment_key_edit_handle);
      LAYOUT_IDS.put("layout/fragment_key_edit_keyboard_0", com.dravovel.mobileirdc.R.layout.fragment_key_edit_keyboard);
      LAYOUT_IDS.put("layout/fragment_key_edit_mouse_0", com.dravovel.mobileirdc.R.layout.fragment_key_edit_mouse);
      LAYOUT_IDS.put("layout/fragment_key_edit_rocker_0", com.dravovel.mobileirdc.R.layout.fragment_key_edit_rocker);
      LAYOUT_IDS.put("layout/fragment_make_money_0", com.dravovel.mobileirdc.R.layout.fragment_make_money);
      LAYOUT_IDS.put("layout/fragment_mobileirdc_0", com.dravovel.mobileirdc.R.layout.fragment_mobileirdc);
      LAYOUT_IDS.put("layout/fragment_mobileirdc_by_kaopu_0", com.dravovel.mobileirdc.R.layout.fragment_mobileirdc_by_kaopu);
      LAYOUT_IDS.put("layout/fragment_operation_settings_0", com.dravovel.mobileirdc.R.layout.fragment_operation_settings);
      LAYOUT_IDS.put("layout/fragment_operation_settings_for_cloud_game_0", com.dravovel.mobileirdc.R.layout.fragment_operation_settings_for_cloud_game);
      LAYOUT_IDS.put("layout/fragment_operation_tutorial_0", com.dravovel.mobileirdc.R.layout.fragment_operation_tutorial);
      LAYOUT_IDS.put("layout/fragment_phone_login_0", com.dravovel.mobileirdc.R.layout.fragment_phone_login);
      LAYOUT_IDS.put("layout/fragment_remote_hang_up_0", com.dravovel.mobileirdc.R.layout.fragment_remote_hang_up);
      LAYOUT_IDS.put("layout/fragment_screen_settings_0", com.dravovel.mobileirdc.R.layout.fragment_screen_settings);
      LAYOUT_IDS.put("layout/fragment_search_game_0", com.dravovel.mobileirdc.R.layout.fragment_search_game);
      LAYOUT_IDS.put("layout/fragment_user_center_0", com.dravovel.mobileirdc.R.layout.fragment_user_center);
      LAYOUT_IDS.put("layout/fragment_user_center_1_0", com.dravovel.mobileirdc.R.layout.fragment_user_center_1);
      LAYOUT_IDS.put("layout/fragment_verify_phone_0", com.dravovel.mobileirdc.R.layout.fragment_verify_phone);
      LAYOUT_IDS.put("layout/fragment_web_game_0", com.dravovel.mobileirdc.R.layout.fragment_web_game);
      LAYOUT_IDS.put("layout/fragment_welfare_daily_reward_0", com.dravovel.mobileirdc.R.layout.fragment_welfare_daily_reward);
      LAYOUT_IDS.put("layout/fragment_welfare_integral_mall_0", com.dravovel.mobileirdc.R.layout.fragment_welfare_integral_mall);
      LAYOUT_IDS.put("layout/fragment_welfare_punch_in_calendar_0", com.dravovel.mobileirdc.R.layout.fragment_welfare_punch_in_calendar);
      LAYOUT_IDS.put("layout/fragment_welfare_task_center_0", com.dravovel.mobileirdc.R.layout.fragment_welfare_task_center);
      // From here the names start with item_. These keys share the same map and format as the
      // activity, dialog and fragment entries.
      LAYOUT_IDS.put("layout/item_archive_mod_0", com.dravovel.mobileirdc.R.layout.item_archive_mod);
      LAYOUT_IDS.put("layout/item_assistant_list_0", com.dravovel.mobileirdc.R.layout.item_assistant_list);
      LAYOUT_IDS.put("layout/item_choose_mode_list_0", com.dravovel.mobileirdc.R.layout.item_choose_mode_list);
      LAYOUT_IDS.put("layout/item_cloud_game_1_0", com.dravovel.mobileirdc.R.layout.item_cloud_game_1);
      LAYOUT_IDS.put("layout/item_cloud_game_2_0", com.dravovel.mobileirdc.R.layout.item_cloud_game_2);
      LAYOUT_IDS.put("layout/item_cloud_game_3_0", com.dravovel.mobileirdc.R.layout.item_cloud_game_3);
      LAYOUT_IDS.put("layout/item_cloud_game_4_0", com.dravovel.mobileirdc.R.layout.item_cloud_game_4);
      LAYOUT_IDS.put("layout/item_cloud_game_5_0", com.dravovel.mobileirdc.R.layout.item_cloud_game_5);
      // The item_cloud_game_N entries listed are 1, 2, 3, 4, 5 and 7. item_cloud_game_6 is not
      // listed, so a lookup of "layout/item_cloud_game_6_0" returns null.
      LAYOUT_IDS.put("layout/item_cloud_game_7_0", com.dravovel.mobileirdc.R.layout.item_cloud_game_7);
      LAYOUT_IDS.put("layout/item_dialog_game_area_0", com.dravovel.mobileirdc.R.layout.item_dialog_game_area);
      LAYOUT_IDS.put("layout/item_discovery_0", com.dravovel.mobileirdc.R.layout.item_discovery);
      LAYOUT_IDS.put("layout/item_discovery_archive_0", com.dravovel.mobileirdc.R.layout.item_discovery_archive);
      LAYOUT_IDS.put("layout/item_discovery_mod_0", com.dravovel.mobileirdc.R.layout.item_discovery_mod);
      LAYOUT_IDS.put("layout/item_dlc_list_0", com.dravovel.mobileirdc.R.layout.item_dlc_list);
      LAYOUT_IDS.put("layout/item_equipment_operation_mode_for_cloud_game_list_0", com.dravovel.mobileirdc.R.layout.item_equipment_operation_mode_for_cloud_game_list);
      LAYOUT_IDS.put("layout/item_equipment_operation_mode_list_0", com.dravovel.mobileirdc.R.layout.item_equipment_operation_mode_list);
      LAYOUT_IDS.put("layout/item_feedback_list_0", com.dravovel.mobileirdc.R.layout.item_feedback_list);
      LAYOUT_IDS.put("layout/item_gallery_list_0", com.dravovel.mobileirdc.R.layout.item_gallery_list);
      LAYOUT_IDS.put("layout/item_gallery_other_list_0", com.dravovel.mobileirdc.R.layout.item_gallery_other_list);
      LAYOUT_IDS.put("layout/item_game_detail_archive_mod_0", com.dravovel.mobileirdc.R.layout.item_game_detail_archive_mod);
      LAYOUT_IDS.put("layout/item_game_detail_welfare_reward_list_0", com.dravovel.mobileirdc.R.layout.item_game_detail_welfare_reward_list);
      LAYOUT_IDS.put("layout/item_game_login_mode_list_0", com.dravovel.mobileirdc.R.layout.item_game_login_mode_list);
      LAYOUT_IDS.put("layout/item_game_mod_0", com.dravovel.mobileirdc.R.layout.item_game_mod);
      LAYOUT_IDS.put("layout/item_game_operation_mode_for_cloud_game_list_0", com.dravovel.mobileirdc.R.layout.item_game_operation_mode_for_cloud_game_list);
      LAYOUT_IDS.put("layout/item_game_operation_mode_list_0", com.dravovel.mobileirdc.R.layout.item_game_operation_mode_list);
      LAYOUT_IDS.put("layout/item_game_welfare_reward_list_0", com.dravovel.mobileirdc.R.layout.item_game_welfare_reward_list);
      LAYOUT_IDS.put("layout/item_have_fun_control_tab_0", com.dravovel.mobileirdc.R.layout.item_have_fun_control_tab);
      LAYOUT_IDS.put("layout/item_have_fun_modifier_0", com.dravovel.mobileirdc.R.layout.item_have_fun_modifier);
      LAYOUT_IDS.put("layout/item_help_center_menu_list_0", com.dravovel.mobileirdc.R.layout.item_help_center_menu_list);
      LAYOUT_IDS.put("layout/item_key_tab_list_0", com.dravovel.mobileirdc.R.layout.item_key_tab_list);
      LAYOUT_IDS.put("layout/item_open_member_meal_list_0", com.dravovel.mobileirdc.R.layout.item_open_member_meal_list);
      LAYOUT_IDS.put("layout/item_open_member_type_list_0", com.dravovel.mobileirdc.R.layout.item_open_member_type_list);
      LAYOUT_IDS.put("layout/item_other_key_tab_list_0", com.dravovel.mobileirdc.R.layout.item_other_key_tab_list);
      LAYOUT_IDS.put("layout/item_punch_in_calendar_list_0", com.dravovel.mobileirdc.R.layout.item_punch_in_calendar_list);
      LAYOUT_IDS.put("layout/item_purchased_game_0", com.dravovel.mobileirdc.R.layout.item_purchased_game);
      LAYOUT_IDS.put("layout/item_question_image_list_0", com.dravovel.mobileirdc.R.layout.item_question_image_list);
      LAYOUT_IDS.put("layout/item_question_type_list_0", com.dravovel.mobileirdc.R.layout.item_question_type_list);
      LAYOUT_IDS.put("layout/item_recharge_type_list_0", com.dravovel.mobileirdc.R.layout.item_recharge_type_list);
      LAYOUT_IDS.put("layout/item_reply_evaluation_list_0", com.dravovel.mobileirdc.R.layout.item_reply_evaluation_list);
      LAYOUT_IDS.put("layout/item_resolution_setting_list_0", com.dravovel.mobileirdc.R.layout.item_resolution_setting_list);
      LAYOUT_IDS.put("layout/item_screen_setting_for_vip_list_0", com.dravovel.mobileirdc.R.layout.item_screen_setting_for_vip_list);
      LAYOUT_IDS.put("layout/item_screen_setting_list_0", com.dravovel.mobileirdc.R.layout.item_screen_setting_list);
      LAYOUT_IDS.put("layout/item_select_file_list_0", com.dravovel.mobileirdc.R.layout.item_select_file_list);
      LAYOUT_IDS.put("layout/item_select_setmeal_pay_center_0", com.dravovel.mobileirdc.R.layout.item_select_setmeal_pay_center);
      LAYOUT_IDS.put("layout/item_selected_collection_game_list_0", com.dravovel.mobileirdc.R.layout.item_selected_collection_game_list);
      LAYOUT_IDS.put("layout/item_selected_partition_list_0", com.dravovel.mobileirdc.R.layout.item_selected_partition_list);
      LAYOUT_IDS.put("layout/item_setting_menu_list_0", com.dravovel.mobileirdc.R.layout.item_setting_menu_list);
      LAYOUT_IDS.put("layout/item_sign_in_succeeded_reward_list_first_0", com.dravovel.mobileirdc.R.layout.item_sign_in_succeeded_reward_list_first);
      LAYOUT_IDS.put("layout/item_sign_in_succeeded_reward_list_second_0", com.dravovel.mobileirdc.R.layout.item_sign_in_succeeded_reward_list_second);
      LAYOUT_IDS.put("layout/item_standby_time_list_0", com.dravovel.mobileirdc.R.layout.item_standby_time_list);
      LAYOUT_IDS.put("layout/item_switch_server_list_0", com.dravovel.mobileirdc.R.layout.item_switch_server_list);
      LAYOUT_IDS.put("layout/item_task_center_0", com.dravovel.mobileirdc.R.layout.item_task_center);
      LAYOUT_IDS.put("layout/item_tomorrow_reward_list_0", com.dravovel.mobileirdc.R.layout.item_tomorrow_reward_list);
      LAYOUT_IDS.put("layout/item_toolbar_0", com.dravovel.mobileirdc.R.layout.item_toolbar);
      LAYOUT_IDS.put("layout/item_top_ranking_game_list_0", com.dravovel.mobileirdc.R.layout.item_top_ranking_game_list);
      LAYOUT_IDS.put("layout/item_topic_collection_list_0", com.dravovel.mobileirdc.R.layout.item_topic_collection_list);
      LAYOUT_IDS.put("layout/item_topic_of_conversation_0", com.dravovel.mobileirdc.R.layout.item_topic_of_conversation);
      LAYOUT_IDS.put("layout/item_topic_related_content_filter_0", com.dravovel.mobileirdc.R.layout.item_topic_related_content_filter);
      LAYOUT_IDS.put("layout/item_user_evaluation_0", com.dravovel.mobileirdc.R.layout.item_user_evaluation);
      LAYOUT_IDS.put("layout/item_user_game_account_0", com.dravovel.mobileirdc.R.layout.item_user_game_account);
      LAYOUT_IDS.put("layout/item_user_menu_list_0", com.dravovel.mobileirdc.R.layout.item_user_menu_list);
      LAYOUT_IDS.put("layout/item_welfare_integral_reward_list_0", com.dravovel.mobileirdc.R.layout.item_welfare_integral_reward_list);
      LAYOUT_IDS.put("layout/item_welfare_list_0", com.dravovel.mobileirdc.R.layout.item_welfare_list);
      LAYOUT_IDS.put("layout/item_welfare_reward_list_0", com.dravovel.mobileirdc.R.layout.item_welfare_reward_list);
      LAYOUT_IDS.put("layout/item_wheel_item_list_0", com.dravovel.mobileirdc.R.layout.item_wheel_item_list);
      LAYOUT_IDS.put("layout/item_withdrawal_amount_list_0", com.dravovel.mobileirdc.R.layout.item_withdrawal_amount_list);
      // From here the names start with layout_. This makes the full key "layout/layout_…_0", with
      // "layout" appearing twice. The first "layout/" is the fixed key prefix. The second belongs
      // to the file name.
      LAYOUT_IDS.put("layout/layout_fc_game_drawer_start_0", com.dravovel.mobileirdc.R.layout.layout_fc_game_drawer_start);
      LAYOUT_IDS.put("layout/layout_item_game_0", com.dravovel.mobileirdc.R.layout.layout_item_game);
      LAYOUT_IDS.put("layout/layout_start_game_schedule_0", com.dravovel.mobileirdc.R.layout.layout_start_game_schedule);
      LAYOUT_IDS.put("layout/layout_teenagers_empty_0", com.dravovel.mobileirdc.R.layout.layout_teenagers_empty);
      // These three names end in "_layout". The key still only appends "_0", for example
      // "layout/play_advert_dialog_layout_0" for R.layout.play_advert_dialog_layout.
      LAYOUT_IDS.put("layout/play_advert_dialog_layout_0", com.dravovel.mobileirdc.R.layout.play_advert_dialog_layout);
      LAYOUT_IDS.put("layout/play_advert_reward_dialog_layout_0", com.dravovel.mobileirdc.R.layout.play_advert_reward_dialog_layout);
      LAYOUT_IDS.put("layout/play_advert_success_dialog_layout_0", com.dravovel.mobileirdc.R.layout.play_advert_success_dialog_layout);
      // The "30" is part of the layout name view_connected_for_more_than_30_minutes. It is not
      // parsed or used as a number anywhere here. The key is that name with "layout/" in front and
      // "_0" after.
      LAYOUT_IDS.put("layout/view_connected_for_more_than_30_minutes_0", com.dravovel.mobileirdc.R.layout.view_connected_for_more_than_30_minutes);
      LAYOUT_IDS.put("layout/view_key_editing_0", com.dravovel.mobileirdc.R.layout.view_key_editing);
      LAYOUT_IDS.put("layout/view_remaining_game_duration_0", com.dravovel.mobileirdc.R.layout.view_remaining_game_duration);
      LAYOUT_IDS.put("layout/view_top_ranking_content_0", com.dravovel.mobileirdc.R.layout.view_top_ranking_content);
    }
  }
}
