package com.dravovel.mobileirdc;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Data binding mapper for this module. The shown part is only the lookup table from layout
 * resource id to a dense internal index. The table is filled once in the static initializer, when
 * the class is first initialized, and is not written anywhere else in the class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the internal layout indices used for binding lookups.
    private static final SparseIntArray internalIdByLayout = new SparseIntArray(243);
    static {
        // Indices start at 1, not 0. SparseIntArray.get returns 0 for a key that was never put, so
        // 0 can only mean "layout not in this table" and never collides with a real entry. The
        // indices run without gaps from 1 to 243 and follow the alphabetical order of the layout
        // names. This first group, the activity_ layouts, covers indices 1 to 54.
        internalIdByLayout.put(R.layout.activity_about_app,1);
        // Each layout id must appear at most once. If the same R.layout id were put twice, the
        // later put would silently replace the earlier index. Each index must also be unique, or
        // two layouts would resolve to the same binding lookup.
        internalIdByLayout.put(R.layout.activity_account_change_newphone,2);
        internalIdByLayout.put(R.layout.activity_account_change_phone,3);
        internalIdByLayout.put(R.layout.activity_account_manage,4);
        internalIdByLayout.put(R.layout.activity_archive_mod,5);
        internalIdByLayout.put(R.layout.activity_assistant_management,6);
        internalIdByLayout.put(R.layout.activity_authentication,7);
        internalIdByLayout.put(R.layout.activity_authentication_info,8);
        internalIdByLayout.put(R.layout.activity_authentication_phone,9);
        internalIdByLayout.put(R.layout.activity_basic_features_game_detail,10);
        internalIdByLayout.put(R.layout.activity_basic_features_main,11);
        internalIdByLayout.put(R.layout.activity_cancel_account_submit,12);
        internalIdByLayout.put(R.layout.activity_cancel_account_submitted,13);
        internalIdByLayout.put(R.layout.activity_card_package,14);
        internalIdByLayout.put(R.layout.activity_change_teenagers_password,15);
        internalIdByLayout.put(R.layout.activity_circle_video_play,16);
        internalIdByLayout.put(R.layout.activity_collect,17);
        internalIdByLayout.put(R.layout.activity_collect_new,18);
        internalIdByLayout.put(R.layout.activity_common_problem,19);
        internalIdByLayout.put(R.layout.activity_contact_us,20);
        internalIdByLayout.put(R.layout.activity_develop,21);
        internalIdByLayout.put(R.layout.activity_discover_child,22);
        internalIdByLayout.put(R.layout.activity_edit_account_number,23);
        internalIdByLayout.put(R.layout.activity_game_account,24);
        internalIdByLayout.put(R.layout.activity_game_detail,25);
        internalIdByLayout.put(R.layout.activity_game_evaluate,26);
        internalIdByLayout.put(R.layout.activity_game_more_type,27);
        internalIdByLayout.put(R.layout.activity_game_search,28);
        internalIdByLayout.put(R.layout.activity_game_type,29);
        internalIdByLayout.put(R.layout.activity_help_center,30);
        internalIdByLayout.put(R.layout.activity_help_center_1,31);
        internalIdByLayout.put(R.layout.activity_information_details,32);
        internalIdByLayout.put(R.layout.activity_invitation,33);
        internalIdByLayout.put(R.layout.activity_main,34);
        internalIdByLayout.put(R.layout.activity_message_newnotify,35);
        internalIdByLayout.put(R.layout.activity_mobileirdc,36);
        internalIdByLayout.put(R.layout.activity_mobileirdc_by_kaopu,37);
        internalIdByLayout.put(R.layout.activity_my_wallet,38);
        internalIdByLayout.put(R.layout.activity_personal_information,39);
        internalIdByLayout.put(R.layout.activity_personalized_content_recommendation,40);
        internalIdByLayout.put(R.layout.activity_publish_comment,41);
        internalIdByLayout.put(R.layout.activity_publish_invitation,42);
        internalIdByLayout.put(R.layout.activity_push,43);
        internalIdByLayout.put(R.layout.activity_redemption_code,44);
        internalIdByLayout.put(R.layout.activity_simple_play,45);
        internalIdByLayout.put(R.layout.activity_system_setting,46);
        internalIdByLayout.put(R.layout.activity_teenagers,47);
        internalIdByLayout.put(R.layout.activity_teenagers_password,48);
        internalIdByLayout.put(R.layout.activity_teenagers_verification_code,49);
        internalIdByLayout.put(R.layout.activity_topic_related_content,50);
        internalIdByLayout.put(R.layout.activity_web,51);
        internalIdByLayout.put(R.layout.activity_web_game,52);
        internalIdByLayout.put(R.layout.activity_welcome,53);
        internalIdByLayout.put(R.layout.activity_welfare,54);
        // The dialog_ layouts take indices 55 to 121, right after the last activity entry at 54.
        // Inserting a layout in the middle of the alphabetical run would shift every later number
        // by one. Any such renumbering has to be matched wherever these indices are read for
        // binding lookups.
        internalIdByLayout.put(R.layout.dialog_account_delete_confirm,55);
        internalIdByLayout.put(R.layout.dialog_add_account,56);
        internalIdByLayout.put(R.layout.dialog_advert_common,57);
        internalIdByLayout.put(R.layout.dialog_advert_first,58);
        internalIdByLayout.put(R.layout.dialog_anti_addiction,59);
        internalIdByLayout.put(R.layout.dialog_appointment_notice_confirm,60);
        internalIdByLayout.put(R.layout.dialog_authentication,61);
        internalIdByLayout.put(R.layout.dialog_authentication_in_game,62);
        internalIdByLayout.put(R.layout.dialog_buy_own_version,63);
        internalIdByLayout.put(R.layout.dialog_cloud_phone_game_settings_menu,64);
        internalIdByLayout.put(R.layout.dialog_complete_registration_sign_in,65);
        internalIdByLayout.put(R.layout.dialog_edit_key_name_tips,66);
        internalIdByLayout.put(R.layout.dialog_exit_without_editing,67);
        internalIdByLayout.put(R.layout.dialog_feedback_complete,68);
        internalIdByLayout.put(R.layout.dialog_feedback_list,69);
        internalIdByLayout.put(R.layout.dialog_game_speed_measurement,70);
        internalIdByLayout.put(R.layout.dialog_game_started_feedback,71);
        internalIdByLayout.put(R.layout.dialog_game_welfare_reward_acquisition,72);
        internalIdByLayout.put(R.layout.dialog_guide_choose_mode,73);
        internalIdByLayout.put(R.layout.dialog_guide_operation_demonstration,74);
        internalIdByLayout.put(R.layout.dialog_guide_suspended_bar,75);
        internalIdByLayout.put(R.layout.dialog_help_center,76);
        internalIdByLayout.put(R.layout.dialog_integral_exchange_failure_notice,77);
        internalIdByLayout.put(R.layout.dialog_integral_exchange_notice,78);
        internalIdByLayout.put(R.layout.dialog_invitation_select_game_list,79);
        internalIdByLayout.put(R.layout.dialog_long_time_no_operation,80);
        internalIdByLayout.put(R.layout.dialog_message_push_permission,81);
        internalIdByLayout.put(R.layout.dialog_minor_consumption_protection,82);
        internalIdByLayout.put(R.layout.dialog_minor_consumption_protection_notice,83);
        internalIdByLayout.put(R.layout.dialog_mobile_game_download_tips,84);
        internalIdByLayout.put(R.layout.dialog_mobile_game_server_select,85);
        internalIdByLayout.put(R.layout.dialog_multi_image_word,86);
        internalIdByLayout.put(R.layout.dialog_network_abnormal,87);
        internalIdByLayout.put(R.layout.dialog_network_fluctuation,88);
        internalIdByLayout.put(R.layout.dialog_not_saved_tips,89);
        internalIdByLayout.put(R.layout.dialog_not_signed_today,90);
        internalIdByLayout.put(R.layout.dialog_novice_guide_strategy,91);
        internalIdByLayout.put(R.layout.dialog_off_machine_settlement,92);
        internalIdByLayout.put(R.layout.dialog_open_member,93);
        internalIdByLayout.put(R.layout.dialog_open_member_for_archive,94);
        internalIdByLayout.put(R.layout.dialog_operation_settings_menu,95);
        internalIdByLayout.put(R.layout.dialog_pay_web_horizontal,96);
        internalIdByLayout.put(R.layout.dialog_problem_suggestions,97);
        internalIdByLayout.put(R.layout.dialog_queue_cancel,98);
        internalIdByLayout.put(R.layout.dialog_recharge,99);
        internalIdByLayout.put(R.layout.dialog_reconnect_tips_horizontal,100);
        internalIdByLayout.put(R.layout.dialog_reconnect_tips_vertical,101);
        internalIdByLayout.put(R.layout.dialog_reminder_insufficient_balance,102);
        internalIdByLayout.put(R.layout.dialog_repair_horizontal,103);
        internalIdByLayout.put(R.layout.dialog_reply_evaluation,104);
        internalIdByLayout.put(R.layout.dialog_select_game_list,105);
        internalIdByLayout.put(R.layout.dialog_select_game_login_mode,106);
        internalIdByLayout.put(R.layout.dialog_sign1,107);
        internalIdByLayout.put(R.layout.dialog_sign_in_notification_authority,108);
        internalIdByLayout.put(R.layout.dialog_sign_in_succeeded,109);
        internalIdByLayout.put(R.layout.dialog_sign_welfare_trigger,110);
        internalIdByLayout.put(R.layout.dialog_special_package,111);
        internalIdByLayout.put(R.layout.dialog_submitted_result_notice,112);
        internalIdByLayout.put(R.layout.dialog_successful_withdrawal_application,113);
        internalIdByLayout.put(R.layout.dialog_supplementary_signature_card,114);
        internalIdByLayout.put(R.layout.dialog_switch_server,115);
        internalIdByLayout.put(R.layout.dialog_tomorrow_reward_tips,116);
        internalIdByLayout.put(R.layout.dialog_video_compress,117);
        internalIdByLayout.put(R.layout.dialog_welfare_reward_acquisition,118);
        internalIdByLayout.put(R.layout.dialog_welfare_trigger,119);
        internalIdByLayout.put(R.layout.dialog_withdrawal,120);
        internalIdByLayout.put(R.layout.dialog_withdrawal_security_verification,121);
        // The fragment_ layouts take indices 122 to 166.
        internalIdByLayout.put(R.layout.fragment_auto_login,122);
        internalIdByLayout.put(R.layout.fragment_bind_phone,123);
        internalIdByLayout.put(R.layout.fragment_cloud_computer,124);
        internalIdByLayout.put(R.layout.fragment_cloud_game_1,125);
        internalIdByLayout.put(R.layout.fragment_collect_game,126);
        internalIdByLayout.put(R.layout.fragment_discover,127);
        internalIdByLayout.put(R.layout.fragment_game_archive,128);
        internalIdByLayout.put(R.layout.fragment_game_archive_center,129);
        internalIdByLayout.put(R.layout.fragment_game_circle,130);
        internalIdByLayout.put(R.layout.fragment_game_comment,131);
        internalIdByLayout.put(R.layout.fragment_game_detail,132);
        internalIdByLayout.put(R.layout.fragment_game_introduction,133);
        internalIdByLayout.put(R.layout.fragment_game_leveling,134);
        internalIdByLayout.put(R.layout.fragment_game_library,135);
        internalIdByLayout.put(R.layout.fragment_game_mod,136);
        internalIdByLayout.put(R.layout.fragment_game_type,137);
        internalIdByLayout.put(R.layout.fragment_game_welfare,138);
        internalIdByLayout.put(R.layout.fragment_hang_up_settings,139);
        internalIdByLayout.put(R.layout.fragment_have_fun,140);
        internalIdByLayout.put(R.layout.fragment_have_fun_child,141);
        internalIdByLayout.put(R.layout.fragment_have_fun_full_child,142);
        internalIdByLayout.put(R.layout.fragment_have_fun_modifier,143);
        internalIdByLayout.put(R.layout.fragment_home,144);
        internalIdByLayout.put(R.layout.fragment_key_edit_handle,145);
        internalIdByLayout.put(R.layout.fragment_key_edit_keyboard,146);
        internalIdByLayout.put(R.layout.fragment_key_edit_mouse,147);
        internalIdByLayout.put(R.layout.fragment_key_edit_rocker,148);
        internalIdByLayout.put(R.layout.fragment_make_money,149);
        internalIdByLayout.put(R.layout.fragment_mobileirdc,150);
        internalIdByLayout.put(R.layout.fragment_mobileirdc_by_kaopu,151);
        internalIdByLayout.put(R.layout.fragment_operation_settings,152);
        internalIdByLayout.put(R.layout.fragment_operation_settings_for_cloud_game,153);
        internalIdByLayout.put(R.layout.fragment_operation_tutorial,154);
        internalIdByLayout.put(R.layout.fragment_phone_login,155);
        internalIdByLayout.put(R.layout.fragment_remote_hang_up,156);
        internalIdByLayout.put(R.layout.fragment_screen_settings,157);
        internalIdByLayout.put(R.layout.fragment_search_game,158);
        internalIdByLayout.put(R.layout.fragment_user_center,159);
        internalIdByLayout.put(R.layout.fragment_user_center_1,160);
        internalIdByLayout.put(R.layout.fragment_verify_phone,161);
        internalIdByLayout.put(R.layout.fragment_web_game,162);
        internalIdByLayout.put(R.layout.fragment_welfare_daily_reward,163);
        internalIdByLayout.put(R.layout.fragment_welfare_integral_mall,164);
        internalIdByLayout.put(R.layout.fragment_welfare_punch_in_calendar,165);
        internalIdByLayout.put(R.layout.fragment_welfare_task_center,166);
        // The item_ layouts, used for list and adapter rows, take indices 167 to 232. This is the
        // longest contiguous block, so it is where an insertion shifts the most following entries.
        internalIdByLayout.put(R.layout.item_archive_mod,167);
        internalIdByLayout.put(R.layout.item_assistant_list,168);
        internalIdByLayout.put(R.layout.item_choose_mode_list,169);
        internalIdByLayout.put(R.layout.item_cloud_game_1,170);
        internalIdByLayout.put(R.layout.item_cloud_game_2,171);
        internalIdByLayout.put(R.layout.item_cloud_game_3,172);
        internalIdByLayout.put(R.layout.item_cloud_game_4,173);
        internalIdByLayout.put(R.layout.item_cloud_game_5,174);
        internalIdByLayout.put(R.layout.item_cloud_game_7,175);
        internalIdByLayout.put(R.layout.item_dialog_game_area,176);
        internalIdByLayout.put(R.layout.item_discovery,177);
        internalIdByLayout.put(R.layout.item_discovery_archive,178);
        internalIdByLayout.put(R.layout.item_discovery_mod,179);
        internalIdByLayout.put(R.layout.item_dlc_list,180);
        internalIdByLayout.put(R.layout.item_equipment_operation_mode_for_cloud_game_list,181);
        internalIdByLayout.put(R.layout.item_equipment_operation_mode_list,182);
        internalIdByLayout.put(R.layout.item_feedback_list,183);
        internalIdByLayout.put(R.layout.item_gallery_list,184);
        internalIdByLayout.put(R.layout.item_gallery_other_list,185);
        internalIdByLayout.put(R.layout.item_game_detail_archive_mod,186);
        internalIdByLayout.put(R.layout.item_game_detail_welfare_reward_list,187);
        internalIdByLayout.put(R.layout.item_game_login_mode_list,188);
        internalIdByLayout.put(R.layout.item_game_mod,189);
        internalIdByLayout.put(R.layout.item_game_operation_mode_for_cloud_game_list,190);
        internalIdByLayout.put(R.layout.item_game_operation_mode_list,191);
        internalIdByLayout.put(R.layout.item_game_welfare_reward_list,192);
        internalIdByLayout.put(R.layout.item_have_fun_control_tab,193);
        internalIdByLayout.put(R.layout.item_have_fun_modifier,194);
        internalIdByLayout.put(R.layout.item_help_center_menu_list,195);
        internalIdByLayout.put(R.layout.item_key_tab_list,196);
        internalIdByLayout.put(R.layout.item_open_member_meal_list,197);
        internalIdByLayout.put(R.layout.item_open_member_type_list,198);
        internalIdByLayout.put(R.layout.item_other_key_tab_list,199);
        internalIdByLayout.put(R.layout.item_punch_in_calendar_list,200);
        internalIdByLayout.put(R.layout.item_purchased_game,201);
        internalIdByLayout.put(R.layout.item_question_image_list,202);
        internalIdByLayout.put(R.layout.item_question_type_list,203);
        internalIdByLayout.put(R.layout.item_recharge_type_list,204);
        internalIdByLayout.put(R.layout.item_reply_evaluation_list,205);
        internalIdByLayout.put(R.layout.item_resolution_setting_list,206);
        internalIdByLayout.put(R.layout.item_screen_setting_for_vip_list,207);
        internalIdByLayout.put(R.layout.item_screen_setting_list,208);
        internalIdByLayout.put(R.layout.item_select_file_list,209);
        internalIdByLayout.put(R.layout.item_select_setmeal_pay_center,210);
        internalIdByLayout.put(R.layout.item_selected_collection_game_list,211);
        internalIdByLayout.put(R.layout.item_selected_partition_list,212);
        internalIdByLayout.put(R.layout.item_setting_menu_list,213);
        internalIdByLayout.put(R.layout.item_sign_in_succeeded_reward_list_first,214);
        internalIdByLayout.put(R.layout.item_sign_in_succeeded_reward_list_second,215);
        internalIdByLayout.put(R.layout.item_standby_time_list,216);
        internalIdByLayout.put(R.layout.item_switch_server_list,217);
        internalIdByLayout.put(R.layout.item_task_center,218);
        internalIdByLayout.put(R.layout.item_tomorrow_reward_list,219);
        internalIdByLayout.put(R.layout.item_toolbar,220);
        internalIdByLayout.put(R.layout.item_top_ranking_game_list,221);
        internalIdByLayout.put(R.layout.item_topic_collection_list,222);
        internalIdByLayout.put(R.layout.item_topic_of_conversation,223);
        internalIdByLayout.put(R.layout.item_topic_related_content_filter,224);
        internalIdByLayout.put(R.layout.item_user_evaluation,225);
        internalIdByLayout.put(R.layout.item_user_game_account,226);
        internalIdByLayout.put(R.layout.item_user_menu_list,227);
        internalIdByLayout.put(R.layout.item_welfare_integral_reward_list,228);
        internalIdByLayout.put(R.layout.item_welfare_list,229);
        internalIdByLayout.put(R.layout.item_welfare_reward_list,230);
        internalIdByLayout.put(R.layout.item_wheel_item_list,231);
        internalIdByLayout.put(R.layout.item_withdrawal_amount_list,232);
        // The remaining layout_, play_ and view_ layouts take indices 233 to 243. Their names sort
        // after item_, so they close the table.
        internalIdByLayout.put(R.layout.layout_fc_game_drawer_start,233);
        internalIdByLayout.put(R.layout.layout_item_game,234);
        internalIdByLayout.put(R.layout.layout_start_game_schedule,235);
        internalIdByLayout.put(R.layout.layout_teenagers_empty,236);
        internalIdByLayout.put(R.layout.play_advert_dialog_layout,237);
        internalIdByLayout.put(R.layout.play_advert_reward_dialog_layout,238);
        internalIdByLayout.put(R.layout.play_advert_success_dialog_layout,239);
        internalIdByLayout.put(R.layout.view_connected_for_more_than_30_minutes,240);
        internalIdByLayout.put(R.layout.view_key_editing,241);
        internalIdByLayout.put(R.layout.view_remaining_game_duration,242);
        // 243 is the highest index and also the total entry count, which matches the initial
        // capacity passed to the SparseIntArray constructor. If an entry is added or removed, this
        // final number, the count and the capacity should move together, so the table stays dense
        // and free of reallocation.
        internalIdByLayout.put(R.layout.view_top_ranking_content,243);
    }

}
