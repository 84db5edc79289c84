/*
 * Builds the addresses of the app's H5 pages by joining a host, one of three page bases and a
 * route. The host is the stored H5_HEAD value, or the built-in localH5HeadUrl when none is stored,
 * and it is fixed once when the object is first used; the project, output and activity bases each
 * add their path to it. Properties append a route constant, functions also append an id or query
 * values, and the *Complete properties use the built-in host instead.
 */
package com.selbetra.whisperparty.base.mmkv

import android.text.TextUtils
import com.blankj.utilcode.util.StringUtils

/**
 * Public so InitData.setH5Url can write the host under the same key that baseH5HeadUrl reads.
 */
const val H5_HEAD = "H5_HEAD"
private const val H5_BODY_PROJECT = "/h5/modules/project/index.html#/"
private const val H5_BODY_OUTPUT = "/h5/modules/output/index.html#/"
private const val H5_BODY_ACTIVITY = "/h5/activity/project/index.html#/"
private const val USER_PROTOCOL = "h5Page?id=android_userprotocol"
private const val CHILDREN_PROTECT = "h5Page?id=ChildrenPrivacyProtection"
private const val PRIVACY = "h5Page?id=android_privacy"
private const val GUILD_PROTOCOL = "h5Page?id=guildProtocol"
private const val H5_SDK = "h5Page?id=android_SDK"
private const val MINOR_PROTECTION_PLAN = "h5Page?id=minorProtectionPlan"
private const val CANCELLATION_AGREEMENT = "h5Page?id=cancellationAgreement"
private const val RECHARGE_PROTOCOL = "h5Page?id=rechargeProtocol"
private const val COMMUNITY_NORMS = "h5Page?id=communityNorms"
private const val CERTIFICATION_HELP = "identityFinancial"
private const val LIVE_BROADCAST_PROTOCOL = "h5Page?id=liveBroadcastProtocol"
private const val WALLET = "wallet"
private const val BILL = "bill/golden?type=1"
private const val NOT_CODE = "h5Page?id=notCode"
private const val GUILD_TOP = "guildTop"
private const val MY_LEVEL = "myLevel"
private const val SKILL_APPLY = "skillApply"
private const val LOG_OFF = "logOff/index"
private const val WISE_MAN = "wiseMan/index"
/**
 * Already a full address, so appCustomerService returns it without any host or base.
 */
private const val APP_CUSTOMER_SERVICE = "https://wpa1.qq.com/PLACEHOLDER?_type=wpa&qidian=true"
private const val CONTACT = "setup/help"
private const val GIFT_BAG = "giftExchange"
private const val GIFT_BAG_MY = "giftExchange/my"
/**
 * Ends in '?' because getRoomShare appends its first parameter directly after it.
 */
private const val ROOM_SHARE = "sharePage?"
private const val COLOR_DESC = "carnival/rule"//进房专属色彩规则
private const val LUCKY_DESC = "carnival/explain"//幸运飘色规则
private const val ROOM_STREAM = "room/flowWater/index"//房间流水
/**
 * Routes ending in '=' get their id appended directly, as getMyGuild, getGuildDetails,
 * getMomentWeb, getMedalDetail, getRoomOperate and getRoomMvp do.
 */
private const val GUILD_MY = "guildMe?guildId="//我的战队
private const val GUILD_DETAILS = "guildCard?&guildId="//公会详情
private const val ROOM_HOUR = "h5Page?id=descriptionHourChart"//房间时长排行榜规则
private const val PLATFORM_RANKING = "platformRanking"//平台排行榜
private const val VIP_CARD = "h5Page?id=VIPCardDescription"//vip特权列表
private const val WISE_RECORD = "wiseMan/record"//认心话记录
private const val INFORMATION = "h5Page?id=personalInformation"//个人资料
private const val MOMENT_WEB = "shareDynamicPage?momentId="//动态页面
private const val STARS_RULE = "adventure/rule"//星空奇遇规则
private const val WANDER_RULE = "wander/rule"//漫游天际规则
private const val FOOD_RULE = "fineFood/rule"//寻鲜美味规则
private const val WISE_MAN_DETAILS = "h5Page?id=ExpertExplain"//认心话规则
private const val MEDAL_DETAILS = "medal/detail?classId="//勋章详情
private const val ROOM_OPERATE = "room/operation/record?roomId="//房间运营管理中心
private const val SPIRIT_EXCHANGE = "spirit/index"//虚拟装备商城列表
private const val SPIRIT_RULE = "spirit/rule"//虚拟装备规则
private const val ROOM_MVP = "room/theRichest/index?roomId="//房间富豪榜

