/*
 * Translates between Android layout resource ids, the tags on the root views of inflated layouts,
 * and binding objects for the data binding runtime. A static table turns each layout resource id
 * into an internal id from 1 to 244. getDataBinder reads the root view's tag, picks one of five
 * factory methods by the internal id's block of 50, and that method compares the tag with
 * "layout/<name>_0" before it builds the binding, throwing when they differ. getLayoutId goes the
 * other way, from tag to resource id, through a map built on first use, and convertBrIdToString
 * gives names for binding variable ids. The internal ids, tag strings and binding classes have to
 * agree across the static table, the factory switches and the tag map.
 */
package com.dravovel.mobileirdc;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;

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
import com.dravovel.mobileirdc.databinding.DialogCompleteRegistrationSignInBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogEditKeyNameTipsBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogExitWithoutEditingBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogFeedbackCompleteBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogFeedbackListBindingImpl;
import com.dravovel.mobileirdc.databinding.DialogGameSpeedMeasurementAbnormalBindingImpl;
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

/**
 * The androidx data binding runtime calls the public overrides of this DataBinderMapper subclass.
 * The private factory methods, the newBinding helper and the two nested holder classes exist only
 * to serve those overrides. Every field is static and final and is filled in a static initializer,
 * so an instance holds no state of its own. Any number of instances therefore give the same
 * answers, and creating one costs nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int layoutId9 = 9;
    private static final int layoutId1 = 1;
    private static final int LAYOUT_BINDING_COUNT = 4;
    private static final int bindingVersion = 2;

    /**
     * Keys are R.layout resource ids and values are internal ids from 1 to 244. SparseIntArray
     * keeps its keys sorted and get runs a binary search, so a lookup among 244 keys takes about 8
     * probes, since 2^8 = 256. A key with no entry reads back as 0. That is why no layout is given
     * internal id 0, and why both getDataBinder overloads test the result with > 0 before they use
     * it. After the static block below fills it, the table is only read.
     */
    private static final SparseIntArray internalIdByLayout = new SparseIntArray(244);
    private static final int MAPPER_VERSION = 3;

    private static final int layoutId6 = 6;
    private static final int groupFive = 5;
    private static final int layoutId7 = 7;
    private static final int layoutId8 = 8;
    private static final int layoutId10 = 10;
    private static final int layoutId11 = 11;
    private static final int layoutId12 = 12;
    private static final int layoutId14 = 14;
    private static final int layoutId13 = 13;
    private static final int layoutId15 = 15;
    private static final int layoutId16 = 16;
    private static final int layoutId18 = 18;
    private static final int layoutId17 = 17;
    private static final int layoutId19 = 19;
    private static final int layoutId24 = 24;
    private static final int layoutId21 = 21;
    private static final int layoutId20 = 20;
    private static final int layoutId22 = 22;
    private static final int layoutId23 = 23;
    private static final int layoutId26 = 26;
    private static final int layoutId25 = 25;
    private static final int layoutId27 = 27;
    private static final int layoutId29 = 29;
    private static final int layoutId28 = 28;
    private static final int layoutId30 = 30;
    private static final int layoutId31 = 31;
    private static final int layoutId42 = 42;
    private static final int layoutId35 = 35;
    private static final int layoutId32 = 32;
    private static final int layoutId33 = 33;
    private static final int layoutId34 = 34;
    private static final int layoutId36 = 36;
    private static final int layoutId37 = 37;
    private static final int layoutId39 = 39;
    private static final int layoutId38 = 38;
    private static final int layoutId40 = 40;
    private static final int layoutId41 = 41;
    private static final int layoutId46 = 46;
    private static final int layoutId44 = 44;
    private static final int layoutId43 = 43;
    private static final int layoutId45 = 45;
    private static final int layoutId47 = 47;
    private static final int layoutId49 = 49;
    private static final int layoutId50 = 50;
    private static final int layoutId51 = 51;
    private static final int layoutId52 = 52;
    private static final int layoutId53 = 53;
    private static final int layoutId54 = 54;
    private static final int layoutId55 = 55;
    private static final int layoutId56 = 56;
    private static final int layoutId57 = 57;
    private static final int layoutId58 = 58;
    private static final int layoutId60 = 60;
    private static final int layoutId59 = 59;
    private static final int layoutId61 = 61;
    private static final int layoutId62 = 62;
    private static final int layoutId176 = 176;
    private static final int layoutId118 = 118;
    private static final int layoutId94 = 94;
    private static final int layoutId85 = 85;
    private static final int layoutId82 = 82;
    private static final int layoutId83 = 83;
    private static final int layoutId84 = 84;
    private static final int layoutId87 = 87;
    private static final int layoutId86 = 86;
    private static final int layoutId88 = 88;
    private static final int layoutId89 = 89;
    private static final int layoutId90 = 90;
    private static final int layoutId92 = 92;
    private static final int layoutId93 = 93;
    private static final int layoutId101 = 101;
    private static final int layoutId98 = 98;
    private static final int layoutId95 = 95;
    private static final int layoutId99 = 99;
    private static final int layoutId103 = 103;
    private static final int layoutId102 = 102;
    private static final int layoutId104 = 104;
    private static final int layoutId105 = 105;
    private static final int layoutId107 = 107;
    private static final int layoutId106 = 106;
    private static final int layoutId108 = 108;
    private static final int layoutId91 = 91;
    private static final int layoutId112 = 112;
    private static final int layoutId109 = 109;
    private static final int layoutId110 = 110;
    private static final int layoutId111 = 111;
    private static final int layoutId97 = 97;
    private static final int layoutId113 = 113;
    private static final int layoutId114 = 114;
    private static final int layoutId115 = 115;
    private static final int layoutId96 = 96;
    private static final int layoutId116 = 116;
    private static final int layoutId117 = 117;
    private static final int layoutId134 = 134;
    private static final int layoutId127 = 127;
    private static final int layoutId125 = 125;
    private static final int layoutId119 = 119;
    private static final int layoutId126 = 126;
    private static final int layoutId123 = 123;
    private static final int layoutId130 = 130;
    private static final int layoutId128 = 128;
    private static final int layoutId121 = 121;
    private static final int layoutId131 = 131;
    private static final int layoutId132 = 132;
    private static final int layoutId133 = 133;
    private static final int layoutId100 = 100;
    private static final int layoutId135 = 135;
    private static final int layoutId129 = 129;
    private static final int layoutId137 = 137;
    private static final int layoutId138 = 138;
    private static final int layoutId81 = 81;
    private static final int layoutId139 = 139;
    private static final int layoutId140 = 140;
    private static final int layoutId144 = 144;
    private static final int layoutId124 = 124;
    private static final int layoutId141 = 141;
    private static final int layoutId142 = 142;
    private static final int layoutId143 = 143;
    private static final int layoutId120 = 120;
    private static final int layoutId145 = 145;
    private static final int layoutId146 = 146;
    private static final int layoutId122 = 122;
    private static final int layoutId147 = 147;
    private static final int layoutId148 = 148;
    private static final int layoutId149 = 149;
    private static final int layoutId151 = 151;
    private static final int layoutId150 = 150;
    private static final int layoutId152 = 152;
    private static final int layoutId153 = 153;
    private static final int layoutId156 = 156;
    private static final int layoutId155 = 155;
    private static final int layoutId157 = 157;
    private static final int layoutId158 = 158;
    private static final int layoutId160 = 160;
    private static final int layoutId159 = 159;
    private static final int layoutId161 = 161;
    private static final int layoutId162 = 162;
    private static final int layoutId48 = 48;
    private static final int layoutId163 = 163;
    private static final int layoutId168 = 168;
    private static final int layoutId165 = 165;
    private static final int layoutId164 = 164;
    private static final int layoutId166 = 166;
    private static final int layoutId167 = 167;
    private static final int layoutId170 = 170;
    private static final int layoutId169 = 169;
    private static final int layoutId171 = 171;
    private static final int layoutId173 = 173;
    private static final int layoutId172 = 172;
    private static final int layoutId174 = 174;
    private static final int layoutId175 = 175;
    private static final int layoutId218 = 218;
    private static final int layoutId191 = 191;
    private static final int layoutId182 = 182;
    private static final int layoutId180 = 180;
    private static final int layoutId177 = 177;
    private static final int layoutId181 = 181;
    private static final int layoutId183 = 183;
    private static final int layoutId185 = 185;
    private static final int layoutId186 = 186;
    private static final int layoutId188 = 188;
    private static final int layoutId187 = 187;
    private static final int layoutId189 = 189;
    private static final int layoutId65 = 65;
    private static final int layoutId193 = 193;
    private static final int layoutId192 = 192;
    private static final int layoutId194 = 194;
    private static final int layoutId195 = 195;
    private static final int layoutId198 = 198;
    private static final int layoutId196 = 196;
    private static final int layoutId199 = 199;
    private static final int layoutId200 = 200;
    private static final int layoutId203 = 203;
    private static final int layoutId201 = 201;
    private static final int layoutId204 = 204;
    private static final int layoutId205 = 205;
    private static final int layoutId211 = 211;
    private static final int layoutId208 = 208;
    private static final int layoutId206 = 206;
    private static final int layoutId209 = 209;
    private static final int layoutId210 = 210;
    private static final int layoutId212 = 212;
    private static final int layoutId213 = 213;
    private static final int layoutId214 = 214;
    private static final int layoutId216 = 216;
    private static final int layoutId215 = 215;
    private static final int layoutId217 = 217;
    private static final int layoutId231 = 231;
    private static final int layoutId222 = 222;
    private static final int layoutId219 = 219;
    private static final int layoutId220 = 220;
    private static final int layoutId221 = 221;
    private static final int layoutId224 = 224;
    private static final int layoutId223 = 223;
    private static final int layoutId225 = 225;
    private static final int layoutId227 = 227;
    private static final int layoutId226 = 226;
    private static final int layoutId228 = 228;
    private static final int layoutId229 = 229;
    private static final int layoutId236 = 236;
    private static final int layoutId233 = 233;
    private static final int layoutId232 = 232;
    private static final int layoutId234 = 234;
    private static final int layoutId238 = 238;
    private static final int layoutId237 = 237;
    private static final int layoutId239 = 239;
    private static final int layoutId242 = 242;
    private static final int layoutId241 = 241;
    private static final int layoutId243 = 243;

    private static final int layoutId66 = 66;

    private static final int layoutId67 = 67;
    private static final int layoutId68 = 68;
    private static final int layoutId72 = 72;
    private static final int layoutId71 = 71;
    private static final int layoutId207 = 207;
    private static final int layoutId179 = 179;
    private static final int layoutId69 = 69;
    private static final int layoutId80 = 80;
    private static final int layoutId178 = 178;

    private static final int layoutId78 = 78;

    private static final int layoutId76 = 76;
    private static final int layoutId77 = 77;
    private static final int layoutId136 = 136;
    private static final int layoutId63 = 63;

    private static final int layoutId235 = 235;

    private static final int layoutId73 = 73;
    private static final int layoutId74 = 74;
    private static final int layoutId75 = 75;
    private static final int layoutId184 = 184;
    private static final int layoutId240 = 240;

    private static final int layoutId70 = 70;

    private static final int layoutId190 = 190;
    private static final int layoutId230 = 230;
    private static final int layoutId197 = 197;

    private static final int layoutId79 = 79;

    private static final int layoutId202 = 202;

    private static final int layoutId64 = 64;
    private static final int layoutId154 = 154;

    // Maps layout resource ids to the internal layout indices used for binding lookups. The table
    // is filled once in the static initializer, when the class is first initialized, and is not
    // written anywhere else in the class.
    static {
        // Internal ids start at 1 because 0 is what SparseIntArray returns for a missing key. The
        // number given here must agree with three other places: the case label in a factory
        // method, the tag string that case expects, and the matching LayoutIdHolder entry. Traced
        // through: activity_about_app gets 1, getDataBinder computes (1 - 1) / 50 = 0 and routes
        // to getBindingForLayout, and its case 1 accepts only the tag
        // "layout/activity_about_app_0".
        internalIdByLayout.put(R.layout.activity_about_app,1);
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
        // activity_collect_new gets 18, right after activity_collect at 17. Its case in
        // getBindingForLayout does not call a constructor; it builds the binding by class name
        // through newBinding. A view of this layout can therefore come back as null even when its
        // tag is correct, because newBinding returns null whenever the named class cannot be
        // loaded or instantiated.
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
        // The trailing 1 in activity_help_center_1 is part of the layout name, so the expected tag
        // is "layout/activity_help_center_1_0": the name plus the "_0" suffix that every tag in
        // this class carries. Ids 30 and 31 sit next to each other because the entries run in name
        // order. Each check compares whole strings, so the two tags never match each other.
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
        // activity_web at 51 opens the second block of 50: (51 - 1) / 50 = 1, so getDataBinder
        // sends it to getDataBindingForLayouts51To100 and not to getBindingForLayout. If an
        // entry's number moves across a multiple of 50, its case has to move to the neighbouring
        // factory method too. Otherwise getDataBinder searches the wrong switch and, because no
        // case there matches, returns null without ever checking the tag.
        internalIdByLayout.put(R.layout.activity_web,51);
        internalIdByLayout.put(R.layout.activity_web_game,52);
        internalIdByLayout.put(R.layout.activity_welcome,53);
        internalIdByLayout.put(R.layout.activity_welfare,54);
        // Dialog layouts begin at 55, right after the last activity layout at 54. The prefixes
        // activity_, dialog_, fragment_, item_, layout_, play_ and view_ sort in that order, so
        // each kind of layout fills one run of consecutive internal ids. The exception is the
        // single dialog layout placed at 244 after all the others. Nothing here depends on that
        // grouping; the routing in getDataBinder looks only at the number.
        internalIdByLayout.put(R.layout.dialog_account_delete_confirm,55);
        internalIdByLayout.put(R.layout.dialog_add_account,56);
        internalIdByLayout.put(R.layout.dialog_advert_common,57);
        internalIdByLayout.put(R.layout.dialog_advert_first,58);
        internalIdByLayout.put(R.layout.dialog_anti_addiction,59);
        internalIdByLayout.put(R.layout.dialog_appointment_notice_confirm,60);
        internalIdByLayout.put(R.layout.dialog_authentication,61);
        internalIdByLayout.put(R.layout.dialog_authentication_in_game,62);
        internalIdByLayout.put(R.layout.dialog_buy_own_version,63);
        // dialog_cloud_phone_game_settings_menu takes 64 like any other layout, but its case in
        // getDataBindingForLayouts51To100 reaches its binding class by name through newBinding.
        // The table entry alone therefore does not promise a non-null binding. A non-null result
        // also depends on the named class being loadable at run time and having a public
        // constructor that takes a DataBindingComponent and a View.
        internalIdByLayout.put(R.layout.dialog_cloud_phone_game_settings_menu,64);
        internalIdByLayout.put(R.layout.dialog_complete_registration_sign_in,65);
        internalIdByLayout.put(R.layout.dialog_edit_key_name_tips,66);
        internalIdByLayout.put(R.layout.dialog_exit_without_editing,67);
        internalIdByLayout.put(R.layout.dialog_feedback_complete,68);
        internalIdByLayout.put(R.layout.dialog_feedback_list,69);
        // dialog_game_speed_measurement sits at 70 in name order.
        // dialog_game_speed_measurement_abnormal, which would sort right after it, is instead
        // placed at 244 at the very end. Internal ids therefore do not follow name order in every
        // case, and nothing in this class relies on that order. What matters for each layout is
        // that this number, the case label that checks it and the tag string agree.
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
        // dialog_reconnect_tips_horizontal at 100 and dialog_reconnect_tips_vertical at 101 are
        // handled by different factory methods, even though their names differ only in the last
        // word. (100 - 1) / 50 = 1 sends 100 to getDataBindingForLayouts51To100, while (101 - 1) /
        // 50 = 2 sends 101 to createBindingForLayout101To150. Which method handles a layout is
        // decided by arithmetic on the number alone.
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
        // Fragment layouts run from 122 to 166. The block boundary at 150 falls inside that range,
        // so fragment bindings are split between createBindingForLayout101To150 and
        // createLayoutBinding. Which method builds a given fragment depends only on its number,
        // not on the kind of layout, so renumbering a fragment near 150 can move its case from one
        // method to the other.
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
        // fragment_mobileirdc at 150 is the last id of the third block, and
        // fragment_mobileirdc_by_kaopu at 151 is the first of the fourth: (150 - 1) / 50 = 2 but
        // (151 - 1) / 50 = 3. Their cases therefore live in createBindingForLayout101To150 and
        // createLayoutBinding respectively, even though the names are nearly the same.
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
        // Item layouts run from 167 to 232. Like the fragments, they cross a block boundary, here
        // at 200. Items up to item_punch_in_calendar_list are built in createLayoutBinding, and
        // the items from item_purchased_game onward are built in createGroupFiveBinding, together
        // with the layout_, play_ and view_ layouts and the final dialog at 244.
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
        // item_punch_in_calendar_list at 200 and item_purchased_game at 201 sit on the last block
        // boundary. (200 - 1) / 50 = 3, so the first is matched in createLayoutBinding; (201 - 1)
        // / 50 = 4, so the second is matched in createGroupFiveBinding. Adding an entry between
        // them, without renumbering everything after it, would mean choosing which side of that
        // boundary it belongs to.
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
        internalIdByLayout.put(R.layout.layout_fc_game_drawer_start,233);
        internalIdByLayout.put(R.layout.layout_item_game,234);
        // layout_start_game_schedule, at 235, is the only id that the View[] overload of
        // getDataBinder recognises. Its binding constructor takes an array of views. The
        // single-view path in createGroupFiveBinding wraps its one root view in a one-element
        // array so that it can use the same constructor.
        internalIdByLayout.put(R.layout.layout_start_game_schedule,235);
        internalIdByLayout.put(R.layout.layout_teenagers_empty,236);
        internalIdByLayout.put(R.layout.play_advert_dialog_layout,237);
        internalIdByLayout.put(R.layout.play_advert_reward_dialog_layout,238);
        internalIdByLayout.put(R.layout.play_advert_success_dialog_layout,239);
        internalIdByLayout.put(R.layout.view_connected_for_more_than_30_minutes,240);
        internalIdByLayout.put(R.layout.view_key_editing,241);
        internalIdByLayout.put(R.layout.view_remaining_game_duration,242);
        // view_top_ranking_content at 243 closes the run of entries in name order. The single
        // entry added after it is the one that breaks that order, with a dialog layout following
        // view layouts.
        internalIdByLayout.put(R.layout.view_top_ranking_content,243);
        // 244 is the highest index and also the total entry count, which matches the initial
        // capacity passed to the SparseIntArray constructor. If an entry is added or removed, this
        // final number, the count and the capacity should move together, so the table stays dense
        // and free of reallocation.
        internalIdByLayout.put(R.layout.dialog_game_speed_measurement_abnormal,244);
    }

  private static final int BASE_LAYOUT_ID = 1;

  // Maps an internal layout id and the root view's tag to the matching generated binding, for the
  // ids 1 through 50. A view is only bound when its id and its root tag agree.
  private final ViewDataBinding getBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case below either returns a binding or throws, so no case falls through into the next.
    // There is no default label, so an id outside 1 to 50 leaves the switch and reaches the return
    // null at the end. getDataBinder calls this method only when (internalId - 1) / 50 is 0, so
    // the ids it receives are already within 1 to 50.
    switch(layoutId) {
      // Every case in this class has this shape. The constant tag is the receiver of equals, so a
      // tag that is not a String, or a String for some other layout, simply compares false rather
      // than raising a ClassCastException or NullPointerException. A mismatch then throws
      // IllegalArgumentException, so a view inflated from the wrong layout fails when it is bound
      // instead of being wrapped in a binding class written for a different view tree.
      case 1: {
        if ("layout/activity_about_app_0".equals(tag)) {
          return new ActivityAboutAppBindingImpl(component, view);
        }
        // String concatenation turns the received tag into text through String.valueOf, so a tag
        // of any type appears in the message. A null tag never reaches this point, because
        // getDataBinder has already rejected it with its own exception. The message gives the bare
        // layout name, without "layout/" or "_0", followed by the tag, so a crash log shows both
        // side by side.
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
      // This is the only case in getBindingForLayout that does not construct its binding directly.
      // newBinding looks the class up by name and returns null on any reflective failure.
      // getDataBinder can therefore return null for internal id 18 even though the tag matched, so
      // callers that bind this layout must be ready for a null binding.
      case 18: {
        if ("layout/activity_collect_new_0".equals(tag)) {
          // Only the simple class name is passed; newBinding puts the databinding package in front
          // of it. The string must therefore be the exact class name, including case and the
          // BindingImpl ending, or Class.forName will not find the class and the call quietly
          // returns null instead of a binding.
          return newBinding("ActivityCollectNewBindingImpl", component, view);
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
      case 31: {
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
      // Case 50 is the last id this method handles. The check for id 51 lives in
      // getDataBindingForLayouts51To100, because getDataBinder chooses the method from (id - 1) /
      // 50, and for 51 that is 50 / 50 = 1. An id added after 50 therefore needs its case in the
      // next method, not here.
      case 50: {
        if ("layout/activity_topic_related_content_0".equals(tag)) {
          return new ActivityTopicRelatedContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_related_content is invalid. Received: " + tag);
      }
    }
    // Reached for any id that has no case above. getDataBinder returns this null straight to its
    // own caller, so an unlisted id looks the same to the caller as a layout this module does not
    // know.
    return null;
  }

  /**
   * Creates the binding for the internal layout ids 51 to 100 once the view's tag
   * matches the layout; returns null for any other id. Each id is tied to exactly one layout name
   * and one binding class, and the three must stay in step.
   */
  private final ViewDataBinding getDataBindingForLayouts51To100(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Unlike the other four factory methods, this switch ends with an explicit default that
    // returns null. The effect is the same as leaving a switch that has no default and returning
    // null after it, so all five methods behave alike for unlisted ids.
    switch (internalId) {
      // Id 51 is the first of this block. getDataBinder reaches this method for every id from 51
      // to 100, because (51 - 1) / 50 and (100 - 1) / 50 both equal 1 under integer division. The
      // bindings are built with the component and view exactly as getDataBinder received them.
      case 51: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        // As everywhere in this class, the message names the layout without the "layout/" prefix
        // and the "_0" suffix, so it reads like the layout's file name, with the tag actually
        // found appended after it.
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
      // Like case 18, this layout is bound through newBinding by class name instead of a direct
      // constructor call. This file compiles whether or not that class exists, and a matching tag
      // can still give null when the class cannot be loaded or its two-argument constructor cannot
      // be called.
      case 64: {
        if ("layout/dialog_cloud_phone_game_settings_menu_0".equals(tag)) {
          // The implName string must match the binding class's simple name exactly; the package
          // prefix is added inside newBinding. Any failure in the lookup or the construction is
          // turned into a null return by newBinding rather than an exception.
          return newBinding("DialogCloudPhoneGameSettingsMenuBindingImpl", component, view);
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
      // dialog_game_speed_measurement is checked here, while the similarly named
      // dialog_game_speed_measurement_abnormal, at internal id 244, is checked in
      // createGroupFiveBinding. The two tags differ only by the _abnormal part, and because equals
      // compares whole strings, neither tag is ever taken for the other.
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
      case 99: {
        if ("layout/dialog_recharge_0".equals(tag)) {
          return new DialogRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recharge is invalid. Received: " + tag);
      }
      // Id 100 is the last one this method accepts: (100 - 1) / 50 = 1 keeps it here. Its vertical
      // counterpart at 101 is handled by createBindingForLayout101To150, so a change to one of the
      // pair has to be made in two different methods.
      case 100: {
        if ("layout/dialog_reconnect_tips_horizontal_0".equals(tag)) {
          return new DialogReconnectTipsHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reconnect_tips_horizontal is invalid. Received: " + tag);
      }
      // Any id outside 51 to 100 returns null here without the tag being looked at, whatever the
      // tag holds.
      default:
        return null;
    }
  }

  /*
   * Builds the binding for internal layout ids 101 to 150, checking the layout tag first;
   * returns null for any other id. The case number, the expected tag string and the binding class
   * name all refer to the same layout.
   */
  private final ViewDataBinding createBindingForLayout101To150(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The parameter is the internal id from getDataBinder, not a layout resource id, despite its
    // name. Each case returns or throws, and there is no default, so an unlisted id drops out of
    // the switch to the return null after it.
    switch (layoutId) {
          // Id 101 starts this block. (101 - 1) / 50 = 2 is the quotient that getDataBinder maps
          // to this method, and every id up to 150 gives the same quotient, since (150 - 1) / 50 =
          // 149 / 50 = 2. So this method covers ids 101 to 150.
          case 101: {
            if ("layout/dialog_reconnect_tips_vertical_0".equals(tag)) {
              return new DialogReconnectTipsVerticalBindingImpl(component, view);
            }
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
          // In dialog_sign1 the digit comes straight after the name, with no underscore, and the
          // tag only appends the usual "_0", giving "layout/dialog_sign1_0". The check compares
          // whole strings, so the tag has to match the layout name character for character,
          // including that digit.
          case 107: {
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
          // fragment_auto_login at 122 is the first fragment layout. This method handles both the
          // tail of the dialog layouts, 101 to 121, and the first fragments, 122 to 150, which
          // shows that the split between methods follows the numbers alone and not the kind of
          // layout.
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
          // Id 150 is the last in this block. fragment_mobileirdc_by_kaopu at 151 is handled in
          // createLayoutBinding, because (151 - 1) / 50 = 3.
          case 150: {
            if ("layout/fragment_mobileirdc_0".equals(tag)) {
              return new FragmentMobileirdcBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mobileirdc is invalid. Received: " + tag);
          }
    }
    // Ids outside 101 to 150 fall out of the switch and return null, as in the other factory
    // methods.
    return null;
  }

  /**
   * Creates the generated view binding for layout ids 151 to 200, after checking that the
   * view's tag matches the expected layout tag. Returns null for ids outside that range.
   */
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent,
      View view, int localizedLayoutResId, Object tag) {
    // Despite its name, localizedLayoutResId receives the internal id computed by getDataBinder,
    // which is 151 to 200 in practice, and the case labels below are internal ids.
    // bindingComponent is passed on unchanged to each binding constructor.
    switch(localizedLayoutResId) {
      // Id 151 opens the fourth block. getDataBinder computes (151 - 1) / 50 = 3 and calls this
      // method. The last id it accepts is 200, since (200 - 1) / 50 is still 3.
      case  151: {
        if ("layout/fragment_mobileirdc_by_kaopu_0".equals(tag)) {
          return new FragmentMobileirdcByKaopuBindingImpl(bindingComponent, view);
        }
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
        if ("layout/fragment_user_center_0".equals(tag)) {
          return new FragmentUserCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_center is invalid. Received: " + tag);
      }
      case  160: {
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
      // item_archive_mod at 167 is the first item layout. From here up to 200 this method builds
      // item bindings, and item layouts from 201 onward continue in createGroupFiveBinding.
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
      // Id 200 closes this block: (200 - 1) / 50 = 3, whereas 201 gives 4 and goes to
      // createGroupFiveBinding.
      case  200: {
        if ("layout/item_punch_in_calendar_list_0".equals(tag)) {
          return new ItemPunchInCalendarListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_punch_in_calendar_list is invalid. Received: " + tag);
      }
    }
    // Reached for any id outside 151 to 200; the tag is never examined in that case.
    return null;
  }

  /**
   * Maps layout tag strings to layout resource ids. A nested holder class is initialised by the JVM only on first use, so LAYOUT_IDS is built the
   * first time getLayoutId reads it, not when DataBinderMapperImpl loads.
   */
  private static class LayoutIdHolder {
    /**
     * Keys are tag strings of the form "layout/<name>_0" and values are R.layout resource ids, the
     * reverse of the tag checks in the factory methods. The 244 keys mirror the 244 tags checked
     * there. The map is written only in this holder's static block, so after initialisation it is
     * only read, by getLayoutId. A duplicate key in the puts would overwrite the earlier value,
     * which is why each tag appears once.
     */
    static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(244);
    static {
      // Each value is the same R.layout constant that internalIdByLayout uses as a key. A tag
      // passed through getLayoutId, and the result passed through internalIdByLayout, therefore
      // lands on the internal id whose case checks that same tag. For example,
      // "layout/activity_about_app_0" gives R.layout.activity_about_app, which maps to internal id
      // 1.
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
      LAYOUT_IDS.put("layout/dialog_account_delete_confirm_0", com.dravovel.mobileirdc.R.layout.dialog_account_delete_confirm);
      LAYOUT_IDS.put("layout/dialog_add_account_0", com.dravovel.mobileirdc.R.layout.dialog_add_account);
      LAYOUT_IDS.put("layout/dialog_advert_common_0", com.dravovel.mobileirdc.R.layout.dialog_advert_common);
      LAYOUT_IDS.put("layout/dialog_advert_first_0", com.dravovel.mobileirdc.R.layout.dialog_advert_first);
      LAYOUT_IDS.put("layout/dialog_anti_addiction_0", com.dravovel.mobileirdc.R.layout.dialog_anti_addiction);
      LAYOUT_IDS.put("layout/dialog_appointment_notice_confirm_0", com.dravovel.mobileirdc.R.layout.dialog_appointment_notice_confirm);
      LAYOUT_IDS.put("layout/dialog_authentication_0", com.dravovel.mobileirdc.R.layout.dialog_authentication);
      LAYOUT_IDS.put("layout/dialog_authentication_in_game_0", com.dravovel.mobileirdc.R.layout.dialog_authentication_in_game);
      LAYOUT_IDS.put("layout/dialog_buy_own_version_0", com.dravovel.mobileirdc.R.layout.dialog_buy_own_version);
      // The two layouts bound by class name, this one and activity_collect_new, are listed here
      // like the rest. getLayoutId therefore resolves their tags even in a build where newBinding
      // would later return null for them.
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
      LAYOUT_IDS.put("layout/fragment_auto_login_0", com.dravovel.mobileirdc.R.layout.fragment_auto_login);
      LAYOUT_IDS.put("layout/fragment_bind_phone_0", com.dravovel.mobileirdc.R.layout.fragment_bind_phone);
      LAYOUT_IDS.put("layout/fragment_cloud_computer_0", com.dravovel.mobileirdc.R.layout.fragment_cloud_computer);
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
      LAYOUT_IDS.put("layout/item_archive_mod_0", com.dravovel.mobileirdc.R.layout.item_archive_mod);
      LAYOUT_IDS.put("layout/item_assistant_list_0", com.dravovel.mobileirdc.R.layout.item_assistant_list);
      LAYOUT_IDS.put("layout/item_choose_mode_list_0", com.dravovel.mobileirdc.R.layout.item_choose_mode_list);
      LAYOUT_IDS.put("layout/item_cloud_game_1_0", com.dravovel.mobileirdc.R.layout.item_cloud_game_1);
      LAYOUT_IDS.put("layout/item_cloud_game_2_0", com.dravovel.mobileirdc.R.layout.item_cloud_game_2);
      LAYOUT_IDS.put("layout/item_cloud_game_3_0", com.dravovel.mobileirdc.R.layout.item_cloud_game_3);
      LAYOUT_IDS.put("layout/item_cloud_game_4_0", com.dravovel.mobileirdc.R.layout.item_cloud_game_4);
      LAYOUT_IDS.put("layout/item_cloud_game_5_0", com.dravovel.mobileirdc.R.layout.item_cloud_game_5);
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
      LAYOUT_IDS.put("layout/layout_fc_game_drawer_start_0", com.dravovel.mobileirdc.R.layout.layout_fc_game_drawer_start);
      LAYOUT_IDS.put("layout/layout_item_game_0", com.dravovel.mobileirdc.R.layout.layout_item_game);
      LAYOUT_IDS.put("layout/layout_start_game_schedule_0", com.dravovel.mobileirdc.R.layout.layout_start_game_schedule);
      LAYOUT_IDS.put("layout/layout_teenagers_empty_0", com.dravovel.mobileirdc.R.layout.layout_teenagers_empty);
      LAYOUT_IDS.put("layout/play_advert_dialog_layout_0", com.dravovel.mobileirdc.R.layout.play_advert_dialog_layout);
      LAYOUT_IDS.put("layout/play_advert_reward_dialog_layout_0", com.dravovel.mobileirdc.R.layout.play_advert_reward_dialog_layout);
      LAYOUT_IDS.put("layout/play_advert_success_dialog_layout_0", com.dravovel.mobileirdc.R.layout.play_advert_success_dialog_layout);
      LAYOUT_IDS.put("layout/view_connected_for_more_than_30_minutes_0", com.dravovel.mobileirdc.R.layout.view_connected_for_more_than_30_minutes);
      LAYOUT_IDS.put("layout/view_key_editing_0", com.dravovel.mobileirdc.R.layout.view_key_editing);
      LAYOUT_IDS.put("layout/view_remaining_game_duration_0", com.dravovel.mobileirdc.R.layout.view_remaining_game_duration);
      LAYOUT_IDS.put("layout/view_top_ranking_content_0", com.dravovel.mobileirdc.R.layout.view_top_ranking_content);
      // The last put pairs the tag of internal id 244 with its resource id. The entries here
      // follow the same order as the static block of the outer class, so the two tables can be
      // compared entry by entry when a layout is added or removed.
      LAYOUT_IDS.put("layout/dialog_game_speed_measurement_abnormal_0", com.dravovel.mobileirdc.R.layout.dialog_game_speed_measurement_abnormal);
    }
  }

  /**
   * Lists the mappers of other modules so that layouts outside this module can be bound too. For
   * any layout it does not know, this class returns null from getDataBinder and 0 from
   * getLayoutId. That leaves such layouts for the mappers returned here, which the data binding
   * runtime gathers through this method.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 6 equals the number of add calls below, so the list never has to
    // grow. Each call creates a new list and new mapper instances; nothing is cached between
    // calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The first dependency is the mapper from the androidx data binding base adapters library. The
    // five after it come from other packages of this build, one of them the mvvm subpackage of
    // this application's own package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belrevio.netconnectclient.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.dravovel.mobileirdc.mvvm.DataBinderMapperImpl());
    result.add(new com.kingsun.lib_push.DataBinderMapperImpl());
    result.add(new com.timmy.mylibrary.DataBinderMapperImpl());
    // The caller receives a new ArrayList on each call, so changing it does not affect what later
    // calls return.
    return result;
  }

  /**
   * Builds the binding for internal ids 201 to 244. Each id accepts exactly one tag string, the
   * layout name with a "_0" suffix, and any other tag for that id throws. Ids in the same block of
   * 50 with no case, 245 to 250, fall through to null.
   */
  private final ViewDataBinding createGroupFiveBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Case labels are internal ids. Each case returns a binding or throws, and an id with no case
    // leaves the switch to return null. Case 235 is the one case that passes its constructor an
    // array of views instead of a single view.
    switch(internalId) {
      // Id 201 begins the fifth block. getDataBinder sends every id from 201 upward here, because
      // (id - 1) / 50 is 4 for all of them; for example, 244 gives 243 / 50 = 4.
      case  201:{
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
      // layout_start_game_schedule is the only layout in this method whose binding class is built
      // from an array of views. The single root view is wrapped in a one-element array so that the
      // same constructor serves both this path and the View[] overload of getDataBinder.
      case  235:{
        if ("layout/layout_start_game_schedule_0".equals(tag)) {
          // The new one-element array is created for this call only, and the binding receives that
          // array rather than the bare view.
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
      // The 30 inside view_connected_for_more_than_30_minutes is part of the layout name, and the
      // tag keeps it unchanged before adding "_0". Only the trailing "_0" is the suffix; the
      // name's own digits and underscores are matched as they stand.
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
      // Id 244 is the highest internal id in this class. The largest quotient getDataBinder
      // computes, 243 / 50 = 4, still lands here. New ids from 245 to 250 would therefore only
      // need cases in this switch, while ids from 251 upward would also need a sixth branch in
      // getDataBinder's switch.
      case  244:{
        if ("layout/dialog_game_speed_measurement_abnormal_0".equals(tag)) {
          return new DialogGameSpeedMeasurementAbnormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_speed_measurement_abnormal is invalid. Received: " + tag);
      }
    }
    // An id with no case returns null, and getDataBinder passes that null on to its caller.
    return null;
  }

  /**
   * Turns a binding variable id into its name using the BrIdStrings table, which is built the
   * first time this method reads it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 62 yields null
    // rather than throwing. For example, 4 gives "click", 10 gives "collect_view_model", and 63
    // gives null.
    return BrIdStrings.variableNames.get(localId);
  }

  /**
   * Binds a layout whose binding class may not be in the build yet (its screen's class is still on the
   * out-list): the class is looked up by name, and a layout without one gets no binding.
   */
  private static ViewDataBinding newBinding(String implName, DataBindingComponent component, View view) {
    // Class.forName resolves the full name with this class's class loader and initialises the
    // class. getConstructor then looks for a public constructor that takes exactly a
    // DataBindingComponent and a View, and newInstance calls it with the caller's arguments. For
    // implName "ActivityCollectNewBindingImpl", the name looked up is
    // "com.dravovel.mobileirdc.databinding.ActivityCollectNewBindingImpl".
    try {
      // The cast to ViewDataBinding is not covered by the catch below. A class that loads and
      // constructs but is not a ViewDataBinding raises ClassCastException, which is not a
      // ReflectiveOperationException, so that exception reaches the caller.
      return (ViewDataBinding) Class.forName("com.dravovel.mobileirdc.databinding." + implName)
          .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
    } catch (ReflectiveOperationException e) {
      // ReflectiveOperationException covers ClassNotFoundException, NoSuchMethodException,
      // InstantiationException, IllegalAccessException and InvocationTargetException. A class that
      // cannot be found, a constructor with the wrong signature, and an exception thrown inside
      // the constructor all end here as a null result, and the exception itself is discarded.
      return null;
    }
  }

  /**
   * Binds one inflated root view. It looks up the internal id for the layout resource id, requires
   * the root view to carry a tag, and then hands off to the factory method for the internal id's
   * block of 50. It returns null when the layout is not in this module's table, while a known
   * layout whose tag is wrong makes the chosen factory method throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so a layout resource id from another
    // module yields 0 here.
    int internalId = internalIdByLayout.get(layoutId);
    // 0 means the layout is not listed in internalIdByLayout. Skipping straight to the final
    // return null lets such a layout pass through without its tag being read, so a root view from
    // another module is never rejected here.
    if (internalId > 0) {
      // The root view's tag identifies which layout was inflated. Every case in the factory
      // methods compares it with a "layout/<name>_0" string.
      Object tag = view.getTag();
      // A null tag is rejected with a plain RuntimeException before any factory method runs. For a
      // known layout, a root without a tag therefore never yields null, while a tag that is
      // present but wrong yields an IllegalArgumentException from the matching case.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each factory method handles a block of 50 internal ids.
      switch((internalId - 1) / 50) {
        // Quotient 0 covers internal ids 1 to 50: for 1, (1 - 1) / 50 = 0, and for 50, 49 / 50 = 0
        // under integer division.
        case  0: {
          return getBindingForLayout(component, view, internalId, tag);
        }
        // Quotient 1 covers 51 to 100: 50 / 50 = 1 and 99 / 50 = 1.
        case  1: {
          return getDataBindingForLayouts51To100(component, view, internalId, tag);
        }
        // Quotient 2 covers 101 to 150: 100 / 50 = 2 and 149 / 50 = 2.
        case  2: {
          return createBindingForLayout101To150(component, view, internalId, tag);
        }
        // Quotient 3 covers 151 to 200: 150 / 50 = 3 and 199 / 50 = 3. The method is named
        // createLayoutBinding but handles only this range.
        case  3: {
          return createLayoutBinding(component, view, internalId, tag);
        }
        // Quotient 4 covers 201 and up. With 244 as the highest internal id, 243 / 50 = 4 is the
        // largest quotient this switch currently receives.
        case  4: {
          return createGroupFiveBinding(component, view, internalId, tag);
        }
      }
    }
    // Reached only when internalId is 0 or when the quotient matches none of the five branches.
    // Each branch returns its factory method's result directly, whether that is a binding or null.
    return null;
  }

  /**
   * Binds a layout inflated as several root views, which in this module applies only to
   * layout_start_game_schedule. The first view's tag decides the result. Every other known layout
   * returns null here, even though the single-view overload would bind it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
        return null;
    }
    // Same lookup as the single-view overload: 0 means the layout is not in this module's table,
    // and the final return null follows.
    int internalId = internalIdByLayout.get(layoutId);
    if (internalId > 0) {
      // Only the first view's tag is read; the tags of the other views in the array are not
      // checked here.
      Object tag = views[0].getTag();
      // A null first tag is rejected with RuntimeException, as on the single-view path, before any
      // layout-specific check runs.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no block arithmetic here. The switch has a single case, so any internal id other
      // than 235 leaves it and returns null.
      switch(internalId) {
        // The tag check mirrors case 235 in createGroupFiveBinding, and both paths build
        // LayoutStartGameScheduleBindingImpl, so the two checks have to change together.
        case  235:{
          if ("layout/layout_start_game_schedule_0".equals(tag)) {
            // The caller's whole array is passed unchanged, unlike the single-view path, which
            // wraps its one view in a new one-element array.
            return new LayoutStartGameScheduleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_start_game_schedule is invalid. Received: " + tag);
        }
      }
    }
    // Reached for a layout this module does not know, or for any known layout other than internal
    // id 235.
    return null;
  }

  /**
   * Looks up the layout resource id for a root-view tag. It returns 0, meaning the tag is not
   * known here, both for null and for any unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null skips the map lookup, and it also means a null argument does not
    // trigger initialisation of LayoutIdHolder.
    if (tag == null) {
      return 0;
    }
    // The first read of LayoutIdHolder.LAYOUT_IDS triggers that class's static initialiser. The
    // JVM runs it once, under its class-initialisation lock, so concurrent first callers all see
    // the completely filled map.
    Integer tmpVal = LayoutIdHolder.LAYOUT_IDS.get(tag);
    // The Integer is unboxed only after the null check, because unboxing a null Integer would
    // throw NullPointerException. For example, "layout/item_toolbar_0" yields
    // R.layout.item_toolbar, while "layout/item_toolbar" without the "_0" suffix yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps binding variable ids to their names.
  private static class BrIdStrings {
    /**
     * The capacity of 63 matches the 63 entries, ids 0 through 62. Like LayoutIdHolder, this
     * nested class is initialised on first use, here by convertBrIdToString, and its array is
     * written only in the static block.
     */
    static final SparseArray<String> variableNames = new SparseArray<String>(63);

    static {
      // Id 0 maps to "_all". The ids run without gaps from 0 to 62, so every id in that range has
      // a name.
      variableNames.put(0, "_all");
      // Names are stored exactly as spelled, mixing snake_case, such as app_vm, collect_view_model
      // and title_context, with camelCase, such as assistantGameBean. Lookups go by integer only,
      // so a name's spelling matters only to code that reads the returned string.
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
      // The last entry is id 62. A new binding variable id needs its own put here, or
      // convertBrIdToString returns null for it.
      variableNames.put(62, "withdrawalAmountBean");
    }
  }
}
