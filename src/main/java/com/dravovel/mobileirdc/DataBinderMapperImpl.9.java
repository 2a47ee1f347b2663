package com.dravovel.mobileirdc;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int BASE_LAYOUT_ID = 1;

  // Maps binding variable ids to their names.
  private static class BrIdStrings {
    /**
     * Capacity 63 equals the number of entries (ids 0 to 62), so the array never has to grow while
     * the static block fills it. Raise it when adding names.
     */
    static final SparseArray<String> variableNames = new SparseArray<String>(63);

    static {
      // Id 0 is the data binding "_all" id, which signals that every property changed, so real
      // variable names start at 1.
      variableNames.put(0, "_all");
      // Keys are put in ascending order, so each put appends instead of shifting earlier entries.
      // The names after "_all" run in alphabetical order. Every key must stay unique, because
      // putting a repeated key replaces the earlier name.
      variableNames.put(1, "app_vm");
      variableNames.put(2, "assistantGameBean");
      variableNames.put(3, "chooseModelBean");
      variableNames.put(4, "click");
      variableNames.put(5, "clickProxy");
      variableNames.put(6, "cloudGameMultiple2Data");
      variableNames.put(7, "cloudGameMultiple3Data");
      variableNames.put(8, "cloudGameMultiple4Data");
      variableNames.put(9, "cloudGameMultiple5Data");
      variableNames.put(10, "collect_view_model");
      variableNames.put(11, "dLCBean");
      variableNames.put(12, "discover_vm");
      variableNames.put(13, "equipmentOperationModeBean");
      variableNames.put(14, "evaluateImageBean");
      variableNames.put(15, "gameEvaluateBean");
      variableNames.put(16, "gameFeedBackBean");
      variableNames.put(17, "gameFileModeBean");
      variableNames.put(18, "gameOperationModeBean");
      variableNames.put(19, "helpMenuBean");
      variableNames.put(20, "isKaoPuCloud");
      variableNames.put(21, "jVkeyBean");
      variableNames.put(22, "keyTabBean");
      variableNames.put(23, "loginModeBean");
      variableNames.put(24, "m");
      variableNames.put(25, "mobileGameDownloadInfo");
      variableNames.put(26, "mobileGameDownloadTipsDialogClickProxy");
      variableNames.put(27, "mobileIrdcFragmentClickProxy");
      variableNames.put(28, "mobileirdcViewModel");
      variableNames.put(29, "onClickEventListener");
      variableNames.put(30, "onClickListener");
      variableNames.put(31, "onClickViewEventListener");
      variableNames.put(32, "paySetMealBean");
      variableNames.put(33, "play_content_recommend");
      variableNames.put(34, "productData");
      variableNames.put(35, "punchInCalendarConfigBean");
      variableNames.put(36, "questionImageBean");
      variableNames.put(37, "questionTypesBean");
      variableNames.put(38, "rechargeTypesBean");
      variableNames.put(39, "resolutionBean");
      variableNames.put(40, "screenSettingBean");
      variableNames.put(41, "screenSettingForVipBean");
      variableNames.put(42, "serverListBean");
      variableNames.put(43, "settingMenuBean");
      variableNames.put(44, "showBackgroundView");
      variableNames.put(45, "signRewardBean");
      variableNames.put(46, "spareadGame");
      variableNames.put(47, "spareadRecord");
      variableNames.put(48, "title_context");
      variableNames.put(49, "toolbarData");
      variableNames.put(50, "topRankingGameBean");
      variableNames.put(51, "topicCollectionListBean");
      variableNames.put(52, "topicContentFilterData");
      variableNames.put(53, "topicOfConversationBean");
      variableNames.put(54, "useDetailData");
      variableNames.put(55, "userCenterMenuBean");
      variableNames.put(56, "vm");
      variableNames.put(57, "volumeState");
      variableNames.put(58, "weChatUserInfoBean");
      variableNames.put(59, "welfareMenuBean");
      variableNames.put(60, "welfareRewordBean");
      variableNames.put(61, "welfareTaskCenterBean");
      variableNames.put(62, "withdrawalAmountBean");
    }
  }
}