/**
 * h5 跳转
 */
object H5UrlHelper {

    /**
     * Fallback host when no H5_HEAD value is stored, and the fixed host of every *Complete
     * address.
     */
    private const val localH5HeadUrl = "http://api.h5host.example"
    /**
     * Evaluated once when the object initializes, so an H5_HEAD value written later only shows up
     * after the process restarts; an empty stored string also falls back to localH5HeadUrl.
     */
    private val baseH5HeadUrl =
        if (!TextUtils.isEmpty(MMKVHelper.init.getString(H5_HEAD))) MMKVHelper.init.getString(H5_HEAD) else localH5HeadUrl

    /**
     * The three bases are also fixed at initialization, so every getter below reuses the same
     * host.
     */
    private val h5MmkvProject = baseH5HeadUrl + H5_BODY_PROJECT
    private val h5MmkvOutput = baseH5HeadUrl + H5_BODY_OUTPUT
    private val h5MmkvActivity = baseH5HeadUrl + H5_BODY_ACTIVITY

    /**
     * A compile-time constant on the built-in host, so userProtocolComplete, childrenComplete and
     * privacyComplete ignore the stored H5_HEAD.
     */
    private const val h5Complete =
        localH5HeadUrl + H5_BODY_PROJECT//完整访问地址

    /**
     * Appends params directly to the activity base, so params must carry the route and any query
     * string.
     */
    fun getMomentActivity(params: String): String {
        return h5MmkvActivity + params
    }

    /**
     * Same route as userProtocolComplete but on the stored host; privacy and privacyComplete
     * differ the same way.
     */
    val userProtocol
        get() = h5MmkvProject + USER_PROTOCOL

    //用户协议完整版
    val userProtocolComplete
        get() = h5Complete + USER_PROTOCOL

    //儿童隐私政策
    val childrenComplete
        get() = h5Complete + CHILDREN_PROTECT

    //隐私政策完整版
    val privacyComplete
        get() = h5Complete + PRIVACY

    val privacy
        get() = h5MmkvProject + PRIVACY

    //公会协议
    val guildProtocol
        get() = h5MmkvProject + GUILD_PROTOCOL

    //第三方SDK列表
    val h5Sdk
        get() = h5MmkvProject + H5_SDK

    //未成年人保护计划
    val minorProtectionPlan
        get() = h5MmkvProject + MINOR_PROTECTION_PLAN

    //注销协议
    val cancellationAgreement
        get() = h5MmkvProject + CANCELLATION_AGREEMENT

    //充值协议
    val rechargeProtocol
        get() = h5MmkvProject + RECHARGE_PROTOCOL

    //社区规范
    val communityNorms
        get() = h5MmkvProject + COMMUNITY_NORMS

    //认证帮助中心
    val certificationHelp
        get() = h5MmkvProject + CERTIFICATION_HELP

    //直播间隐私协议
    val liveBroadcastProtocol
        get() = h5MmkvProject + LIVE_BROADCAST_PROTOCOL

    //充值页面
    val wallet
        get() = h5MmkvOutput + WALLET

    //Bill
    val bill
        get() = h5MmkvOutput + BILL

    //兑换页面,领取色雾
    val notCode
        get() = h5MmkvProject + NOT_CODE

    //公会Top
    val guildTop
        get() = h5MmkvProject + GUILD_TOP

    //我的等级
    val myLevel
        get() = h5MmkvProject + MY_LEVEL

    //战队招新-发布技能/申请
    val skillApply
        get() = h5MmkvProject + SKILL_APPLY

    //账号注销
    fun logOff(): String {
        return h5MmkvProject + LOG_OFF
    }

    //权威人仕
    val wiseMan
        get() = h5MmkvProject + WISE_MAN

    //联系我们
    fun appCustomerService(): String {
        return APP_CUSTOMER_SERVICE
    }

