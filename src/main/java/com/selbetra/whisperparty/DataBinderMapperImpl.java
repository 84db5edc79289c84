/*
 * Resolves androidx data-binding requests for this app's layouts. getDataBinder turns a layout
 * resource id into a dense internal id from 1 to 282 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * picks one of six switch methods by (id - 1) / 50, and that method checks that the root view's
 * tag names the same layout before it builds the binding class; unknown layouts give null.
 * getLayoutId goes the other way, from tag string to resource id, through a lazily built map, and
 * convertBrIdToString names two binding variable ids. The id table, the switch cases and the tag
 * map must agree entry by entry, so any layout change touches all three.
 */
package com.selbetra.whisperparty;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selbetra.whisperparty.databinding.ActivityAboutBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityAboutHelpBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityAccountSecurityBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityAlbumBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityAnthologyBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityAppInfoBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityBillboardBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityBindAliPayBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityBindPhoneBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityBlackManagerBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityCompleteInfoBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityDataEditBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityFavoritesBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityFeedbackBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityFocusFansBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityForgotPasswordBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityHomepageBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityLoginByPasswordBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityLoginByVerifyCodeBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityMainBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityModifyNickBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityModifySignBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityMomentDetailsBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityMomentMsgBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityMomentNoticeBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityMomentSendBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityMyAdornBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityP2pChatBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityP2pChatRoomBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityP2pInfoBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityP2pInfoRoomBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityPowerRuleBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityPrivacyBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityPrivacyPowerBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityQuickAddBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityQuickReplyBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityReportBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityResetLoginPwBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityRoomBgPreviewBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityRoomBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityRoomDetailsBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityRoomEntryBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityRoomInfoSettingBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityRoomManagerBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityRoomMessageBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityRoomModifyBgBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityRoomModifyExplainBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityRoomModifyInputBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityRoomMusicBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityRoomMusicScanBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityRoomOnlineBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityRoomSysChatBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityRoomVisitorBindingImpl;
import com.selbetra.whisperparty.databinding.ActivitySearchBindingImpl;
import com.selbetra.whisperparty.databinding.ActivitySelectContactBindingImpl;
import com.selbetra.whisperparty.databinding.ActivitySetLoginPwBindingImpl;
import com.selbetra.whisperparty.databinding.ActivitySetPayPwBindingImpl;
import com.selbetra.whisperparty.databinding.ActivitySettingBindingImpl;
import com.selbetra.whisperparty.databinding.ActivitySplashBindingImpl;
import com.selbetra.whisperparty.databinding.ActivitySysChatBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityTeamBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityTeamMemberBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityTeamSettingBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityTeenagersCloseBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityTeenagersForgetPwBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityTeenagersMainBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityTeenagersOpenBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityTeenagersSetBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityThirdBindBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityTopicDetailsBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityTopicSquareBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityUserMedalBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityUserSquareBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityVerifyCodeBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityVerifyNewPhoneBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityVerifyPhoneBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityVisitorBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityWalletBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityWatchVideoBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityWebBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityWebPopBindingImpl;
import com.selbetra.whisperparty.databinding.ChatSimplePlayerViewBindingImpl;
import com.selbetra.whisperparty.databinding.DialogActiveBindingImpl;
import com.selbetra.whisperparty.databinding.DialogBaseMessageBindingImpl;
import com.selbetra.whisperparty.databinding.DialogClearHistoryBindingImpl;
import com.selbetra.whisperparty.databinding.DialogFoodAdventureBindingImpl;
import com.selbetra.whisperparty.databinding.DialogFoodAdventureListBindingImpl;
import com.selbetra.whisperparty.databinding.DialogFoodAdventureRecordBindingImpl;
import com.selbetra.whisperparty.databinding.DialogFoodObtainBindingImpl;
import com.selbetra.whisperparty.databinding.DialogFoodResultBindingImpl;
import com.selbetra.whisperparty.databinding.DialogFoodRuleBindingImpl;
import com.selbetra.whisperparty.databinding.DialogFuelObtainBindingImpl;
import com.selbetra.whisperparty.databinding.DialogGiftBannerBindingImpl;
import com.selbetra.whisperparty.databinding.DialogGiftPackageBindingImpl;
import com.selbetra.whisperparty.databinding.DialogGiftValueBindingImpl;
import com.selbetra.whisperparty.databinding.DialogGuideBannerBindingImpl;
import com.selbetra.whisperparty.databinding.DialogGuideRoomBindingImpl;
import com.selbetra.whisperparty.databinding.DialogInitialChargeBindingImpl;
import com.selbetra.whisperparty.databinding.DialogLuxuryBagBindingImpl;
import com.selbetra.whisperparty.databinding.DialogMakeNameplateBindingImpl;
import com.selbetra.whisperparty.databinding.DialogMicUserInfoBindingImpl;
import com.selbetra.whisperparty.databinding.DialogMomentTopicBindingImpl;
import com.selbetra.whisperparty.databinding.DialogMsgBannerBindingImpl;
import com.selbetra.whisperparty.databinding.DialogPickRoomTypeBindingImpl;
import com.selbetra.whisperparty.databinding.DialogPlayBillboardBindingImpl;
import com.selbetra.whisperparty.databinding.DialogPlayCouponBindingImpl;
import com.selbetra.whisperparty.databinding.DialogPlayFunBindingImpl;
import com.selbetra.whisperparty.databinding.DialogPlayLoadBindingImpl;
import com.selbetra.whisperparty.databinding.DialogPlayRecordBindingImpl;
import com.selbetra.whisperparty.databinding.DialogPlayRuleBindingImpl;
import com.selbetra.whisperparty.databinding.DialogPublishOrderBindingImpl;
import com.selbetra.whisperparty.databinding.DialogRechargeBindingImpl;
import com.selbetra.whisperparty.databinding.DialogRewardResultsBindingImpl;
import com.selbetra.whisperparty.databinding.DialogRoomGiftListBindingImpl;
import com.selbetra.whisperparty.databinding.DialogRoomMvpBindingImpl;
import com.selbetra.whisperparty.databinding.DialogSideMenuBindingImpl;
import com.selbetra.whisperparty.databinding.DialogSignListBindingImpl;
import com.selbetra.whisperparty.databinding.DialogSignRewardBindingImpl;
import com.selbetra.whisperparty.databinding.DialogSignupMicBindingImpl;
import com.selbetra.whisperparty.databinding.DialogSpiritCallBindingImpl;
import com.selbetra.whisperparty.databinding.DialogSpiritListBindingImpl;
import com.selbetra.whisperparty.databinding.DialogSpiritObtainBindingImpl;
import com.selbetra.whisperparty.databinding.DialogSpiritRecordBindingImpl;
import com.selbetra.whisperparty.databinding.DialogSpiritResultBindingImpl;
import com.selbetra.whisperparty.databinding.DialogSpiritRuleBindingImpl;
import com.selbetra.whisperparty.databinding.DialogStarsBillboardBindingImpl;
import com.selbetra.whisperparty.databinding.DialogStarsBindingImpl;
import com.selbetra.whisperparty.databinding.DialogStarsRecordBindingImpl;
import com.selbetra.whisperparty.databinding.DialogStarsResultBindingImpl;
import com.selbetra.whisperparty.databinding.DialogStarsRuleBindingImpl;
import com.selbetra.whisperparty.databinding.DialogStarsTipBindingImpl;
import com.selbetra.whisperparty.databinding.DialogStarsWanderBindingImpl;
import com.selbetra.whisperparty.databinding.DialogStatsResultLoadBindingImpl;
import com.selbetra.whisperparty.databinding.DialogTeamInfoBindingImpl;
import com.selbetra.whisperparty.databinding.DialogTeamMemberRoomBindingImpl;
import com.selbetra.whisperparty.databinding.DialogTeamNoticeBindingImpl;
import com.selbetra.whisperparty.databinding.DialogTeamRoomBindingImpl;
import com.selbetra.whisperparty.databinding.DialogTeenagerModeBindingImpl;
import com.selbetra.whisperparty.databinding.DialogUpdateBindingImpl;
import com.selbetra.whisperparty.databinding.DialogUserShareLookBindingImpl;
import com.selbetra.whisperparty.databinding.DialogVipWelfareGiftsBindingImpl;
import com.selbetra.whisperparty.databinding.DialogVipWelfareGroupBindingImpl;
import com.selbetra.whisperparty.databinding.DialogWanderBillboardBindingImpl;
import com.selbetra.whisperparty.databinding.DialogWanderObtainBindingImpl;
import com.selbetra.whisperparty.databinding.DialogWanderRecordBindingImpl;
import com.selbetra.whisperparty.databinding.DialogWanderResultBindingImpl;
import com.selbetra.whisperparty.databinding.DialogWanderRuleBindingImpl;
import com.selbetra.whisperparty.databinding.DialogWanderTipBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentAdornBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentAdornBubbleBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentAdornBusinessCardBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentAdornCarBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentAdornEntranceBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentAdornNameplateBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentAdornNumBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentBaseRecyclerViewBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentContactFollowBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentEmoteEmojiBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentEmoteGifBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentFavoritesBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentFocusFansBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentGiftListBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentGiftPanelBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentGiftPanelV2BindingImpl;
import com.selbetra.whisperparty.databinding.FragmentHomeMomentBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentHomeOtherBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentHomepageBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentMainBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentMeBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentMessageBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentMessageChatBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentMessageContactBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentMessageListBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentMomentFollowBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentMomentSquareBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentMonentBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentMsgListBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentNoticeBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentPartyBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentRecommentHomeBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentRecordBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentRoomAuctionBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentRoomCharmBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentRoomCompactBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentRoomDatingBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentRoomGameBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentRoomGuestBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentRoomKtvBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentRoomMessageBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentRoomOnlineBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentRoomPartyBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentRoomPkConfigBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentRoomPrivateBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentRoomSonBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentRoomWealthBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentSeenBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentTeenagersHomeBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentTeenagersMeBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentTopicBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentUserSquareListBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentVisitorBindingImpl;
import com.selbetra.whisperparty.databinding.ItemGiftMemberBindingImpl;
import com.selbetra.whisperparty.databinding.ItemGiftPackageBindingImpl;
import com.selbetra.whisperparty.databinding.ItemHomeBaseViewBannerBindingImpl;
import com.selbetra.whisperparty.databinding.ItemHomeBaseViewBindingImpl;
import com.selbetra.whisperparty.databinding.ItemHomeBaseViewRoomCardBindingImpl;
import com.selbetra.whisperparty.databinding.ItemHomeBaseViewRoomHBindingImpl;
import com.selbetra.whisperparty.databinding.ItemHomeBaseViewRoomVBindingImpl;
import com.selbetra.whisperparty.databinding.ItemHomeBaseViewTagBindingImpl;
import com.selbetra.whisperparty.databinding.ItemInteractionBindingImpl;
import com.selbetra.whisperparty.databinding.ItemMsgEmoteBindingImpl;
import com.selbetra.whisperparty.databinding.ItemMsgEmotionTypesBindingImpl;
import com.selbetra.whisperparty.databinding.ItemMsgEmotionsBindingImpl;
import com.selbetra.whisperparty.databinding.ItemMusicListBindingImpl;
import com.selbetra.whisperparty.databinding.ItemNavigationBindingImpl;
import com.selbetra.whisperparty.databinding.ItemPkIndividualMemberBindingImpl;
import com.selbetra.whisperparty.databinding.ItemPkMemberBindingImpl;
import com.selbetra.whisperparty.databinding.ItemPkMemberSelectBindingImpl;
import com.selbetra.whisperparty.databinding.ItemPkReslutMemberBindingImpl;
import com.selbetra.whisperparty.databinding.ItemPkTeamMemberBindingImpl;
import com.selbetra.whisperparty.databinding.ItemQuickInputBindingImpl;
import com.selbetra.whisperparty.databinding.ItemRoomListBindingImpl;
import com.selbetra.whisperparty.databinding.ItemSessionBindingImpl;
import com.selbetra.whisperparty.databinding.ItemSignupMicBindingImpl;
import com.selbetra.whisperparty.databinding.ItemUserCardBindingImpl;
import com.selbetra.whisperparty.databinding.ItemUserListBindingImpl;
import com.selbetra.whisperparty.databinding.ItemUserSquareBindingImpl;
import com.selbetra.whisperparty.databinding.LayoutBottomViewBindingImpl;
import com.selbetra.whisperparty.databinding.LayoutMicPrivateBindingImpl;
import com.selbetra.whisperparty.databinding.LayoutMicViewBindingImpl;
import com.selbetra.whisperparty.databinding.LayoutMultiMsgBindingImpl;
import com.selbetra.whisperparty.databinding.LayoutNewCarContentBindingImpl;
import com.selbetra.whisperparty.databinding.LayoutOneKeyLoginBindingImpl;
import com.selbetra.whisperparty.databinding.LayoutPkIndividualDetailBindingImpl;
import com.selbetra.whisperparty.databinding.LayoutPkIndividualMiniBindingImpl;
import com.selbetra.whisperparty.databinding.LayoutPkIndividualResultBindingImpl;
import com.selbetra.whisperparty.databinding.LayoutPkTeamDetailBindingImpl;
import com.selbetra.whisperparty.databinding.LayoutPkTeamMiniBindingImpl;
import com.selbetra.whisperparty.databinding.LayoutPkTeamResultBindingImpl;
import com.selbetra.whisperparty.databinding.LayoutPrivateTipBindingImpl;
import com.selbetra.whisperparty.databinding.LayoutRoomMiniBindingImpl;
import com.selbetra.whisperparty.databinding.ListItemChatRoomMsgBindingImpl;
import com.selbetra.whisperparty.databinding.ListItemInteractionMsgBindingImpl;
import com.selbetra.whisperparty.databinding.LiteGiftBindingImpl;
import com.selbetra.whisperparty.databinding.MainTabContainerBindingImpl;
import com.selbetra.whisperparty.databinding.MainTabItemBindingImpl;
import com.selbetra.whisperparty.databinding.PopPolicyBindingImpl;
import com.selbetra.whisperparty.databinding.PopupBaseOptionBindingImpl;
import com.selbetra.whisperparty.databinding.PopupBigLevelBindingImpl;
import com.selbetra.whisperparty.databinding.PopupChatMoreBindingImpl;
import com.selbetra.whisperparty.databinding.PopupCommentMoreBindingImpl;
import com.selbetra.whisperparty.databinding.PopupDataTipBindingImpl;
import com.selbetra.whisperparty.databinding.PopupGusetUpBindingImpl;
import com.selbetra.whisperparty.databinding.PopupHourRuleBindingImpl;
import com.selbetra.whisperparty.databinding.PopupInputEmotionBindingImpl;
import com.selbetra.whisperparty.databinding.PopupInputPasswordBindingImpl;
import com.selbetra.whisperparty.databinding.PopupMicInvitationBindingImpl;
import com.selbetra.whisperparty.databinding.PopupMicSelectBindingImpl;
import com.selbetra.whisperparty.databinding.PopupMomentMoreBindingImpl;
import com.selbetra.whisperparty.databinding.PopupMomentPrivacyBindingImpl;
import com.selbetra.whisperparty.databinding.PopupMoreBindingImpl;
import com.selbetra.whisperparty.databinding.PopupMsgBindingImpl;
import com.selbetra.whisperparty.databinding.PopupMusicBindingImpl;
import com.selbetra.whisperparty.databinding.PopupMvpBindingImpl;
import com.selbetra.whisperparty.databinding.PopupPhotosTypeBindingImpl;
import com.selbetra.whisperparty.databinding.PopupPlayBindingImpl;
import com.selbetra.whisperparty.databinding.PopupPlayPactBindingImpl;
import com.selbetra.whisperparty.databinding.PopupRoomBeckoningBindingImpl;
import com.selbetra.whisperparty.databinding.PopupRoomHourBindingImpl;
import com.selbetra.whisperparty.databinding.PopupRoomSettingBindingImpl;
import com.selbetra.whisperparty.databinding.PopupRoomShareBindingImpl;
import com.selbetra.whisperparty.databinding.PopupSelectSexBindingImpl;
import com.selbetra.whisperparty.databinding.PopupSignTipBindingImpl;
import com.selbetra.whisperparty.databinding.PopupTipsBindingImpl;
import com.selbetra.whisperparty.databinding.PopupTopicAddBindingImpl;
import com.selbetra.whisperparty.databinding.PopupVoiceBindingImpl;
import com.selbetra.whisperparty.databinding.PopupWelcomeRobotBindingImpl;
import com.selbetra.whisperparty.databinding.ViewEmoteBindingImpl;
import com.selbetra.whisperparty.databinding.ViewGiftDescBindingImpl;
import com.selbetra.whisperparty.databinding.ViewLoginFootBindingImpl;
import com.selbetra.whisperparty.databinding.ViewLoginHeadBindingImpl;
import com.selbetra.whisperparty.databinding.ViewMomentRecordBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Maps each layout resource id to its internal layout id.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout resource id and valued by internal id. The capacity 282 equals the number of
   * put calls below, one per layout. SparseIntArray.get returns 0 for an absent key, and every
   * stored value is at least 1, so 0 also serves as the answer for a layout this mapper does not
   * bind.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(282);

  static {
    // Values are handed out by position: 1 for the first layout name in ascending order, up to 282
    // for the last. Internal id 1 is served by internalGetViewDataBinding0, since (1 - 1) / 50 =
    // 0. The key is whatever int the resource compiler gave activity_about, and its size plays no
    // part in the dispatch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_about, 1);
        // SparseIntArray keeps its keys sorted and finds them by binary search, so put order has
        // no effect on lookups. With 282 keys a lookup needs about log2(282) ≈ 8.1 steps, so at
        // most 9 comparisons. A second put with an equal key would overwrite the first value
        // instead of adding an entry.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_about_help, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_account_security, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_album, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_anthology, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_app_info, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_billboard, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_bind_ali_pay, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_bind_phone, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_black_manager, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_complete_info, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_data_edit, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_favorites, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_feedback, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_focus_fans, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_forgot_password, 16);
        // activity_homepage (17) and fragment_homepage (167) are separate resources with separate
        // keys and tags. Their internal ids differ by 150, which puts them in
        // internalGetViewDataBinding0 and internalGetViewDataBinding3, since (17 - 1) / 50 = 0 and
        // (167 - 1) / 50 = 3.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_homepage, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_login_by_password, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_login_by_verify_code, 19);
        // Whatever number appears here must equal the case label whose tag is
        // layout/activity_main_0. If the two drift apart, getDataBinder reaches another layout's
        // case, the tag comparison fails, and the call throws instead of binding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_main, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_modify_nick, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_modify_sign, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_moment_details, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_moment_msg, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_moment_notice, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_moment_send, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_my_adorn, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_p2p_chat, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_p2p_chat_room, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_p2p_info, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_p2p_info_room, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_power_rule, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_privacy, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_privacy_power, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_quick_add, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_quick_reply, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_report, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_reset_login_pw, 38);
        // activity_room (39) sorts before activity_room_bg_preview (40) because a name that is a
        // prefix of a longer one comes first. The two keys are distinct resource ids, and their
        // tags differ in the middle part.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_room, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_room_bg_preview, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_room_details, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_room_entry, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_room_info_setting, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_room_manager, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_room_message, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_room_modify_bg, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_room_modify_explain, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_room_modify_input, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_room_music, 49);
        // Internal id 50 closes the first group: (50 - 1) / 50 = 0 sends it to
        // internalGetViewDataBinding0. The next value, 51, gives 50 / 50 = 1 and lands in
        // internalGetViewDataBinding1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_room_music_scan, 50);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_room_online, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_room_sys_chat, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_room_visitor, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_search, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_select_contact, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_set_login_pw, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_set_pay_pw, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_setting, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_splash, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_sys_chat, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_team, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_team_member, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_team_setting, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_teenagers_close, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_teenagers_forget_pw, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_teenagers_main, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_teenagers_open, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_teenagers_set, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_third_bind, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_topic_details, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_topic_square, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_user_medal, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_user_square, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_verify_code, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_verify_new_phone, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_verify_phone, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_visitor, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_wallet, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_watch_video, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_web, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_web_pop, 81);
        // This is the first layout outside the activity_ prefix. The group split depends only on
        // the number, so this layout is dispatched by internalGetViewDataBinding1, since (82 - 1)
        // / 50 = 1, together with activities 51 to 81 and dialogs up to 100.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.chat_simple_player_view, 82);
        // dialog_ layouts take 83 to 148, 66 entries. They are spread over
        // internalGetViewDataBinding1 for 83 to 100 and internalGetViewDataBinding2 for 101 to
        // 148.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_active, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_base_message, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_clear_history, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_food_adventure, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_food_adventure_list, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_food_adventure_record, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_food_obtain, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_food_result, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_food_rule, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_fuel_obtain, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_gift_banner, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_gift_package, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_gift_value, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_guide_banner, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_guide_room, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_initial_charge, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_luxury_bag, 99);
        // Internal id 100 is the last one for internalGetViewDataBinding1, since (100 - 1) / 50 =
        // 1, while 101 gives 100 / 50 = 2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_make_nameplate, 100);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_mic_user_info, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_moment_topic, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_msg_banner, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_pick_room_type, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_play_billboard, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_play_coupon, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_play_fun, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_play_load, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_play_record, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_play_rule, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_publish_order, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_recharge, 112);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_reward_results, 113);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_room_gift_list, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_room_mvp, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_side_menu, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_sign_list, 117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_sign_reward, 118);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_signup_mic, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_spirit_call, 120);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_spirit_list, 121);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_spirit_obtain, 122);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_spirit_record, 123);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_spirit_result, 124);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_spirit_rule, 125);
        // Order follows the layout names, not the class names. dialog_stars gets 126 and
        // dialog_stars_billboard gets 127, although the imports list
        // DialogStarsBillboardBindingImpl before DialogStarsBindingImpl because 'Bil' sorts before
        // 'Bin'.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_stars, 126);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_stars_billboard, 127);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_stars_record, 128);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_stars_result, 129);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_stars_rule, 130);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_stars_tip, 131);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_stars_wander, 132);
        // dialog_stats_result_load (133) follows dialog_stars_wander (132) because 'stat' sorts
        // after 'star'. The names differ in one letter, and the exact tag comparison in case 133
        // tells them apart.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_stats_result_load, 133);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_team_info, 134);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_team_member_room, 135);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_team_notice, 136);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_team_room, 137);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_teenager_mode, 138);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_update, 139);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_user_share_look, 140);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_vip_welfare_gifts, 141);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_vip_welfare_group, 142);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_wander_billboard, 143);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_wander_obtain, 144);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_wander_record, 145);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_wander_result, 146);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_wander_rule, 147);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_wander_tip, 148);
        // fragment_ layouts take 149 to 201, 53 entries. They cover the end of group 2, all of
        // group 3 and the first id of group 4.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_adorn, 149);
        // Internal id 150 is the last for internalGetViewDataBinding2, since (150 - 1) / 50 = 2.
        // fragment_adorn_business_card at 151 starts internalGetViewDataBinding3, so the
        // fragment_adorn family is split across two methods.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_adorn_bubble, 150);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_adorn_business_card, 151);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_adorn_car, 152);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_adorn_entrance, 153);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_adorn_nameplate, 154);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_adorn_num, 155);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_base_recycler_view, 156);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_contact_follow, 157);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_emote_emoji, 158);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_emote_gif, 159);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_favorites, 160);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_focus_fans, 161);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_gift_list, 162);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_gift_panel, 163);
        // fragment_gift_panel_v2 (164) directly follows fragment_gift_panel (163). The '_v2'
        // appears inside the tag, so each view must carry its own exact tag to reach the right
        // constructor.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_gift_panel_v2, 164);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_home_moment, 165);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_home_other, 166);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_homepage, 167);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_main, 168);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_me, 169);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_message, 170);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_message_chat, 171);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_message_contact, 172);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_message_list, 173);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_moment_follow, 174);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_moment_square, 175);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_monent, 176);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_msg_list, 177);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_notice, 178);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_party, 179);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_recomment_home, 180);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_record, 181);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_room_auction, 182);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_room_charm, 183);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_room_compact, 184);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_room_dating, 185);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_room_game, 186);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_room_guest, 187);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_room_ktv, 188);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_room_message, 189);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_room_online, 190);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_room_party, 191);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_room_pk_config, 192);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_room_private, 193);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_room_son, 194);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_room_wealth, 195);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_seen, 196);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_teenagers_home, 197);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_teenagers_me, 198);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_topic, 199);
        // Internal id 200 is the last for internalGetViewDataBinding3, since (200 - 1) / 50 = 3,
        // while 201 gives 4.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_user_square_list, 200);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_visitor, 201);
        // item_ layouts take 202 to 227, 26 entries, all dispatched by
        // internalGetViewDataBinding4.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_gift_member, 202);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_gift_package, 203);
        // item_home_base_view (204) sorts before its _banner, _room_card, _room_h, _room_v and
        // _tag variants (205 to 209), because the bare name is a prefix of each.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_home_base_view, 204);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_home_base_view_banner, 205);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_home_base_view_room_card, 206);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_home_base_view_room_h, 207);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_home_base_view_room_v, 208);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_home_base_view_tag, 209);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_interaction, 210);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_msg_emote, 211);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_msg_emotion_types, 212);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_msg_emotions, 213);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_music_list, 214);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_navigation, 215);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_pk_individual_member, 216);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_pk_member, 217);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_pk_member_select, 218);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_pk_reslut_member, 219);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_pk_team_member, 220);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_quick_input, 221);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_room_list, 222);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_session, 223);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_signup_mic, 224);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_user_card, 225);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_user_list, 226);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_user_square, 227);
        // layout_ names take 228 to 241, all inside internalGetViewDataBinding4, since (228 - 1) /
        // 50 and (241 - 1) / 50 both give 4.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.layout_bottom_view, 228);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.layout_mic_private, 229);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.layout_mic_view, 230);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.layout_multi_msg, 231);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.layout_new_car_content, 232);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.layout_one_key_login, 233);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.layout_pk_individual_detail, 234);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.layout_pk_individual_mini, 235);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.layout_pk_individual_result, 236);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.layout_pk_team_detail, 237);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.layout_pk_team_mini, 238);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.layout_pk_team_result, 239);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.layout_private_tip, 240);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.layout_room_mini, 241);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.list_item_chat_room_msg, 242);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.list_item_interaction_msg, 243);
        // lite_gift (244) lies between list_item_interaction_msg (243) and main_tab_container
        // (245) because 'lis' sorts before 'lit'. Only alphabetical position decides the number,
        // not what kind of layout it is.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.lite_gift, 244);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.main_tab_container, 245);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.main_tab_item, 246);
        // pop_policy (247) comes before every popup_ name because '_' (0x5F) sorts before 'u'. Its
        // tag layout/pop_policy_0 does not start with layout/popup_.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.pop_policy, 247);
        // popup_ layouts take 248 to 277, 30 entries. They start in group 4 with three entries and
        // continue in group 5.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_base_option, 248);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_big_level, 249);
        // Internal id 250 is the last for internalGetViewDataBinding4, since (250 - 1) / 50 = 4.
        // popup_chat_more is therefore built there, while the next name, popup_comment_more at
        // 251, is built in internalGetViewDataBinding5.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_chat_more, 250);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_comment_more, 251);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_data_tip, 252);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_guset_up, 253);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_hour_rule, 254);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_input_emotion, 255);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_input_password, 256);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_mic_invitation, 257);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_mic_select, 258);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_moment_more, 259);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_moment_privacy, 260);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_more, 261);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_msg, 262);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_music, 263);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_mvp, 264);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_photos_type, 265);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_play, 266);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_play_pact, 267);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_room_beckoning, 268);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_room_hour, 269);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_room_setting, 270);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_room_share, 271);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_select_sex, 272);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_sign_tip, 273);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_tips, 274);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_topic_add, 275);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_voice, 276);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_welcome_robot, 277);
        // view_ layouts take 278 to 282 and come last because 'v' is the latest initial letter
        // among all layout names here.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.view_emote, 278);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.view_gift_desc, 279);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.view_login_foot, 280);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.view_login_head, 281);
        // This is the last and largest value: (282 - 1) / 50 = 5. No entry in this table yields a
        // methodIndex above 5, so the default branch of the dispatch switch in getDataBinder is
        // never taken.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.view_moment_record, 282);
  }
  // ----
  /**
   * Checks the layout tag against the expected value for the given layout id
   * and, when it matches, creates the matching generated binding implementation.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case below ends in a return or a throw, so no case falls into the next one. The tag
    // argument is already known to be non-null, because getDataBinder throws before calling here
    // when the view has no tag.
    switch(internalId) {
      // Tags take the form 'layout/' + layout name + '_0'. This string is also the key for
      // activity_about in InnerLayoutIdLookup, so getLayoutId on the same tag returns
      // R.layout.activity_about, which INTERNAL_LAYOUT_ID_LOOKUP maps back to 1. The round trip
      // closes on this case.
      case  1: {
        // Calling equals on the literal rather than on the tag means a tag of another type, such
        // as an Integer, simply compares unequal and reaches the throw below.
        if ("layout/activity_about_0".equals(tag)) {
            // A new binding object is built on every successful call. This method holds no cache,
            // so two calls with the same view give two instances, and component is handed to the
            // constructor as received.
            return new ActivityAboutBindingImpl(component, view);
        }
        // A mismatch is an error, not a null result. For example, a view tagged
        // layout/activity_main_0 passed with R.layout.activity_about gives internal id 1 and fails
        // the comparison above. The call then throws with '... Received: layout/activity_main_0',
        // the tag turned into text by concatenation.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_about_help_0".equals(tag)) {
            return new ActivityAboutHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_help is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_account_security_0".equals(tag)) {
            return new ActivityAccountSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_album_0".equals(tag)) {
            return new ActivityAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_anthology_0".equals(tag)) {
            return new ActivityAnthologyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_anthology is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_app_info_0".equals(tag)) {
            return new ActivityAppInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_info is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_billboard_0".equals(tag)) {
            return new ActivityBillboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_billboard is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_bind_ali_pay_0".equals(tag)) {
            return new ActivityBindAliPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_ali_pay is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_black_manager_0".equals(tag)) {
            return new ActivityBlackManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_black_manager is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_complete_info_0".equals(tag)) {
            return new ActivityCompleteInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_info is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_data_edit_0".equals(tag)) {
            return new ActivityDataEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_edit is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_favorites_0".equals(tag)) {
            return new ActivityFavoritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favorites is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_focus_fans_0".equals(tag)) {
            return new ActivityFocusFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_focus_fans is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      // Only the exact tag layout/activity_homepage_0 is accepted here. A view tagged
      // layout/fragment_homepage_0 belongs to internal id 167 and would throw in this case.
      case  17: {
        if ("layout/activity_homepage_0".equals(tag)) {
            return new ActivityHomepageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_homepage is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_login_by_password_0".equals(tag)) {
            return new ActivityLoginByPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_by_password is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_login_by_verify_code_0".equals(tag)) {
            return new ActivityLoginByVerifyCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_by_verify_code is invalid. Received: " + tag);
      }
      // activity_main shares its suffix with fragment_main (168). Each case checks its own full
      // tag, so the layout id given to getDataBinder and the view's tag must name the same file.
      case  20: {
        if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_modify_nick_0".equals(tag)) {
            return new ActivityModifyNickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_nick is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_modify_sign_0".equals(tag)) {
            return new ActivityModifySignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_sign is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_moment_details_0".equals(tag)) {
            return new ActivityMomentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moment_details is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_moment_msg_0".equals(tag)) {
            return new ActivityMomentMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moment_msg is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_moment_notice_0".equals(tag)) {
            return new ActivityMomentNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moment_notice is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_moment_send_0".equals(tag)) {
            return new ActivityMomentSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moment_send is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_my_adorn_0".equals(tag)) {
            return new ActivityMyAdornBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_adorn is invalid. Received: " + tag);
      }
      // The comparison is whole-string, so layout/activity_p2p_chat_room_0 does not satisfy this
      // case even though it begins with activity_p2p_chat. That view belongs to case 29.
      case  28: {
        if ("layout/activity_p2p_chat_0".equals(tag)) {
            return new ActivityP2pChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_p2p_chat is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_p2p_chat_room_0".equals(tag)) {
            return new ActivityP2pChatRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_p2p_chat_room is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_p2p_info_0".equals(tag)) {
            return new ActivityP2pInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_p2p_info is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_p2p_info_room_0".equals(tag)) {
            return new ActivityP2pInfoRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_p2p_info_room is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_power_rule_0".equals(tag)) {
            return new ActivityPowerRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_power_rule is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_privacy_0".equals(tag)) {
            return new ActivityPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_privacy_power_0".equals(tag)) {
            return new ActivityPrivacyPowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_power is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_quick_add_0".equals(tag)) {
            return new ActivityQuickAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quick_add is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_quick_reply_0".equals(tag)) {
            return new ActivityQuickReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quick_reply is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_reset_login_pw_0".equals(tag)) {
            return new ActivityResetLoginPwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_login_pw is invalid. Received: " + tag);
      }
      // activity_room is the base name of fifteen layouts, internal ids 39 to 53, spread over
      // internalGetViewDataBinding0 and internalGetViewDataBinding1. Only the tag ending in
      // activity_room_0 is accepted here.
      case  39: {
        if ("layout/activity_room_0".equals(tag)) {
            return new ActivityRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_room_bg_preview_0".equals(tag)) {
            return new ActivityRoomBgPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_bg_preview is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_room_details_0".equals(tag)) {
            return new ActivityRoomDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_details is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_room_entry_0".equals(tag)) {
            return new ActivityRoomEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_entry is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_room_info_setting_0".equals(tag)) {
            return new ActivityRoomInfoSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_info_setting is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_room_manager_0".equals(tag)) {
            return new ActivityRoomManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_manager is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_room_message_0".equals(tag)) {
            return new ActivityRoomMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_message is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_room_modify_bg_0".equals(tag)) {
            return new ActivityRoomModifyBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_modify_bg is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_room_modify_explain_0".equals(tag)) {
            return new ActivityRoomModifyExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_modify_explain is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_room_modify_input_0".equals(tag)) {
            return new ActivityRoomModifyInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_modify_input is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_room_music_0".equals(tag)) {
            return new ActivityRoomMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_music is invalid. Received: " + tag);
      }
      // This is the highest id this method handles, and getDataBinder sends 51 and up elsewhere.
      // So activity_room_music_scan here and activity_room_online in the next method are
      // dispatched by different methods despite adjacent ids.
      case  50: {
        if ("layout/activity_room_music_scan_0".equals(tag)) {
            return new ActivityRoomMusicScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_music_scan is invalid. Received: " + tag);
      }
    }
    // This line is reached only for an id outside 1 to 50. getDataBinder never passes one, since
    // methodIndex 0 means (id - 1) / 50 = 0, that is 1 ≤ id ≤ 50, so null here would only come
    // from a direct call.
    return null;
  }

  // ----
  /**
   * Maps internal layout ids to their view data binding implementations,
   * checking the view's layout tag first.
   */

    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId,
            Object tag) {
        // Handles internal ids 51 to 100, the ones for which (id - 1) / 50 = 1. Like the first
        // method, it builds one binding per matched tag and throws on a mismatched one.
        switch (internalId) {
            // Worked trace: getDataBinder with R.layout.activity_room_online reads 51 from the
            // table and computes (51 - 1) / 50 = 1. It then calls this method, and a view tagged
            // layout/activity_room_online_0 yields a new ActivityRoomOnlineBindingImpl.
            case 51: {
                if ("layout/activity_room_online_0".equals(tag)) {
                    return new ActivityRoomOnlineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_room_online is invalid. Received: " + tag);
            }
            // activity_room_sys_chat (52) and activity_sys_chat (60) end in the same words but are
            // separate layouts with separate tags. A view inflated from one cannot pass the check
            // of the other.
            case 52: {
                if ("layout/activity_room_sys_chat_0".equals(tag)) {
                    return new ActivityRoomSysChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_room_sys_chat is invalid. Received: " + tag);
            }
            case 53: {
                if ("layout/activity_room_visitor_0".equals(tag)) {
                    return new ActivityRoomVisitorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_room_visitor is invalid. Received: " + tag);
            }
            case 54: {
                if ("layout/activity_search_0".equals(tag)) {
                    return new ActivitySearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            }
            case 55: {
                if ("layout/activity_select_contact_0".equals(tag)) {
                    return new ActivitySelectContactBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_contact is invalid. Received: " + tag);
            }
            // activity_set_login_pw (56), activity_set_pay_pw (57) and activity_reset_login_pw
            // (38) have similar names. The exact match keeps their views from crossing, and the
            // thrown message names the layout this case expected.
            case 56: {
                if ("layout/activity_set_login_pw_0".equals(tag)) {
                    return new ActivitySetLoginPwBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_set_login_pw is invalid. Received: " + tag);
            }
            case 57: {
                if ("layout/activity_set_pay_pw_0".equals(tag)) {
                    return new ActivitySetPayPwBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_set_pay_pw is invalid. Received: " + tag);
            }
            case 58: {
                if ("layout/activity_setting_0".equals(tag)) {
                    return new ActivitySettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            }
            case 59: {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            case 60: {
                if ("layout/activity_sys_chat_0".equals(tag)) {
                    return new ActivitySysChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sys_chat is invalid. Received: " + tag);
            }
            case 61: {
                if ("layout/activity_team_0".equals(tag)) {
                    return new ActivityTeamBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_team is invalid. Received: " + tag);
            }
            case 62: {
                if ("layout/activity_team_member_0".equals(tag)) {
                    return new ActivityTeamMemberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_team_member is invalid. Received: " + tag);
            }
            case 63: {
                if ("layout/activity_team_setting_0".equals(tag)) {
                    return new ActivityTeamSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_team_setting is invalid. Received: " + tag);
            }
            // The five activity_teenagers_ layouts occupy 64 to 68 consecutively, so all of them
            // are handled inside this one method.
            case 64: {
                if ("layout/activity_teenagers_close_0".equals(tag)) {
                    return new ActivityTeenagersCloseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_teenagers_close is invalid. Received: " + tag);
            }
            case 65: {
                if ("layout/activity_teenagers_forget_pw_0".equals(tag)) {
                    return new ActivityTeenagersForgetPwBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_teenagers_forget_pw is invalid. Received: " + tag);
            }
            case 66: {
                if ("layout/activity_teenagers_main_0".equals(tag)) {
                    return new ActivityTeenagersMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_teenagers_main is invalid. Received: " + tag);
            }
            case 67: {
                if ("layout/activity_teenagers_open_0".equals(tag)) {
                    return new ActivityTeenagersOpenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_teenagers_open is invalid. Received: " + tag);
            }
            case 68: {
                if ("layout/activity_teenagers_set_0".equals(tag)) {
                    return new ActivityTeenagersSetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_teenagers_set is invalid. Received: " + tag);
            }
            case 69: {
                if ("layout/activity_third_bind_0".equals(tag)) {
                    return new ActivityThirdBindBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_third_bind is invalid. Received: " + tag);
            }
            case 70: {
                if ("layout/activity_topic_details_0".equals(tag)) {
                    return new ActivityTopicDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_topic_details is invalid. Received: " + tag);
            }
            case 71: {
                if ("layout/activity_topic_square_0".equals(tag)) {
                    return new ActivityTopicSquareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_topic_square is invalid. Received: " + tag);
            }
            case 72: {
                if ("layout/activity_user_medal_0".equals(tag)) {
                    return new ActivityUserMedalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_medal is invalid. Received: " + tag);
            }
            case 73: {
                if ("layout/activity_user_square_0".equals(tag)) {
                    return new ActivityUserSquareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_square is invalid. Received: " + tag);
            }
            case 74: {
                if ("layout/activity_verify_code_0".equals(tag)) {
                    return new ActivityVerifyCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_verify_code is invalid. Received: " + tag);
            }
            case 75: {
                if ("layout/activity_verify_new_phone_0".equals(tag)) {
                    return new ActivityVerifyNewPhoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_verify_new_phone is invalid. Received: " + tag);
            }
            case 76: {
                if ("layout/activity_verify_phone_0".equals(tag)) {
                    return new ActivityVerifyPhoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_verify_phone is invalid. Received: " + tag);
            }
            case 77: {
                if ("layout/activity_visitor_0".equals(tag)) {
                    return new ActivityVisitorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_visitor is invalid. Received: " + tag);
            }
            case 78: {
                if ("layout/activity_wallet_0".equals(tag)) {
                    return new ActivityWalletBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
            }
            case 79: {
                if ("layout/activity_watch_video_0".equals(tag)) {
                    return new ActivityWatchVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_watch_video is invalid. Received: " + tag);
            }
            // layout/activity_web_0 accepts only the plain web layout. The view for
            // activity_web_pop (81) carries a longer tag, so it fails here and is matched by its
            // own case.
            case 80: {
                if ("layout/activity_web_0".equals(tag)) {
                    return new ActivityWebBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
            }
            case 81: {
                if ("layout/activity_web_pop_0".equals(tag)) {
                    return new ActivityWebPopBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_web_pop is invalid. Received: " + tag);
            }
            // This is the only chat_ layout. From here the cases move from activity layouts to
            // dialog layouts, yet they stay in this method because grouping goes by number alone.
            case 82: {
                if ("layout/chat_simple_player_view_0".equals(tag)) {
                    return new ChatSimplePlayerViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for chat_simple_player_view is invalid. Received: " + tag);
            }
            case 83: {
                if ("layout/dialog_active_0".equals(tag)) {
                    return new DialogActiveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_active is invalid. Received: " + tag);
            }
            case 84: {
                if ("layout/dialog_base_message_0".equals(tag)) {
                    return new DialogBaseMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_base_message is invalid. Received: " + tag);
            }
            case 85: {
                if ("layout/dialog_clear_history_0".equals(tag)) {
                    return new DialogClearHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_clear_history is invalid. Received: " + tag);
            }
            // dialog_food_adventure and its _list and _record variants take 86, 87 and 88. Each
            // tag is matched whole, so the base layout's tag never satisfies the two variants.
            case 86: {
                if ("layout/dialog_food_adventure_0".equals(tag)) {
                    return new DialogFoodAdventureBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_food_adventure is invalid. Received: " + tag);
            }
            case 87: {
                if ("layout/dialog_food_adventure_list_0".equals(tag)) {
                    return new DialogFoodAdventureListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_food_adventure_list is invalid. Received: " + tag);
            }
            case 88: {
                if ("layout/dialog_food_adventure_record_0".equals(tag)) {
                    return new DialogFoodAdventureRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_food_adventure_record is invalid. Received: " + tag);
            }
            case 89: {
                if ("layout/dialog_food_obtain_0".equals(tag)) {
                    return new DialogFoodObtainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_food_obtain is invalid. Received: " + tag);
            }
            case 90: {
                if ("layout/dialog_food_result_0".equals(tag)) {
                    return new DialogFoodResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_food_result is invalid. Received: " + tag);
            }
            case 91: {
                if ("layout/dialog_food_rule_0".equals(tag)) {
                    return new DialogFoodRuleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_food_rule is invalid. Received: " + tag);
            }
            case 92: {
                if ("layout/dialog_fuel_obtain_0".equals(tag)) {
                    return new DialogFuelObtainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fuel_obtain is invalid. Received: " + tag);
            }
            case 93: {
                if ("layout/dialog_gift_banner_0".equals(tag)) {
                    return new DialogGiftBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gift_banner is invalid. Received: " + tag);
            }
            case 94: {
                if ("layout/dialog_gift_package_0".equals(tag)) {
                    return new DialogGiftPackageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gift_package is invalid. Received: " + tag);
            }
            case 95: {
                if ("layout/dialog_gift_value_0".equals(tag)) {
                    return new DialogGiftValueBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gift_value is invalid. Received: " + tag);
            }
            case 96: {
                if ("layout/dialog_guide_banner_0".equals(tag)) {
                    return new DialogGuideBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_guide_banner is invalid. Received: " + tag);
            }
            case 97: {
                if ("layout/dialog_guide_room_0".equals(tag)) {
                    return new DialogGuideRoomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_guide_room is invalid. Received: " + tag);
            }
            case 98: {
                if ("layout/dialog_initial_charge_0".equals(tag)) {
                    return new DialogInitialChargeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_initial_charge is invalid. Received: " + tag);
            }
            case 99: {
                if ("layout/dialog_luxury_bag_0".equals(tag)) {
                    return new DialogLuxuryBagBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_luxury_bag is invalid. Received: " + tag);
            }
            // This is the last id in this method's range, since (100 - 1) / 50 = 1. The following
            // dialog, dialog_mic_user_info at 101, is handled by internalGetViewDataBinding2.
            case 100: {
                if ("layout/dialog_make_nameplate_0".equals(tag)) {
                    return new DialogMakeNameplateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_make_nameplate is invalid. Received: " + tag);
            }
        }
        // Only a direct call with an id outside 51 to 100 ends here. Through getDataBinder, the id
        // always matches one of the cases above.
        return null;
    }

  // ----

  /**
   * Builds the binding for layout ids 101 through 150 after checking the view's tag;
   * returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Handles internal ids 101 to 150, for which (id - 1) / 50 = 2, covering dialog layouts from
    // dialog_mic_user_info onward plus the first two fragment layouts.
    switch(internalId) {
      // Trace: R.layout.dialog_mic_user_info maps to 101, and (101 - 1) / 50 = 2 selects this
      // method. The tag must equal layout/dialog_mic_user_info_0, or the call throws.
      case  101: {
        if ("layout/dialog_mic_user_info_0".equals(tag)) {
          return new DialogMicUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mic_user_info is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/dialog_moment_topic_0".equals(tag)) {
          return new DialogMomentTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_moment_topic is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/dialog_msg_banner_0".equals(tag)) {
          return new DialogMsgBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_msg_banner is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/dialog_pick_room_type_0".equals(tag)) {
          return new DialogPickRoomTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pick_room_type is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/dialog_play_billboard_0".equals(tag)) {
          return new DialogPlayBillboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_play_billboard is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/dialog_play_coupon_0".equals(tag)) {
          return new DialogPlayCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_play_coupon is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/dialog_play_fun_0".equals(tag)) {
          return new DialogPlayFunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_play_fun is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/dialog_play_load_0".equals(tag)) {
          return new DialogPlayLoadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_play_load is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/dialog_play_record_0".equals(tag)) {
          return new DialogPlayRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_play_record is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/dialog_play_rule_0".equals(tag)) {
          return new DialogPlayRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_play_rule is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/dialog_publish_order_0".equals(tag)) {
          return new DialogPublishOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_publish_order is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/dialog_recharge_0".equals(tag)) {
          return new DialogRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recharge is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/dialog_reward_results_0".equals(tag)) {
          return new DialogRewardResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_results is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/dialog_room_gift_list_0".equals(tag)) {
          return new DialogRoomGiftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_gift_list is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/dialog_room_mvp_0".equals(tag)) {
          return new DialogRoomMvpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_mvp is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/dialog_side_menu_0".equals(tag)) {
          return new DialogSideMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_side_menu is invalid. Received: " + tag);
      }
      // dialog_sign_list (117), dialog_sign_reward (118) and dialog_signup_mic (119) sort by the
      // character after 'sign'. '_' (0x5F) comes before 'u', which is why signup_mic is numbered
      // last.
      case  117: {
        if ("layout/dialog_sign_list_0".equals(tag)) {
          return new DialogSignListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_list is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/dialog_sign_reward_0".equals(tag)) {
          return new DialogSignRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_reward is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/dialog_signup_mic_0".equals(tag)) {
          return new DialogSignupMicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_signup_mic is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/dialog_spirit_call_0".equals(tag)) {
          return new DialogSpiritCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_spirit_call is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/dialog_spirit_list_0".equals(tag)) {
          return new DialogSpiritListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_spirit_list is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/dialog_spirit_obtain_0".equals(tag)) {
          return new DialogSpiritObtainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_spirit_obtain is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/dialog_spirit_record_0".equals(tag)) {
          return new DialogSpiritRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_spirit_record is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/dialog_spirit_result_0".equals(tag)) {
          return new DialogSpiritResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_spirit_result is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/dialog_spirit_rule_0".equals(tag)) {
          return new DialogSpiritRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_spirit_rule is invalid. Received: " + tag);
      }
      // layout/dialog_stars_0 is matched in full. The tags of the six dialog_stars_ variants, 127
      // to 132, all start with layout/dialog_stars, but none equals this string.
      case  126: {
        if ("layout/dialog_stars_0".equals(tag)) {
          return new DialogStarsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stars is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/dialog_stars_billboard_0".equals(tag)) {
          return new DialogStarsBillboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stars_billboard is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/dialog_stars_record_0".equals(tag)) {
          return new DialogStarsRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stars_record is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/dialog_stars_result_0".equals(tag)) {
          return new DialogStarsResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stars_result is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/dialog_stars_rule_0".equals(tag)) {
          return new DialogStarsRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stars_rule is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/dialog_stars_tip_0".equals(tag)) {
          return new DialogStarsTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stars_tip is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/dialog_stars_wander_0".equals(tag)) {
          return new DialogStarsWanderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stars_wander is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/dialog_stats_result_load_0".equals(tag)) {
          return new DialogStatsResultLoadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stats_result_load is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/dialog_team_info_0".equals(tag)) {
          return new DialogTeamInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_team_info is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/dialog_team_member_room_0".equals(tag)) {
          return new DialogTeamMemberRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_team_member_room is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/dialog_team_notice_0".equals(tag)) {
          return new DialogTeamNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_team_notice is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/dialog_team_room_0".equals(tag)) {
          return new DialogTeamRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_team_room is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/dialog_teenager_mode_0".equals(tag)) {
          return new DialogTeenagerModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_teenager_mode is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new DialogUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/dialog_user_share_look_0".equals(tag)) {
          return new DialogUserShareLookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_share_look is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/dialog_vip_welfare_gifts_0".equals(tag)) {
          return new DialogVipWelfareGiftsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_welfare_gifts is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/dialog_vip_welfare_group_0".equals(tag)) {
          return new DialogVipWelfareGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_welfare_group is invalid. Received: " + tag);
      }
      // The six dialog_wander_ layouts, 143 to 148, are separate from dialog_stars_wander at 132.
      // That layout's tag starts with layout/dialog_stars, so it never matches these cases.
      case  143: {
        if ("layout/dialog_wander_billboard_0".equals(tag)) {
          return new DialogWanderBillboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wander_billboard is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/dialog_wander_obtain_0".equals(tag)) {
          return new DialogWanderObtainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wander_obtain is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/dialog_wander_record_0".equals(tag)) {
          return new DialogWanderRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wander_record is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/dialog_wander_result_0".equals(tag)) {
          return new DialogWanderResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wander_result is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/dialog_wander_rule_0".equals(tag)) {
          return new DialogWanderRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wander_rule is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/dialog_wander_tip_0".equals(tag)) {
          return new DialogWanderTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wander_tip is invalid. Received: " + tag);
      }
      // fragment_adorn is the first fragment layout. Its variants continue at 150 in this method
      // and from 151 in internalGetViewDataBinding3, so a change to the adorn family can touch two
      // methods.
      case  149: {
        if ("layout/fragment_adorn_0".equals(tag)) {
          return new FragmentAdornBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_adorn is invalid. Received: " + tag);
      }
      // This is the upper end of this method's range, since (150 - 1) / 50 = 2.
      case  150: {
        if ("layout/fragment_adorn_bubble_0".equals(tag)) {
          return new FragmentAdornBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_adorn_bubble is invalid. Received: " + tag);
      }
    }
    // Like the other groups, this returns null only for an id that getDataBinder would never route
    // to this method.
    return null;
  }

  // ----

  // Maps layout ids 151..200 to their generated bindings after checking the view tag; other ids give null.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Handles internal ids 151 to 200, the fragment layouts from fragment_adorn_business_card to
    // fragment_user_square_list.
    switch(internalId) {
      // Trace: R.layout.fragment_adorn_business_card maps to 151, and (151 - 1) / 50 = 3 picks
      // this method. Any other tag string, even layout/fragment_adorn_0, throws here.
      case  151: {
        if ("layout/fragment_adorn_business_card_0".equals(tag)) {
          return new FragmentAdornBusinessCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_adorn_business_card is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_adorn_car_0".equals(tag)) {
          return new FragmentAdornCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_adorn_car is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/fragment_adorn_entrance_0".equals(tag)) {
          return new FragmentAdornEntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_adorn_entrance is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/fragment_adorn_nameplate_0".equals(tag)) {
          return new FragmentAdornNameplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_adorn_nameplate is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/fragment_adorn_num_0".equals(tag)) {
          return new FragmentAdornNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_adorn_num is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/fragment_base_recycler_view_0".equals(tag)) {
          return new FragmentBaseRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_recycler_view is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/fragment_contact_follow_0".equals(tag)) {
          return new FragmentContactFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_follow is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/fragment_emote_emoji_0".equals(tag)) {
          return new FragmentEmoteEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emote_emoji is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/fragment_emote_gif_0".equals(tag)) {
          return new FragmentEmoteGifBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emote_gif is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/fragment_favorites_0".equals(tag)) {
          return new FragmentFavoritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/fragment_focus_fans_0".equals(tag)) {
          return new FragmentFocusFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_focus_fans is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/fragment_gift_list_0".equals(tag)) {
          return new FragmentGiftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_list is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/fragment_gift_panel_0".equals(tag)) {
          return new FragmentGiftPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_panel is invalid. Received: " + tag);
      }
      // Case 163 accepts layout/fragment_gift_panel_0, and this case accepts
      // layout/fragment_gift_panel_v2_0. Passing the v2 view with the other panel's layout id, or
      // the reverse, ends in IllegalArgumentException.
      case  164: {
        if ("layout/fragment_gift_panel_v2_0".equals(tag)) {
          return new FragmentGiftPanelV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_panel_v2 is invalid. Received: " + tag);
      }
      // fragment_home_moment and fragment_home_other come before fragment_homepage because '_'
      // sorts before 'p', giving 165, 166 and then 167.
      case  165: {
        if ("layout/fragment_home_moment_0".equals(tag)) {
          return new FragmentHomeMomentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_moment is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/fragment_home_other_0".equals(tag)) {
          return new FragmentHomeOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_other is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/fragment_homepage_0".equals(tag)) {
          return new FragmentHomepageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_homepage is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      // fragment_message (170) is the base of three longer names at 171 to 173. fragment_msg_list
      // (177) is a separate layout with a tag that only resembles theirs.
      case  170: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/fragment_message_chat_0".equals(tag)) {
          return new FragmentMessageChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_chat is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/fragment_message_contact_0".equals(tag)) {
          return new FragmentMessageContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_contact is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/fragment_message_list_0".equals(tag)) {
          return new FragmentMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_list is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/fragment_moment_follow_0".equals(tag)) {
          return new FragmentMomentFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_moment_follow is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/fragment_moment_square_0".equals(tag)) {
          return new FragmentMomentSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_moment_square is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/fragment_monent_0".equals(tag)) {
          return new FragmentMonentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_monent is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/fragment_msg_list_0".equals(tag)) {
          return new FragmentMsgListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg_list is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/fragment_notice_0".equals(tag)) {
          return new FragmentNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/fragment_party_0".equals(tag)) {
          return new FragmentPartyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_party is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/fragment_recomment_home_0".equals(tag)) {
          return new FragmentRecommentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recomment_home is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/fragment_record_0".equals(tag)) {
          return new FragmentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
      }
      // The fourteen fragment_room_ layouts, 182 to 195, all fall in this method. Their tags
      // differ only in the word after fragment_room_.
      case  182: {
        if ("layout/fragment_room_auction_0".equals(tag)) {
          return new FragmentRoomAuctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_auction is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/fragment_room_charm_0".equals(tag)) {
          return new FragmentRoomCharmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_charm is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/fragment_room_compact_0".equals(tag)) {
          return new FragmentRoomCompactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_compact is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/fragment_room_dating_0".equals(tag)) {
          return new FragmentRoomDatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_dating is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/fragment_room_game_0".equals(tag)) {
          return new FragmentRoomGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_game is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/fragment_room_guest_0".equals(tag)) {
          return new FragmentRoomGuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_guest is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/fragment_room_ktv_0".equals(tag)) {
          return new FragmentRoomKtvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_ktv is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/fragment_room_message_0".equals(tag)) {
          return new FragmentRoomMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_message is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/fragment_room_online_0".equals(tag)) {
          return new FragmentRoomOnlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_online is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/fragment_room_party_0".equals(tag)) {
          return new FragmentRoomPartyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_party is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/fragment_room_pk_config_0".equals(tag)) {
          return new FragmentRoomPkConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_pk_config is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/fragment_room_private_0".equals(tag)) {
          return new FragmentRoomPrivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_private is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/fragment_room_son_0".equals(tag)) {
          return new FragmentRoomSonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_son is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/fragment_room_wealth_0".equals(tag)) {
          return new FragmentRoomWealthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_wealth is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/fragment_seen_0".equals(tag)) {
          return new FragmentSeenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seen is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/fragment_teenagers_home_0".equals(tag)) {
          return new FragmentTeenagersHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teenagers_home is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/fragment_teenagers_me_0".equals(tag)) {
          return new FragmentTeenagersMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teenagers_me is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/fragment_topic_0".equals(tag)) {
          return new FragmentTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic is invalid. Received: " + tag);
      }
      // This is the last id of this range, since (200 - 1) / 50 = 3. fragment_visitor, the next
      // fragment at 201, is built in internalGetViewDataBinding4.
      case  200: {
        if ("layout/fragment_user_square_list_0".equals(tag)) {
          return new FragmentUserSquareListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_square_list is invalid. Received: " + tag);
      }
    }
    // The switch has no default label, so an unmatched id leaves it and reaches this return.
    return null;
  }

  // ----
  /**
   * Maps a numeric layout id, after checking the layout tag, to the matching generated
   * binding implementation for that layout.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Handles internal ids 201 to 250. These are the last fragment, all item_, layout_, list_item_
    // and main_tab_ layouts, lite_gift, pop_policy and the first three popup_ layouts.
    switch(internalId) {
      // Trace: R.layout.fragment_visitor maps to 201, and (201 - 1) / 50 = 4 selects this method.
      case 201: {
        if ("layout/fragment_visitor_0".equals(tag)) {
          return new FragmentVisitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visitor is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/item_gift_member_0".equals(tag)) {
          return new ItemGiftMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_member is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/item_gift_package_0".equals(tag)) {
          return new ItemGiftPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_package is invalid. Received: " + tag);
      }
      // Six item_home_base_view layouts run from 204 to 209. Only the bare one is checked here,
      // and each suffixed variant has its own case and constructor.
      case 204: {
        if ("layout/item_home_base_view_0".equals(tag)) {
          return new ItemHomeBaseViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_base_view is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/item_home_base_view_banner_0".equals(tag)) {
          return new ItemHomeBaseViewBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_base_view_banner is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/item_home_base_view_room_card_0".equals(tag)) {
          return new ItemHomeBaseViewRoomCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_base_view_room_card is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/item_home_base_view_room_h_0".equals(tag)) {
          return new ItemHomeBaseViewRoomHBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_base_view_room_h is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/item_home_base_view_room_v_0".equals(tag)) {
          return new ItemHomeBaseViewRoomVBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_base_view_room_v is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/item_home_base_view_tag_0".equals(tag)) {
          return new ItemHomeBaseViewTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_base_view_tag is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/item_interaction_0".equals(tag)) {
          return new ItemInteractionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interaction is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/item_msg_emote_0".equals(tag)) {
          return new ItemMsgEmoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_emote is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/item_msg_emotion_types_0".equals(tag)) {
          return new ItemMsgEmotionTypesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_emotion_types is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/item_msg_emotions_0".equals(tag)) {
          return new ItemMsgEmotionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_emotions is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/item_music_list_0".equals(tag)) {
          return new ItemMusicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_list is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/item_navigation_0".equals(tag)) {
          return new ItemNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_navigation is invalid. Received: " + tag);
      }
      // item_pk_individual_member, item_pk_member, item_pk_member_select, item_pk_reslut_member
      // and item_pk_team_member occupy 216 to 220. Each is compared with the tag exactly as its
      // name is written.
      case 216: {
        if ("layout/item_pk_individual_member_0".equals(tag)) {
          return new ItemPkIndividualMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_individual_member is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/item_pk_member_0".equals(tag)) {
          return new ItemPkMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_member is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/item_pk_member_select_0".equals(tag)) {
          return new ItemPkMemberSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_member_select is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/item_pk_reslut_member_0".equals(tag)) {
          return new ItemPkReslutMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_reslut_member is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/item_pk_team_member_0".equals(tag)) {
          return new ItemPkTeamMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_team_member is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/item_quick_input_0".equals(tag)) {
          return new ItemQuickInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quick_input is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/item_room_list_0".equals(tag)) {
          return new ItemRoomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_list is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/item_session_0".equals(tag)) {
          return new ItemSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_session is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/item_signup_mic_0".equals(tag)) {
          return new ItemSignupMicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_signup_mic is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/item_user_card_0".equals(tag)) {
          return new ItemUserCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_card is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/item_user_list_0".equals(tag)) {
          return new ItemUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_list is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/item_user_square_0".equals(tag)) {
          return new ItemUserSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_square is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/layout_bottom_view_0".equals(tag)) {
          return new LayoutBottomViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_view is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/layout_mic_private_0".equals(tag)) {
          return new LayoutMicPrivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mic_private is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/layout_mic_view_0".equals(tag)) {
          return new LayoutMicViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mic_view is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/layout_multi_msg_0".equals(tag)) {
          return new LayoutMultiMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_multi_msg is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/layout_new_car_content_0".equals(tag)) {
          return new LayoutNewCarContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_car_content is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/layout_one_key_login_0".equals(tag)) {
          return new LayoutOneKeyLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_one_key_login is invalid. Received: " + tag);
      }
      // The six layout_pk_ layouts, 234 to 239, come in individual and team forms of detail, mini
      // and result. Each view must carry the tag of its own form.
      case 234: {
        if ("layout/layout_pk_individual_detail_0".equals(tag)) {
          return new LayoutPkIndividualDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pk_individual_detail is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/layout_pk_individual_mini_0".equals(tag)) {
          return new LayoutPkIndividualMiniBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pk_individual_mini is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/layout_pk_individual_result_0".equals(tag)) {
          return new LayoutPkIndividualResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pk_individual_result is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/layout_pk_team_detail_0".equals(tag)) {
          return new LayoutPkTeamDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pk_team_detail is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/layout_pk_team_mini_0".equals(tag)) {
          return new LayoutPkTeamMiniBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pk_team_mini is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/layout_pk_team_result_0".equals(tag)) {
          return new LayoutPkTeamResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pk_team_result is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/layout_private_tip_0".equals(tag)) {
          return new LayoutPrivateTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_private_tip is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/layout_room_mini_0".equals(tag)) {
          return new LayoutRoomMiniBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_mini is invalid. Received: " + tag);
      }
      // list_item_chat_room_msg and list_item_interaction_msg start with list_item_, not item_.
      // They therefore sort after every layout_ name and sit at 242 and 243 rather than beside the
      // item_ layouts.
      case 242: {
        if ("layout/list_item_chat_room_msg_0".equals(tag)) {
          return new ListItemChatRoomMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chat_room_msg is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/list_item_interaction_msg_0".equals(tag)) {
          return new ListItemInteractionMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_interaction_msg is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/lite_gift_0".equals(tag)) {
          return new LiteGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lite_gift is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/main_tab_container_0".equals(tag)) {
          return new MainTabContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_tab_container is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/main_tab_item_0".equals(tag)) {
          return new MainTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_tab_item is invalid. Received: " + tag);
      }
      // layout/pop_policy_0 is not a popup_ tag, so a view from any popup_ layout passed with this
      // layout's id fails here.
      case 247: {
        if ("layout/pop_policy_0".equals(tag)) {
          return new PopPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_policy is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/popup_base_option_0".equals(tag)) {
          return new PopupBaseOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_base_option is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/popup_big_level_0".equals(tag)) {
          return new PopupBigLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_big_level is invalid. Received: " + tag);
      }
      // This is the last case of this method, since (250 - 1) / 50 = 4. popup_comment_more at 251
      // is handled by internalGetViewDataBinding5.
      case 250: {
        if ("layout/popup_chat_more_0".equals(tag)) {
          return new PopupChatMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_chat_more is invalid. Received: " + tag);
      }
    }
    // Returned only when the id lies outside 201 to 250, which getDataBinder never routes here.
    return null;
  }


    // Binding lookup for internal layout ids 251..282.
    private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view, int internalId,
            Object tag) {
        // Handles internal ids 251 to 282, 32 cases rather than 50 because the table ends at 282.
        // Unlike the other groups, its null return sits in a default label, which behaves the same
        // as a return after the switch.
        switch(internalId) {
            // Trace: R.layout.popup_comment_more maps to 251, and (251 - 1) / 50 = 5 picks this
            // method.
            case 251: {
                if ("layout/popup_comment_more_0".equals(tag)) {
                    return new PopupCommentMoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_comment_more is invalid. Received: " + tag);
            }
            case 252: {
                if ("layout/popup_data_tip_0".equals(tag)) {
                    return new PopupDataTipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_data_tip is invalid. Received: " + tag);
            }
            case 253: {
                if ("layout/popup_guset_up_0".equals(tag)) {
                    return new PopupGusetUpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_guset_up is invalid. Received: " + tag);
            }
            case 254: {
                if ("layout/popup_hour_rule_0".equals(tag)) {
                    return new PopupHourRuleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_hour_rule is invalid. Received: " + tag);
            }
            case 255: {
                if ("layout/popup_input_emotion_0".equals(tag)) {
                    return new PopupInputEmotionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_input_emotion is invalid. Received: " + tag);
            }
            case 256: {
                if ("layout/popup_input_password_0".equals(tag)) {
                    return new PopupInputPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_input_password is invalid. Received: " + tag);
            }
            case 257: {
                if ("layout/popup_mic_invitation_0".equals(tag)) {
                    return new PopupMicInvitationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_mic_invitation is invalid. Received: " + tag);
            }
            case 258: {
                if ("layout/popup_mic_select_0".equals(tag)) {
                    return new PopupMicSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_mic_select is invalid. Received: " + tag);
            }
            case 259: {
                if ("layout/popup_moment_more_0".equals(tag)) {
                    return new PopupMomentMoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_moment_more is invalid. Received: " + tag);
            }
            case 260: {
                if ("layout/popup_moment_privacy_0".equals(tag)) {
                    return new PopupMomentPrivacyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_moment_privacy is invalid. Received: " + tag);
            }
            // layout/popup_more_0 must match whole. popup_chat_more (250) and popup_moment_more
            // (259) end the same way but have longer tags and their own cases.
            case 261: {
                if ("layout/popup_more_0".equals(tag)) {
                    return new PopupMoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_more is invalid. Received: " + tag);
            }
            case 262: {
                if ("layout/popup_msg_0".equals(tag)) {
                    return new PopupMsgBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_msg is invalid. Received: " + tag);
            }
            case 263: {
                if ("layout/popup_music_0".equals(tag)) {
                    return new PopupMusicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_music is invalid. Received: " + tag);
            }
            case 264: {
                if ("layout/popup_mvp_0".equals(tag)) {
                    return new PopupMvpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_mvp is invalid. Received: " + tag);
            }
            case 265: {
                if ("layout/popup_photos_type_0".equals(tag)) {
                    return new PopupPhotosTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_photos_type is invalid. Received: " + tag);
            }
            // popup_play (266) precedes popup_play_pact (267) because the shorter name sorts
            // first. The two tags differ only by _pact.
            case 266: {
                if ("layout/popup_play_0".equals(tag)) {
                    return new PopupPlayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_play is invalid. Received: " + tag);
            }
            case 267: {
                if ("layout/popup_play_pact_0".equals(tag)) {
                    return new PopupPlayPactBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_play_pact is invalid. Received: " + tag);
            }
            case 268: {
                if ("layout/popup_room_beckoning_0".equals(tag)) {
                    return new PopupRoomBeckoningBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_room_beckoning is invalid. Received: " + tag);
            }
            case 269: {
                if ("layout/popup_room_hour_0".equals(tag)) {
                    return new PopupRoomHourBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_room_hour is invalid. Received: " + tag);
            }
            case 270: {
                if ("layout/popup_room_setting_0".equals(tag)) {
                    return new PopupRoomSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_room_setting is invalid. Received: " + tag);
            }
            case 271: {
                if ("layout/popup_room_share_0".equals(tag)) {
                    return new PopupRoomShareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_room_share is invalid. Received: " + tag);
            }
            case 272: {
                if ("layout/popup_select_sex_0".equals(tag)) {
                    return new PopupSelectSexBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_select_sex is invalid. Received: " + tag);
            }
            case 273: {
                if ("layout/popup_sign_tip_0".equals(tag)) {
                    return new PopupSignTipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_sign_tip is invalid. Received: " + tag);
            }
            case 274: {
                if ("layout/popup_tips_0".equals(tag)) {
                    return new PopupTipsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_tips is invalid. Received: " + tag);
            }
            case 275: {
                if ("layout/popup_topic_add_0".equals(tag)) {
                    return new PopupTopicAddBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_topic_add is invalid. Received: " + tag);
            }
            case 276: {
                if ("layout/popup_voice_0".equals(tag)) {
                    return new PopupVoiceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_voice is invalid. Received: " + tag);
            }
            case 277: {
                if ("layout/popup_welcome_robot_0".equals(tag)) {
                    return new PopupWelcomeRobotBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_welcome_robot is invalid. Received: " + tag);
            }
            // The view_ layouts, 278 to 282, close the table. All of them stay in this method,
            // since (278 - 1) / 50 and (282 - 1) / 50 both give 5.
            case 278: {
                if ("layout/view_emote_0".equals(tag)) {
                    return new ViewEmoteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_emote is invalid. Received: " + tag);
            }
            case 279: {
                if ("layout/view_gift_desc_0".equals(tag)) {
                    return new ViewGiftDescBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_gift_desc is invalid. Received: " + tag);
            }
            case 280: {
                if ("layout/view_login_foot_0".equals(tag)) {
                    return new ViewLoginFootBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_login_foot is invalid. Received: " + tag);
            }
            case 281: {
                if ("layout/view_login_head_0".equals(tag)) {
                    return new ViewLoginHeadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_login_head is invalid. Received: " + tag);
            }
            // This is the highest internal id in the mapper, since (282 - 1) / 50 = 5. A layout
            // numbered 283 would give (283 - 1) / 50 = 5 and still land in this method, needing
            // only a new case here.
            case 282: {
                if ("layout/view_moment_record_0".equals(tag)) {
                    return new ViewMomentRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_moment_record is invalid. Received: " + tag);
            }
            // Reached only by an id outside 251 to 282.
            default:
                return null;
        }
    }

    /**
     * This is the main lookup: resource id, then internal id, then group method, then tag check,
     * then a new binding. An unknown layout id yields null without touching the view. A known one
     * with no tag throws RuntimeException, and a known one with a wrong tag throws
     * IllegalArgumentException from the group method.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Returns 0 for any id missing from the table, such as a layout with no binding class
        // here. The table is private and written only in the static block, so after class
        // initialization it is only read.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // 0 fails this test, and every stored value is 1 to 282, so the test separates known
        // layouts from unknown ones.
        if(localizedLayoutId > 0) {
            // The tag is read only for known layouts, so views of unknown layouts may be untagged
            // without error.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root view has no tag is treated as an error. An unknown
                // layout, by contrast, just yields null.
                throw new RuntimeException("view must have a tag");
            }
            // Internal ids are split into groups of 50, one lookup method per group.
            int methodIndex = (localizedLayoutId - 1) / 50;
            // Worked values: 1 → 0, 50 → 0, 51 → 1, 100 → 1, 101 → 2, 167 → 3, 201 → 4, 250 → 4,
            // 251 → 5, 282 → 5. Subtracting 1 first keeps each multiple of 50 with the group below
            // it. Without it, 50 would go to method 1, which has no case 50 and would return null.
            switch(methodIndex) {
                case 0:
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                case 1:
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                case 2:
                    return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
                case 3:
                    return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
                case 4:
                    return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
                case 5:
                    return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
                // Not reachable with the current table, whose largest value, 282, gives 5. It
                // would matter only for values above 300, since 301 gives (301 - 1) / 50 = 6.
                default:
                    break;
            }
        }
        // Reached for an unknown layout id or through the default branch. A known id that passes
        // the tag check returns from the switch above instead.
        return null;
    }

    /**
     * Multi-view variant that returns null for every input. A null or empty array returns early,
     * and an unknown layout skips the block. For a known layout, only the first view's tag is
     * checked, and a null tag throws RuntimeException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Guards the views[0] access below. A null array or a zero-length one would otherwise
        // throw NullPointerException or ArrayIndexOutOfBoundsException there.
        if(views == null || views.length == 0) {
            return null;
        }
        // The same table as the single-view overload, so the same 0 result marks an unknown
        // layout.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; the other elements of the array are not
            // inspected.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a view tag string to the layout resource id, the inverse of the path
     * getDataBinder uses. For layout/activity_about_0 it returns R.layout.activity_about, which
     * INTERNAL_LAYOUT_ID_LOOKUP then maps to 1.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag is answered with 0 before the map is touched, so a null tag never forces
        // InnerLayoutIdLookup to be initialized.
        if (tag == null) {
            return 0;
        }
        // The first access to InnerLayoutIdLookup.sKeys runs that class's static block, filling
        // all 282 entries once; later calls only read the map. Class initialization completes
        // before any thread sees the field, so every reader finds the full map. A tag not among
        // the keys gives null.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A null result becomes 0, the same 'unknown' answer INTERNAL_LAYOUT_ID_LOOKUP gives. The
        // conditional avoids unboxing a null Integer, which would throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Names a binding variable id from InnerBrLookup: 0 gives "_all" and 1 gives "homepage". Any
     * other id, such as 2, gives null because SparseArray.get returns null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the other mappers to be consulted along with this one; here that is a single mapper
     * from androidx.databinding.library.baseAdapters.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the one element added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new instance is created on every call, since nothing here keeps the list or the mapper
        // between calls.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }


  // ----
  /*
   * Lookup tables that map layout keys to layout resource ids and binding ids to their names.
   */

  private static class InnerBrLookup {
    /**
     * Filled on the first call to convertBrIdToString, which is the first use of this nested
     * class. It holds exactly the two names put below, so capacity 2 fits without growth.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "homepage");
    }
  }

  /**
   * Holder class: Java initializes a nested class on its first active use. This 282-entry map is
   * therefore built only when getLayoutId first runs with a non-null tag, and getDataBinder never
   * pays for it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity 282 up to a table of 512 buckets with a resize
     * threshold of 512 × 0.75 = 384. The 282 puts below therefore never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(282);

    static {
      // Each key is the exact string that the matching switch case compares against the view tag,
      // and each value is the resource id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. A key
      // changed here but not in the switch would make getLayoutId and getDataBinder disagree about
      // that layout.
      sKeys.put("layout/activity_about_0", com.selbetra.whisperparty.R.layout.activity_about);
      sKeys.put("layout/activity_about_help_0", com.selbetra.whisperparty.R.layout.activity_about_help);
      sKeys.put("layout/activity_account_security_0", com.selbetra.whisperparty.R.layout.activity_account_security);
      sKeys.put("layout/activity_album_0", com.selbetra.whisperparty.R.layout.activity_album);
      sKeys.put("layout/activity_anthology_0", com.selbetra.whisperparty.R.layout.activity_anthology);
      sKeys.put("layout/activity_app_info_0", com.selbetra.whisperparty.R.layout.activity_app_info);
      sKeys.put("layout/activity_billboard_0", com.selbetra.whisperparty.R.layout.activity_billboard);
      sKeys.put("layout/activity_bind_ali_pay_0", com.selbetra.whisperparty.R.layout.activity_bind_ali_pay);
      sKeys.put("layout/activity_bind_phone_0", com.selbetra.whisperparty.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_black_manager_0", com.selbetra.whisperparty.R.layout.activity_black_manager);
      sKeys.put("layout/activity_complete_info_0", com.selbetra.whisperparty.R.layout.activity_complete_info);
      sKeys.put("layout/activity_data_edit_0", com.selbetra.whisperparty.R.layout.activity_data_edit);
      sKeys.put("layout/activity_favorites_0", com.selbetra.whisperparty.R.layout.activity_favorites);
      sKeys.put("layout/activity_feedback_0", com.selbetra.whisperparty.R.layout.activity_feedback);
      sKeys.put("layout/activity_focus_fans_0", com.selbetra.whisperparty.R.layout.activity_focus_fans);
      sKeys.put("layout/activity_forgot_password_0", com.selbetra.whisperparty.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_homepage_0", com.selbetra.whisperparty.R.layout.activity_homepage);
      sKeys.put("layout/activity_login_by_password_0", com.selbetra.whisperparty.R.layout.activity_login_by_password);
      sKeys.put("layout/activity_login_by_verify_code_0", com.selbetra.whisperparty.R.layout.activity_login_by_verify_code);
      sKeys.put("layout/activity_main_0", com.selbetra.whisperparty.R.layout.activity_main);
      sKeys.put("layout/activity_modify_nick_0", com.selbetra.whisperparty.R.layout.activity_modify_nick);
      sKeys.put("layout/activity_modify_sign_0", com.selbetra.whisperparty.R.layout.activity_modify_sign);
      sKeys.put("layout/activity_moment_details_0", com.selbetra.whisperparty.R.layout.activity_moment_details);
      sKeys.put("layout/activity_moment_msg_0", com.selbetra.whisperparty.R.layout.activity_moment_msg);
      sKeys.put("layout/activity_moment_notice_0", com.selbetra.whisperparty.R.layout.activity_moment_notice);
      sKeys.put("layout/activity_moment_send_0", com.selbetra.whisperparty.R.layout.activity_moment_send);
      sKeys.put("layout/activity_my_adorn_0", com.selbetra.whisperparty.R.layout.activity_my_adorn);
      sKeys.put("layout/activity_p2p_chat_0", com.selbetra.whisperparty.R.layout.activity_p2p_chat);
      sKeys.put("layout/activity_p2p_chat_room_0", com.selbetra.whisperparty.R.layout.activity_p2p_chat_room);
      sKeys.put("layout/activity_p2p_info_0", com.selbetra.whisperparty.R.layout.activity_p2p_info);
      sKeys.put("layout/activity_p2p_info_room_0", com.selbetra.whisperparty.R.layout.activity_p2p_info_room);
      sKeys.put("layout/activity_power_rule_0", com.selbetra.whisperparty.R.layout.activity_power_rule);
      sKeys.put("layout/activity_privacy_0", com.selbetra.whisperparty.R.layout.activity_privacy);
      sKeys.put("layout/activity_privacy_power_0", com.selbetra.whisperparty.R.layout.activity_privacy_power);
      sKeys.put("layout/activity_quick_add_0", com.selbetra.whisperparty.R.layout.activity_quick_add);
      sKeys.put("layout/activity_quick_reply_0", com.selbetra.whisperparty.R.layout.activity_quick_reply);
      sKeys.put("layout/activity_report_0", com.selbetra.whisperparty.R.layout.activity_report);
      sKeys.put("layout/activity_reset_login_pw_0", com.selbetra.whisperparty.R.layout.activity_reset_login_pw);
      // HashMap matches whole keys with equals, so layout/activity_room_bg_preview_0 finds its own
      // entry on the next line and never this one, just as in the switch cases.
      sKeys.put("layout/activity_room_0", com.selbetra.whisperparty.R.layout.activity_room);
      sKeys.put("layout/activity_room_bg_preview_0", com.selbetra.whisperparty.R.layout.activity_room_bg_preview);
      sKeys.put("layout/activity_room_details_0", com.selbetra.whisperparty.R.layout.activity_room_details);
      sKeys.put("layout/activity_room_entry_0", com.selbetra.whisperparty.R.layout.activity_room_entry);
      sKeys.put("layout/activity_room_info_setting_0", com.selbetra.whisperparty.R.layout.activity_room_info_setting);
      sKeys.put("layout/activity_room_manager_0", com.selbetra.whisperparty.R.layout.activity_room_manager);
      sKeys.put("layout/activity_room_message_0", com.selbetra.whisperparty.R.layout.activity_room_message);
      sKeys.put("layout/activity_room_modify_bg_0", com.selbetra.whisperparty.R.layout.activity_room_modify_bg);
      sKeys.put("layout/activity_room_modify_explain_0", com.selbetra.whisperparty.R.layout.activity_room_modify_explain);
      sKeys.put("layout/activity_room_modify_input_0", com.selbetra.whisperparty.R.layout.activity_room_modify_input);
      sKeys.put("layout/activity_room_music_0", com.selbetra.whisperparty.R.layout.activity_room_music);
      sKeys.put("layout/activity_room_music_scan_0", com.selbetra.whisperparty.R.layout.activity_room_music_scan);
      sKeys.put("layout/activity_room_online_0", com.selbetra.whisperparty.R.layout.activity_room_online);
      sKeys.put("layout/activity_room_sys_chat_0", com.selbetra.whisperparty.R.layout.activity_room_sys_chat);
      sKeys.put("layout/activity_room_visitor_0", com.selbetra.whisperparty.R.layout.activity_room_visitor);
      sKeys.put("layout/activity_search_0", com.selbetra.whisperparty.R.layout.activity_search);
      sKeys.put("layout/activity_select_contact_0", com.selbetra.whisperparty.R.layout.activity_select_contact);
      sKeys.put("layout/activity_set_login_pw_0", com.selbetra.whisperparty.R.layout.activity_set_login_pw);
      sKeys.put("layout/activity_set_pay_pw_0", com.selbetra.whisperparty.R.layout.activity_set_pay_pw);
      sKeys.put("layout/activity_setting_0", com.selbetra.whisperparty.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.selbetra.whisperparty.R.layout.activity_splash);
      sKeys.put("layout/activity_sys_chat_0", com.selbetra.whisperparty.R.layout.activity_sys_chat);
      sKeys.put("layout/activity_team_0", com.selbetra.whisperparty.R.layout.activity_team);
      sKeys.put("layout/activity_team_member_0", com.selbetra.whisperparty.R.layout.activity_team_member);
      sKeys.put("layout/activity_team_setting_0", com.selbetra.whisperparty.R.layout.activity_team_setting);
      sKeys.put("layout/activity_teenagers_close_0", com.selbetra.whisperparty.R.layout.activity_teenagers_close);
      sKeys.put("layout/activity_teenagers_forget_pw_0", com.selbetra.whisperparty.R.layout.activity_teenagers_forget_pw);
      sKeys.put("layout/activity_teenagers_main_0", com.selbetra.whisperparty.R.layout.activity_teenagers_main);
      sKeys.put("layout/activity_teenagers_open_0", com.selbetra.whisperparty.R.layout.activity_teenagers_open);
      sKeys.put("layout/activity_teenagers_set_0", com.selbetra.whisperparty.R.layout.activity_teenagers_set);
      sKeys.put("layout/activity_third_bind_0", com.selbetra.whisperparty.R.layout.activity_third_bind);
      sKeys.put("layout/activity_topic_details_0", com.selbetra.whisperparty.R.layout.activity_topic_details);
      sKeys.put("layout/activity_topic_square_0", com.selbetra.whisperparty.R.layout.activity_topic_square);
      sKeys.put("layout/activity_user_medal_0", com.selbetra.whisperparty.R.layout.activity_user_medal);
      sKeys.put("layout/activity_user_square_0", com.selbetra.whisperparty.R.layout.activity_user_square);
      sKeys.put("layout/activity_verify_code_0", com.selbetra.whisperparty.R.layout.activity_verify_code);
      sKeys.put("layout/activity_verify_new_phone_0", com.selbetra.whisperparty.R.layout.activity_verify_new_phone);
      sKeys.put("layout/activity_verify_phone_0", com.selbetra.whisperparty.R.layout.activity_verify_phone);
      sKeys.put("layout/activity_visitor_0", com.selbetra.whisperparty.R.layout.activity_visitor);
      sKeys.put("layout/activity_wallet_0", com.selbetra.whisperparty.R.layout.activity_wallet);
      sKeys.put("layout/activity_watch_video_0", com.selbetra.whisperparty.R.layout.activity_watch_video);
      sKeys.put("layout/activity_web_0", com.selbetra.whisperparty.R.layout.activity_web);
      sKeys.put("layout/activity_web_pop_0", com.selbetra.whisperparty.R.layout.activity_web_pop);
      sKeys.put("layout/chat_simple_player_view_0", com.selbetra.whisperparty.R.layout.chat_simple_player_view);
      sKeys.put("layout/dialog_active_0", com.selbetra.whisperparty.R.layout.dialog_active);
      sKeys.put("layout/dialog_base_message_0", com.selbetra.whisperparty.R.layout.dialog_base_message);
      sKeys.put("layout/dialog_clear_history_0", com.selbetra.whisperparty.R.layout.dialog_clear_history);
      sKeys.put("layout/dialog_food_adventure_0", com.selbetra.whisperparty.R.layout.dialog_food_adventure);
      sKeys.put("layout/dialog_food_adventure_list_0", com.selbetra.whisperparty.R.layout.dialog_food_adventure_list);
      sKeys.put("layout/dialog_food_adventure_record_0", com.selbetra.whisperparty.R.layout.dialog_food_adventure_record);
      sKeys.put("layout/dialog_food_obtain_0", com.selbetra.whisperparty.R.layout.dialog_food_obtain);
      sKeys.put("layout/dialog_food_result_0", com.selbetra.whisperparty.R.layout.dialog_food_result);
      sKeys.put("layout/dialog_food_rule_0", com.selbetra.whisperparty.R.layout.dialog_food_rule);
      sKeys.put("layout/dialog_fuel_obtain_0", com.selbetra.whisperparty.R.layout.dialog_fuel_obtain);
      sKeys.put("layout/dialog_gift_banner_0", com.selbetra.whisperparty.R.layout.dialog_gift_banner);
      sKeys.put("layout/dialog_gift_package_0", com.selbetra.whisperparty.R.layout.dialog_gift_package);
      sKeys.put("layout/dialog_gift_value_0", com.selbetra.whisperparty.R.layout.dialog_gift_value);
      sKeys.put("layout/dialog_guide_banner_0", com.selbetra.whisperparty.R.layout.dialog_guide_banner);
      sKeys.put("layout/dialog_guide_room_0", com.selbetra.whisperparty.R.layout.dialog_guide_room);
      sKeys.put("layout/dialog_initial_charge_0", com.selbetra.whisperparty.R.layout.dialog_initial_charge);
      sKeys.put("layout/dialog_luxury_bag_0", com.selbetra.whisperparty.R.layout.dialog_luxury_bag);
      sKeys.put("layout/dialog_make_nameplate_0", com.selbetra.whisperparty.R.layout.dialog_make_nameplate);
      sKeys.put("layout/dialog_mic_user_info_0", com.selbetra.whisperparty.R.layout.dialog_mic_user_info);
      sKeys.put("layout/dialog_moment_topic_0", com.selbetra.whisperparty.R.layout.dialog_moment_topic);
      sKeys.put("layout/dialog_msg_banner_0", com.selbetra.whisperparty.R.layout.dialog_msg_banner);
      sKeys.put("layout/dialog_pick_room_type_0", com.selbetra.whisperparty.R.layout.dialog_pick_room_type);
      sKeys.put("layout/dialog_play_billboard_0", com.selbetra.whisperparty.R.layout.dialog_play_billboard);
      sKeys.put("layout/dialog_play_coupon_0", com.selbetra.whisperparty.R.layout.dialog_play_coupon);
      sKeys.put("layout/dialog_play_fun_0", com.selbetra.whisperparty.R.layout.dialog_play_fun);
      sKeys.put("layout/dialog_play_load_0", com.selbetra.whisperparty.R.layout.dialog_play_load);
      sKeys.put("layout/dialog_play_record_0", com.selbetra.whisperparty.R.layout.dialog_play_record);
      sKeys.put("layout/dialog_play_rule_0", com.selbetra.whisperparty.R.layout.dialog_play_rule);
      sKeys.put("layout/dialog_publish_order_0", com.selbetra.whisperparty.R.layout.dialog_publish_order);
      sKeys.put("layout/dialog_recharge_0", com.selbetra.whisperparty.R.layout.dialog_recharge);
      sKeys.put("layout/dialog_reward_results_0", com.selbetra.whisperparty.R.layout.dialog_reward_results);
      sKeys.put("layout/dialog_room_gift_list_0", com.selbetra.whisperparty.R.layout.dialog_room_gift_list);
      sKeys.put("layout/dialog_room_mvp_0", com.selbetra.whisperparty.R.layout.dialog_room_mvp);
      sKeys.put("layout/dialog_side_menu_0", com.selbetra.whisperparty.R.layout.dialog_side_menu);
      sKeys.put("layout/dialog_sign_list_0", com.selbetra.whisperparty.R.layout.dialog_sign_list);
      sKeys.put("layout/dialog_sign_reward_0", com.selbetra.whisperparty.R.layout.dialog_sign_reward);
      sKeys.put("layout/dialog_signup_mic_0", com.selbetra.whisperparty.R.layout.dialog_signup_mic);
      sKeys.put("layout/dialog_spirit_call_0", com.selbetra.whisperparty.R.layout.dialog_spirit_call);
      sKeys.put("layout/dialog_spirit_list_0", com.selbetra.whisperparty.R.layout.dialog_spirit_list);
      sKeys.put("layout/dialog_spirit_obtain_0", com.selbetra.whisperparty.R.layout.dialog_spirit_obtain);
      sKeys.put("layout/dialog_spirit_record_0", com.selbetra.whisperparty.R.layout.dialog_spirit_record);
      sKeys.put("layout/dialog_spirit_result_0", com.selbetra.whisperparty.R.layout.dialog_spirit_result);
      sKeys.put("layout/dialog_spirit_rule_0", com.selbetra.whisperparty.R.layout.dialog_spirit_rule);
      sKeys.put("layout/dialog_stars_0", com.selbetra.whisperparty.R.layout.dialog_stars);
      sKeys.put("layout/dialog_stars_billboard_0", com.selbetra.whisperparty.R.layout.dialog_stars_billboard);
      sKeys.put("layout/dialog_stars_record_0", com.selbetra.whisperparty.R.layout.dialog_stars_record);
      sKeys.put("layout/dialog_stars_result_0", com.selbetra.whisperparty.R.layout.dialog_stars_result);
      sKeys.put("layout/dialog_stars_rule_0", com.selbetra.whisperparty.R.layout.dialog_stars_rule);
      sKeys.put("layout/dialog_stars_tip_0", com.selbetra.whisperparty.R.layout.dialog_stars_tip);
      sKeys.put("layout/dialog_stars_wander_0", com.selbetra.whisperparty.R.layout.dialog_stars_wander);
      sKeys.put("layout/dialog_stats_result_load_0", com.selbetra.whisperparty.R.layout.dialog_stats_result_load);
      sKeys.put("layout/dialog_team_info_0", com.selbetra.whisperparty.R.layout.dialog_team_info);
      sKeys.put("layout/dialog_team_member_room_0", com.selbetra.whisperparty.R.layout.dialog_team_member_room);
      sKeys.put("layout/dialog_team_notice_0", com.selbetra.whisperparty.R.layout.dialog_team_notice);
      sKeys.put("layout/dialog_team_room_0", com.selbetra.whisperparty.R.layout.dialog_team_room);
      sKeys.put("layout/dialog_teenager_mode_0", com.selbetra.whisperparty.R.layout.dialog_teenager_mode);
      sKeys.put("layout/dialog_update_0", com.selbetra.whisperparty.R.layout.dialog_update);
      sKeys.put("layout/dialog_user_share_look_0", com.selbetra.whisperparty.R.layout.dialog_user_share_look);
      sKeys.put("layout/dialog_vip_welfare_gifts_0", com.selbetra.whisperparty.R.layout.dialog_vip_welfare_gifts);
      sKeys.put("layout/dialog_vip_welfare_group_0", com.selbetra.whisperparty.R.layout.dialog_vip_welfare_group);
      sKeys.put("layout/dialog_wander_billboard_0", com.selbetra.whisperparty.R.layout.dialog_wander_billboard);
      sKeys.put("layout/dialog_wander_obtain_0", com.selbetra.whisperparty.R.layout.dialog_wander_obtain);
      sKeys.put("layout/dialog_wander_record_0", com.selbetra.whisperparty.R.layout.dialog_wander_record);
      sKeys.put("layout/dialog_wander_result_0", com.selbetra.whisperparty.R.layout.dialog_wander_result);
      sKeys.put("layout/dialog_wander_rule_0", com.selbetra.whisperparty.R.layout.dialog_wander_rule);
      sKeys.put("layout/dialog_wander_tip_0", com.selbetra.whisperparty.R.layout.dialog_wander_tip);
      sKeys.put("layout/fragment_adorn_0", com.selbetra.whisperparty.R.layout.fragment_adorn);
      sKeys.put("layout/fragment_adorn_bubble_0", com.selbetra.whisperparty.R.layout.fragment_adorn_bubble);
      sKeys.put("layout/fragment_adorn_business_card_0", com.selbetra.whisperparty.R.layout.fragment_adorn_business_card);
      sKeys.put("layout/fragment_adorn_car_0", com.selbetra.whisperparty.R.layout.fragment_adorn_car);
      sKeys.put("layout/fragment_adorn_entrance_0", com.selbetra.whisperparty.R.layout.fragment_adorn_entrance);
      sKeys.put("layout/fragment_adorn_nameplate_0", com.selbetra.whisperparty.R.layout.fragment_adorn_nameplate);
      sKeys.put("layout/fragment_adorn_num_0", com.selbetra.whisperparty.R.layout.fragment_adorn_num);
      sKeys.put("layout/fragment_base_recycler_view_0", com.selbetra.whisperparty.R.layout.fragment_base_recycler_view);
      sKeys.put("layout/fragment_contact_follow_0", com.selbetra.whisperparty.R.layout.fragment_contact_follow);
      sKeys.put("layout/fragment_emote_emoji_0", com.selbetra.whisperparty.R.layout.fragment_emote_emoji);
      sKeys.put("layout/fragment_emote_gif_0", com.selbetra.whisperparty.R.layout.fragment_emote_gif);
      sKeys.put("layout/fragment_favorites_0", com.selbetra.whisperparty.R.layout.fragment_favorites);
      sKeys.put("layout/fragment_focus_fans_0", com.selbetra.whisperparty.R.layout.fragment_focus_fans);
      sKeys.put("layout/fragment_gift_list_0", com.selbetra.whisperparty.R.layout.fragment_gift_list);
      sKeys.put("layout/fragment_gift_panel_0", com.selbetra.whisperparty.R.layout.fragment_gift_panel);
      sKeys.put("layout/fragment_gift_panel_v2_0", com.selbetra.whisperparty.R.layout.fragment_gift_panel_v2);
      sKeys.put("layout/fragment_home_moment_0", com.selbetra.whisperparty.R.layout.fragment_home_moment);
      sKeys.put("layout/fragment_home_other_0", com.selbetra.whisperparty.R.layout.fragment_home_other);
      sKeys.put("layout/fragment_homepage_0", com.selbetra.whisperparty.R.layout.fragment_homepage);
      sKeys.put("layout/fragment_main_0", com.selbetra.whisperparty.R.layout.fragment_main);
      sKeys.put("layout/fragment_me_0", com.selbetra.whisperparty.R.layout.fragment_me);
      sKeys.put("layout/fragment_message_0", com.selbetra.whisperparty.R.layout.fragment_message);
      sKeys.put("layout/fragment_message_chat_0", com.selbetra.whisperparty.R.layout.fragment_message_chat);
      sKeys.put("layout/fragment_message_contact_0", com.selbetra.whisperparty.R.layout.fragment_message_contact);
      sKeys.put("layout/fragment_message_list_0", com.selbetra.whisperparty.R.layout.fragment_message_list);
      sKeys.put("layout/fragment_moment_follow_0", com.selbetra.whisperparty.R.layout.fragment_moment_follow);
      sKeys.put("layout/fragment_moment_square_0", com.selbetra.whisperparty.R.layout.fragment_moment_square);
      sKeys.put("layout/fragment_monent_0", com.selbetra.whisperparty.R.layout.fragment_monent);
      sKeys.put("layout/fragment_msg_list_0", com.selbetra.whisperparty.R.layout.fragment_msg_list);
      sKeys.put("layout/fragment_notice_0", com.selbetra.whisperparty.R.layout.fragment_notice);
      sKeys.put("layout/fragment_party_0", com.selbetra.whisperparty.R.layout.fragment_party);
      sKeys.put("layout/fragment_recomment_home_0", com.selbetra.whisperparty.R.layout.fragment_recomment_home);
      sKeys.put("layout/fragment_record_0", com.selbetra.whisperparty.R.layout.fragment_record);
      sKeys.put("layout/fragment_room_auction_0", com.selbetra.whisperparty.R.layout.fragment_room_auction);
      sKeys.put("layout/fragment_room_charm_0", com.selbetra.whisperparty.R.layout.fragment_room_charm);
      sKeys.put("layout/fragment_room_compact_0", com.selbetra.whisperparty.R.layout.fragment_room_compact);
      sKeys.put("layout/fragment_room_dating_0", com.selbetra.whisperparty.R.layout.fragment_room_dating);
      sKeys.put("layout/fragment_room_game_0", com.selbetra.whisperparty.R.layout.fragment_room_game);
      sKeys.put("layout/fragment_room_guest_0", com.selbetra.whisperparty.R.layout.fragment_room_guest);
      sKeys.put("layout/fragment_room_ktv_0", com.selbetra.whisperparty.R.layout.fragment_room_ktv);
      sKeys.put("layout/fragment_room_message_0", com.selbetra.whisperparty.R.layout.fragment_room_message);
      sKeys.put("layout/fragment_room_online_0", com.selbetra.whisperparty.R.layout.fragment_room_online);
      sKeys.put("layout/fragment_room_party_0", com.selbetra.whisperparty.R.layout.fragment_room_party);
      sKeys.put("layout/fragment_room_pk_config_0", com.selbetra.whisperparty.R.layout.fragment_room_pk_config);
      sKeys.put("layout/fragment_room_private_0", com.selbetra.whisperparty.R.layout.fragment_room_private);
      sKeys.put("layout/fragment_room_son_0", com.selbetra.whisperparty.R.layout.fragment_room_son);
      sKeys.put("layout/fragment_room_wealth_0", com.selbetra.whisperparty.R.layout.fragment_room_wealth);
      sKeys.put("layout/fragment_seen_0", com.selbetra.whisperparty.R.layout.fragment_seen);
      sKeys.put("layout/fragment_teenagers_home_0", com.selbetra.whisperparty.R.layout.fragment_teenagers_home);
      sKeys.put("layout/fragment_teenagers_me_0", com.selbetra.whisperparty.R.layout.fragment_teenagers_me);
      sKeys.put("layout/fragment_topic_0", com.selbetra.whisperparty.R.layout.fragment_topic);
      sKeys.put("layout/fragment_user_square_list_0", com.selbetra.whisperparty.R.layout.fragment_user_square_list);
      sKeys.put("layout/fragment_visitor_0", com.selbetra.whisperparty.R.layout.fragment_visitor);
      sKeys.put("layout/item_gift_member_0", com.selbetra.whisperparty.R.layout.item_gift_member);
      sKeys.put("layout/item_gift_package_0", com.selbetra.whisperparty.R.layout.item_gift_package);
      sKeys.put("layout/item_home_base_view_0", com.selbetra.whisperparty.R.layout.item_home_base_view);
      sKeys.put("layout/item_home_base_view_banner_0", com.selbetra.whisperparty.R.layout.item_home_base_view_banner);
      sKeys.put("layout/item_home_base_view_room_card_0", com.selbetra.whisperparty.R.layout.item_home_base_view_room_card);
      sKeys.put("layout/item_home_base_view_room_h_0", com.selbetra.whisperparty.R.layout.item_home_base_view_room_h);
      sKeys.put("layout/item_home_base_view_room_v_0", com.selbetra.whisperparty.R.layout.item_home_base_view_room_v);
      sKeys.put("layout/item_home_base_view_tag_0", com.selbetra.whisperparty.R.layout.item_home_base_view_tag);
      sKeys.put("layout/item_interaction_0", com.selbetra.whisperparty.R.layout.item_interaction);
      sKeys.put("layout/item_msg_emote_0", com.selbetra.whisperparty.R.layout.item_msg_emote);
      sKeys.put("layout/item_msg_emotion_types_0", com.selbetra.whisperparty.R.layout.item_msg_emotion_types);
      sKeys.put("layout/item_msg_emotions_0", com.selbetra.whisperparty.R.layout.item_msg_emotions);
      sKeys.put("layout/item_music_list_0", com.selbetra.whisperparty.R.layout.item_music_list);
      sKeys.put("layout/item_navigation_0", com.selbetra.whisperparty.R.layout.item_navigation);
      sKeys.put("layout/item_pk_individual_member_0", com.selbetra.whisperparty.R.layout.item_pk_individual_member);
      sKeys.put("layout/item_pk_member_0", com.selbetra.whisperparty.R.layout.item_pk_member);
      sKeys.put("layout/item_pk_member_select_0", com.selbetra.whisperparty.R.layout.item_pk_member_select);
      sKeys.put("layout/item_pk_reslut_member_0", com.selbetra.whisperparty.R.layout.item_pk_reslut_member);
      sKeys.put("layout/item_pk_team_member_0", com.selbetra.whisperparty.R.layout.item_pk_team_member);
      sKeys.put("layout/item_quick_input_0", com.selbetra.whisperparty.R.layout.item_quick_input);
      sKeys.put("layout/item_room_list_0", com.selbetra.whisperparty.R.layout.item_room_list);
      sKeys.put("layout/item_session_0", com.selbetra.whisperparty.R.layout.item_session);
      sKeys.put("layout/item_signup_mic_0", com.selbetra.whisperparty.R.layout.item_signup_mic);
      sKeys.put("layout/item_user_card_0", com.selbetra.whisperparty.R.layout.item_user_card);
      sKeys.put("layout/item_user_list_0", com.selbetra.whisperparty.R.layout.item_user_list);
      sKeys.put("layout/item_user_square_0", com.selbetra.whisperparty.R.layout.item_user_square);
      sKeys.put("layout/layout_bottom_view_0", com.selbetra.whisperparty.R.layout.layout_bottom_view);
      sKeys.put("layout/layout_mic_private_0", com.selbetra.whisperparty.R.layout.layout_mic_private);
      sKeys.put("layout/layout_mic_view_0", com.selbetra.whisperparty.R.layout.layout_mic_view);
      sKeys.put("layout/layout_multi_msg_0", com.selbetra.whisperparty.R.layout.layout_multi_msg);
      sKeys.put("layout/layout_new_car_content_0", com.selbetra.whisperparty.R.layout.layout_new_car_content);
      sKeys.put("layout/layout_one_key_login_0", com.selbetra.whisperparty.R.layout.layout_one_key_login);
      sKeys.put("layout/layout_pk_individual_detail_0", com.selbetra.whisperparty.R.layout.layout_pk_individual_detail);
      sKeys.put("layout/layout_pk_individual_mini_0", com.selbetra.whisperparty.R.layout.layout_pk_individual_mini);
      sKeys.put("layout/layout_pk_individual_result_0", com.selbetra.whisperparty.R.layout.layout_pk_individual_result);
      sKeys.put("layout/layout_pk_team_detail_0", com.selbetra.whisperparty.R.layout.layout_pk_team_detail);
      sKeys.put("layout/layout_pk_team_mini_0", com.selbetra.whisperparty.R.layout.layout_pk_team_mini);
      sKeys.put("layout/layout_pk_team_result_0", com.selbetra.whisperparty.R.layout.layout_pk_team_result);
      sKeys.put("layout/layout_private_tip_0", com.selbetra.whisperparty.R.layout.layout_private_tip);
      sKeys.put("layout/layout_room_mini_0", com.selbetra.whisperparty.R.layout.layout_room_mini);
      sKeys.put("layout/list_item_chat_room_msg_0", com.selbetra.whisperparty.R.layout.list_item_chat_room_msg);
      sKeys.put("layout/list_item_interaction_msg_0", com.selbetra.whisperparty.R.layout.list_item_interaction_msg);
      sKeys.put("layout/lite_gift_0", com.selbetra.whisperparty.R.layout.lite_gift);
      sKeys.put("layout/main_tab_container_0", com.selbetra.whisperparty.R.layout.main_tab_container);
      sKeys.put("layout/main_tab_item_0", com.selbetra.whisperparty.R.layout.main_tab_item);
      sKeys.put("layout/pop_policy_0", com.selbetra.whisperparty.R.layout.pop_policy);
      sKeys.put("layout/popup_base_option_0", com.selbetra.whisperparty.R.layout.popup_base_option);
      sKeys.put("layout/popup_big_level_0", com.selbetra.whisperparty.R.layout.popup_big_level);
      sKeys.put("layout/popup_chat_more_0", com.selbetra.whisperparty.R.layout.popup_chat_more);
      sKeys.put("layout/popup_comment_more_0", com.selbetra.whisperparty.R.layout.popup_comment_more);
      sKeys.put("layout/popup_data_tip_0", com.selbetra.whisperparty.R.layout.popup_data_tip);
      sKeys.put("layout/popup_guset_up_0", com.selbetra.whisperparty.R.layout.popup_guset_up);
      sKeys.put("layout/popup_hour_rule_0", com.selbetra.whisperparty.R.layout.popup_hour_rule);
      sKeys.put("layout/popup_input_emotion_0", com.selbetra.whisperparty.R.layout.popup_input_emotion);
      sKeys.put("layout/popup_input_password_0", com.selbetra.whisperparty.R.layout.popup_input_password);
      sKeys.put("layout/popup_mic_invitation_0", com.selbetra.whisperparty.R.layout.popup_mic_invitation);
      sKeys.put("layout/popup_mic_select_0", com.selbetra.whisperparty.R.layout.popup_mic_select);
      sKeys.put("layout/popup_moment_more_0", com.selbetra.whisperparty.R.layout.popup_moment_more);
      sKeys.put("layout/popup_moment_privacy_0", com.selbetra.whisperparty.R.layout.popup_moment_privacy);
      sKeys.put("layout/popup_more_0", com.selbetra.whisperparty.R.layout.popup_more);
      sKeys.put("layout/popup_msg_0", com.selbetra.whisperparty.R.layout.popup_msg);
      sKeys.put("layout/popup_music_0", com.selbetra.whisperparty.R.layout.popup_music);
      sKeys.put("layout/popup_mvp_0", com.selbetra.whisperparty.R.layout.popup_mvp);
      sKeys.put("layout/popup_photos_type_0", com.selbetra.whisperparty.R.layout.popup_photos_type);
      sKeys.put("layout/popup_play_0", com.selbetra.whisperparty.R.layout.popup_play);
      sKeys.put("layout/popup_play_pact_0", com.selbetra.whisperparty.R.layout.popup_play_pact);
      sKeys.put("layout/popup_room_beckoning_0", com.selbetra.whisperparty.R.layout.popup_room_beckoning);
      sKeys.put("layout/popup_room_hour_0", com.selbetra.whisperparty.R.layout.popup_room_hour);
      sKeys.put("layout/popup_room_setting_0", com.selbetra.whisperparty.R.layout.popup_room_setting);
      sKeys.put("layout/popup_room_share_0", com.selbetra.whisperparty.R.layout.popup_room_share);
      sKeys.put("layout/popup_select_sex_0", com.selbetra.whisperparty.R.layout.popup_select_sex);
      sKeys.put("layout/popup_sign_tip_0", com.selbetra.whisperparty.R.layout.popup_sign_tip);
      sKeys.put("layout/popup_tips_0", com.selbetra.whisperparty.R.layout.popup_tips);
      sKeys.put("layout/popup_topic_add_0", com.selbetra.whisperparty.R.layout.popup_topic_add);
      sKeys.put("layout/popup_voice_0", com.selbetra.whisperparty.R.layout.popup_voice);
      sKeys.put("layout/popup_welcome_robot_0", com.selbetra.whisperparty.R.layout.popup_welcome_robot);
      sKeys.put("layout/view_emote_0", com.selbetra.whisperparty.R.layout.view_emote);
      sKeys.put("layout/view_gift_desc_0", com.selbetra.whisperparty.R.layout.view_gift_desc);
      sKeys.put("layout/view_login_foot_0", com.selbetra.whisperparty.R.layout.view_login_foot);
      sKeys.put("layout/view_login_head_0", com.selbetra.whisperparty.R.layout.view_login_head);
      // This is the last of the 282 keys, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout
      // present in that table but missing here would still bind through getDataBinder, but
      // getLayoutId would return 0 for its tag.
      sKeys.put("layout/view_moment_record_0", com.selbetra.whisperparty.R.layout.view_moment_record);
    }
  }
}
