package com.dravovel.mobileirdc;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dravovel.mobileirdc.databinding.ItemPurchasedGameBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemQuestionImageListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemQuestionTypeListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemRechargeTypeListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemReplyEvaluationListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemResolutionSettingListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemScreenSettingForVipListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemScreenSettingListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemSelectFileListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemSelectSetmealPayCenterBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemSelectedCollectionGameListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemSelectedPartitionListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemSettingMenuListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemSignInSucceededRewardListFirstBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemSignInSucceededRewardListSecondBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemStandbyTimeListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemSwitchServerListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemTaskCenterBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemTomorrowRewardListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemToolbarBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemTopRankingGameListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemTopicCollectionListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemTopicOfConversationBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemTopicRelatedContentFilterBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemUserEvaluationBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemUserGameAccountBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemUserMenuListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemWelfareIntegralRewardListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemWelfareListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemWelfareRewardListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemWheelItemListBindingImpl;
import com.dravovel.mobileirdc.databinding.ItemWithdrawalAmountListBindingImpl;
import com.dravovel.mobileirdc.databinding.LayoutFcGameDrawerStartBindingImpl;
import com.dravovel.mobileirdc.databinding.LayoutItemGameBindingImpl;
import com.dravovel.mobileirdc.databinding.LayoutStartGameScheduleBindingImpl;
import com.dravovel.mobileirdc.databinding.LayoutTeenagersEmptyBindingImpl;
import com.dravovel.mobileirdc.databinding.PlayAdvertDialogLayoutBindingImpl;
import com.dravovel.mobileirdc.databinding.PlayAdvertRewardDialogLayoutBindingImpl;
import com.dravovel.mobileirdc.databinding.PlayAdvertSuccessDialogLayoutBindingImpl;
import com.dravovel.mobileirdc.databinding.ViewConnectedForMoreThan30MinutesBindingImpl;
import com.dravovel.mobileirdc.databinding.ViewKeyEditingBindingImpl;
import com.dravovel.mobileirdc.databinding.ViewRemainingGameDurationBindingImpl;
import com.dravovel.mobileirdc.databinding.ViewTopRankingContentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Generated data binder mapper: maps layout ids and layout tags to their binding classes.
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int BASE_LAYOUT_ID = 1;

  private static final int bindingVersion = 2;

  private static final int MAPPER_VERSION = 3;

  private static final int LAYOUT_BINDING_COUNT = 4;

  private static final int groupFive = 5;

  /**
   * Maps layout ids to the internal ids used by the switches below. The initial capacity of 243
   * matches the highest internal id handled; it is only a starting size, and the table can still
   * grow.
   */
  private static final SparseIntArray internalIdByLayout = new SparseIntArray(243);

  /**
   * A nested holder class is initialised by the JVM only on first use, so LAYOUT_IDS is built the
   * first time getLayoutId reads it, not when DataBinderMapperImpl loads.
   */
  private static class LayoutIdHolder {
    /**
     * Keys are full layout tags; values are layout ids returned by getLayoutId.
     */
    static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(243);
  }

  /**
   * Each mapper in this list resolves the bindings of its own module. A layout from a module not
   * listed here cannot be resolved through this mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 equals the number of mappers added below; adding a mapper only makes the
    // list grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belrevio.netconnectclient.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.dravovel.mobileirdc.mvvm.DataBinderMapperImpl());
    result.add(new com.kingsun.lib_push.DataBinderMapperImpl());
    result.add(new com.timmy.mylibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for internal ids 201 to 243. Each id accepts exactly one tag string, the
   * layout name with a "_0" suffix, and any other tag for that id throws. Ids in the same block of
   * 50 with no case, 244 to 250, fall through to null.
   */
  private final ViewDataBinding createGroupFiveBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  201:{
        // The tag must equal the full string, prefix and "_0" suffix included, or the view is
        // rejected even though the layout id matched.
        if ("layout/item_purchased_game_0".equals(tag)) {
          return new ItemPurchasedGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchased_game is invalid. Received: " + tag);
      }
      case  202:{
        if ("layout/item_question_image_list_0".equals(tag)) {
          return new ItemQuestionImageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_image_list is invalid. Received: " + tag);
      }
      case  203:{
        if ("layout/item_question_type_list_0".equals(tag)) {
          return new ItemQuestionTypeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_type_list is invalid. Received: " + tag);
      }
      case  204:{
        if ("layout/item_recharge_type_list_0".equals(tag)) {
          return new ItemRechargeTypeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_type_list is invalid. Received: " + tag);
      }
      case  205:{
        if ("layout/item_reply_evaluation_list_0".equals(tag)) {
          return new ItemReplyEvaluationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reply_evaluation_list is invalid. Received: " + tag);
      }
      case  206:{
        if ("layout/item_resolution_setting_list_0".equals(tag)) {
          return new ItemResolutionSettingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resolution_setting_list is invalid. Received: " + tag);
      }
      case  207:{
        if ("layout/item_screen_setting_for_vip_list_0".equals(tag)) {
          return new ItemScreenSettingForVipListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_screen_setting_for_vip_list is invalid. Received: " + tag);
      }
      case  208:{
        if ("layout/item_screen_setting_list_0".equals(tag)) {
          return new ItemScreenSettingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_screen_setting_list is invalid. Received: " + tag);
      }
      case  209:{
        if ("layout/item_select_file_list_0".equals(tag)) {
          return new ItemSelectFileListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_file_list is invalid. Received: " + tag);
      }
      case  210:{
        if ("layout/item_select_setmeal_pay_center_0".equals(tag)) {
          return new ItemSelectSetmealPayCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_setmeal_pay_center is invalid. Received: " + tag);
      }
      case  211:{
        if ("layout/item_selected_collection_game_list_0".equals(tag)) {
          return new ItemSelectedCollectionGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_collection_game_list is invalid. Received: " + tag);
      }
      case  212:{
        if ("layout/item_selected_partition_list_0".equals(tag)) {
          return new ItemSelectedPartitionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_partition_list is invalid. Received: " + tag);
      }
      case  213:{
        if ("layout/item_setting_menu_list_0".equals(tag)) {
          return new ItemSettingMenuListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_menu_list is invalid. Received: " + tag);
      }
      case  214:{
        if ("layout/item_sign_in_succeeded_reward_list_first_0".equals(tag)) {
          return new ItemSignInSucceededRewardListFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_in_succeeded_reward_list_first is invalid. Received: " + tag);
      }
      case  215:{
        if ("layout/item_sign_in_succeeded_reward_list_second_0".equals(tag)) {
          return new ItemSignInSucceededRewardListSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_in_succeeded_reward_list_second is invalid. Received: " + tag);
      }
      case  216:{
        if ("layout/item_standby_time_list_0".equals(tag)) {
          return new ItemStandbyTimeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_standby_time_list is invalid. Received: " + tag);
      }
      case  217:{
        if ("layout/item_switch_server_list_0".equals(tag)) {
          return new ItemSwitchServerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_server_list is invalid. Received: " + tag);
      }
      case  218:{
        if ("layout/item_task_center_0".equals(tag)) {
          return new ItemTaskCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_center is invalid. Received: " + tag);
      }
      case  219:{
        if ("layout/item_tomorrow_reward_list_0".equals(tag)) {
          return new ItemTomorrowRewardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tomorrow_reward_list is invalid. Received: " + tag);
      }
      case  220:{
        if ("layout/item_toolbar_0".equals(tag)) {
          return new ItemToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_toolbar is invalid. Received: " + tag);
      }
      case  221:{
        if ("layout/item_top_ranking_game_list_0".equals(tag)) {
          return new ItemTopRankingGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_ranking_game_list is invalid. Received: " + tag);
      }
      case  222:{
        if ("layout/item_topic_collection_list_0".equals(tag)) {
          return new ItemTopicCollectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_collection_list is invalid. Received: " + tag);
      }
      case  223:{
        if ("layout/item_topic_of_conversation_0".equals(tag)) {
          return new ItemTopicOfConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_of_conversation is invalid. Received: " + tag);
      }
      case  224:{
        if ("layout/item_topic_related_content_filter_0".equals(tag)) {
          return new ItemTopicRelatedContentFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_related_content_filter is invalid. Received: " + tag);
      }
      case  225:{
        if ("layout/item_user_evaluation_0".equals(tag)) {
          return new ItemUserEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_evaluation is invalid. Received: " + tag);
      }
      case  226:{
        if ("layout/item_user_game_account_0".equals(tag)) {
          return new ItemUserGameAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_game_account is invalid. Received: " + tag);
      }
      case  227:{
        if ("layout/item_user_menu_list_0".equals(tag)) {
          return new ItemUserMenuListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_menu_list is invalid. Received: " + tag);
      }
      case  228:{
        if ("layout/item_welfare_integral_reward_list_0".equals(tag)) {
          return new ItemWelfareIntegralRewardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare_integral_reward_list is invalid. Received: " + tag);
      }
      case  229:{
        if ("layout/item_welfare_list_0".equals(tag)) {
          return new ItemWelfareListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare_list is invalid. Received: " + tag);
      }
      case  230:{
        if ("layout/item_welfare_reward_list_0".equals(tag)) {
          return new ItemWelfareRewardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare_reward_list is invalid. Received: " + tag);
      }
      case  231:{
        if ("layout/item_wheel_item_list_0".equals(tag)) {
          return new ItemWheelItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wheel_item_list is invalid. Received: " + tag);
      }
      case  232:{
        if ("layout/item_withdrawal_amount_list_0".equals(tag)) {
          return new ItemWithdrawalAmountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdrawal_amount_list is invalid. Received: " + tag);
      }
      case  233:{
        if ("layout/layout_fc_game_drawer_start_0".equals(tag)) {
          return new LayoutFcGameDrawerStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fc_game_drawer_start is invalid. Received: " + tag);
      }
      case  234:{
        if ("layout/layout_item_game_0".equals(tag)) {
          return new LayoutItemGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_game is invalid. Received: " + tag);
      }
      case  235:{
        if ("layout/layout_start_game_schedule_0".equals(tag)) {
          // This layout's binding is built from an array of root views. The single-view path wraps
          // its view in a one-element array so both getDataBinder overloads use the same
          // constructor.
          return new LayoutStartGameScheduleBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_start_game_schedule is invalid. Received: " + tag);
      }
      case  236:{
        if ("layout/layout_teenagers_empty_0".equals(tag)) {
          return new LayoutTeenagersEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_teenagers_empty is invalid. Received: " + tag);
      }
      case  237:{
        if ("layout/play_advert_dialog_layout_0".equals(tag)) {
          return new PlayAdvertDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for play_advert_dialog_layout is invalid. Received: " + tag);
      }
      case  238:{
        if ("layout/play_advert_reward_dialog_layout_0".equals(tag)) {
          return new PlayAdvertRewardDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for play_advert_reward_dialog_layout is invalid. Received: " + tag);
      }
      case  239:{
        if ("layout/play_advert_success_dialog_layout_0".equals(tag)) {
          return new PlayAdvertSuccessDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for play_advert_success_dialog_layout is invalid. Received: " + tag);
      }
      case  240:{
        if ("layout/view_connected_for_more_than_30_minutes_0".equals(tag)) {
          return new ViewConnectedForMoreThan30MinutesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_connected_for_more_than_30_minutes is invalid. Received: " + tag);
      }
      case  241:{
        if ("layout/view_key_editing_0".equals(tag)) {
          return new ViewKeyEditingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_key_editing is invalid. Received: " + tag);
      }
      case  242:{
        if ("layout/view_remaining_game_duration_0".equals(tag)) {
          return new ViewRemainingGameDurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_remaining_game_duration is invalid. Received: " + tag);
      }
      case  243:{
        if ("layout/view_top_ranking_content_0".equals(tag)) {
          return new ViewTopRankingContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_top_ranking_content is invalid. Received: " + tag);
      }
    }
    // Reached only for ids in this block that have no case above, so the caller gets null instead
    // of an exception.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrIdStrings.variableNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id registered here but with no case in its block's factory still yields null from
    // that factory, not an exception.
    int internalId = internalIdByLayout.get(layoutId);
    // SparseIntArray.get returns 0 for a layout id it does not hold, so 0 means "not a layout of
    // this module" and the method returns null instead of throwing. Real internal ids therefore
    // start at 1.
    if (internalId > 0) {
      Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout variant, so this fails loudly rather
      // than returning null like an unknown layout does.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each factory method handles a block of 50 internal ids.
      switch((internalId - 1) / 50) {
        case  0: {
          return getBindingForLayout(component, view, internalId, tag);
        }
        case  1: {
          return createBindingForLayout(component, view, internalId, tag);
        }
        case  2: {
          return createBindingForLayout2(component, view, internalId, tag);
        }
        case  3: {
          return createLayoutBinding(component, view, internalId, tag);
        }
        case  4: {
          return createGroupFiveBinding(component, view, internalId, tag);
        }
      }
    }
    // Null is returned both for an unknown layout (internal id 0) and for an id above 250, which
    // has no block index with a factory.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so the views[0] read below cannot go
    // out of bounds.
    if(views == null || views.length == 0) {
        return null;
    }
    int internalId = internalIdByLayout.get(layoutId);
    if (internalId > 0) {
      // Only the first view's tag is checked; the tags of the other views in the array are not
      // read.
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal id 235 is the only layout handled through the array overload. Every other known
      // id, and every unknown one, returns null here.
      switch(internalId) {
        case  235:{
          // This string must stay identical to the one checked for id 235 in
          // createGroupFiveBinding. Otherwise the single-view and array paths would accept
          // different tags for the same layout.
          if ("layout/layout_start_game_schedule_0".equals(tag)) {
            return new LayoutStartGameScheduleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_start_game_schedule is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Returns 0 both for a null tag and for a tag not in the table. A stored id of 0 would therefore
   * look the same as "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.LAYOUT_IDS.get(tag);
    // The unboxing is only reached when tmpVal is non-null, so an unknown tag cannot raise a
    // NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }
}