    //帮助中心
    val contact
        get() = h5MmkvProject + CONTACT

    //福利大厅
    val giftBag
        get() = h5MmkvProject + GIFT_BAG

    //我的福利
    val giftBagMy
        get() = h5MmkvProject + GIFT_BAG_MY

    //分享房间
    fun getRoomShare(
        shareRoomId: String? = "",
        shareUid: String = "",
        shareId: String? = ""
    ): String {
        // Example: ids "12", "34" and "" give project base +
        // "sharePage?shareRoomId=12&shareUid=34&shareId=", so an empty value still leaves its name
        // in the query.
        return h5MmkvProject + ROOM_SHARE + "shareRoomId=$shareRoomId" +
                "&shareUid=$shareUid" + "&shareId=$shareId"
    }


    //活动 分享 进入房间
    //shareId = UUid如果存在,用来统计分享码
    fun getActivityShare(
        shareUrl: String? = "", shareUid: String = "",
        shareId: String? = ""
    ): String {
        // shareUrl is used twice, as the route after the activity base and as the shareWeb value;
        // shareUrl "event", shareUid "7", shareId "a" give activity base +
        // "event?shareUid=7&shareId=a&shareWeb=event".
        return h5MmkvActivity + shareUrl + "?shareUid=$shareUid" +
                "&shareId=$shareId&shareWeb=$shareUrl"
    }

    //进房专属色彩规则H5
    val colorDesc
        get() = h5MmkvActivity + COLOR_DESC

    //幸运飘色规则
    val luckyDesc
        get() = h5MmkvActivity + LUCKY_DESC

    //跳转房间流水
    val roomStream
        get() = h5MmkvProject + ROOM_STREAM

    //我的公会
    fun getMyGuild(id: String): String {
        return h5MmkvProject + GUILD_MY + id
    }

    //公会详情
    fun getGuildDetails(id: String): String {
        return h5MmkvProject + GUILD_DETAILS + id
    }

    //房间时长排行榜规则
    val hourRole
        get() = h5MmkvProject + ROOM_HOUR

    //平台排行榜
    val platformRanking
        get() = h5MmkvActivity + PLATFORM_RANKING

    //vip特权列表
    val vipCard
        get() = h5MmkvProject + VIP_CARD

    //认心话记录
    val wiseManRecord
        get() = h5MmkvProject + WISE_RECORD

    //个人资料
    val information
        get() = h5MmkvProject + INFORMATION

    //社区动态页面
    fun getMomentWeb(momentId: Long): String {
        // The Long id is appended in decimal, so 42 gives "shareDynamicPage?momentId=42".
        return h5MmkvProject + MOMENT_WEB + momentId
    }

    //星空奇遇规则
    val starsRule
        get() = h5MmkvActivity + STARS_RULE

    //遨游天际规则
    val wanderRule
        get() = h5MmkvActivity + WANDER_RULE

    //寻鲜美味规则
    val foodRule
        get() = h5MmkvActivity + FOOD_RULE

    //认心话规则
    val wiseManDetail
        get() = h5MmkvProject + WISE_MAN_DETAILS

    //勋章详情
    fun getMedalDetail(classId: Long, targetUid: String? = ""): String {
        // StringUtils.isEmpty treats null and "" alike, so either drops targetUid; classId 5 with
        // "u1" gives "medal/detail?classId=5&targetUid=u1", with null just
        // "medal/detail?classId=5".
        return if (StringUtils.isEmpty(targetUid)) h5MmkvProject + MEDAL_DETAILS + classId
        else h5MmkvProject + MEDAL_DETAILS + classId + "&targetUid=$targetUid"
    }

    //房间运营管理中心
    fun getRoomOperate(roomId: String): String {
        return h5MmkvProject + ROOM_OPERATE + roomId
    }

    //虚拟装备商城
    val spiritExchange
        get() = h5MmkvActivity + SPIRIT_EXCHANGE

    //虚拟装备使用规则
    val spiritRule
        get() = h5MmkvActivity + SPIRIT_RULE

    //房间富豪榜
    fun getRoomMvp(roomId: String): String {
        return h5MmkvProject + ROOM_MVP + roomId
    }
}
