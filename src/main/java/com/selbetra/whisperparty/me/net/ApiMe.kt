/*
 * Declares, for Retrofit, the suspend HTTP calls behind the user's own area: wallet and recharge,
 * payment and login passwords, SMS codes, adornment lists and toggles, follows, fans, blocks,
 * visitors, feedback, reports, nameplates and account binding. Each method returns the server
 * payload wrapped in ResponseData. GET calls put their arguments into the URL query, while POST
 * calls marked FormUrlEncoded send them as form fields. The methods hold no shared state, so
 * nothing here fixes a call order; callers and the server keep any order, such as requesting an
 * SMS code before a reset call that takes that code.
 */
package com.selbetra.whisperparty.me.net

import com.blankj.utilcode.util.AppUtils
import com.selbetra.whisperparty.base.net.ResponseData
import com.selbetra.whisperparty.data.UpdateInfo
import com.selbetra.whisperparty.login.bean.Annex
import com.selbetra.whisperparty.me.bean.AdornBubbleBean
import com.selbetra.whisperparty.me.bean.AdornBusinessCardBean
import com.selbetra.whisperparty.me.bean.AdornCarBean
import com.selbetra.whisperparty.me.bean.AdornNameplateBean
import com.selbetra.whisperparty.me.bean.AdornNumBean
import com.selbetra.whisperparty.me.bean.AdornTipsBean
import com.selbetra.whisperparty.me.bean.AdornWaveBean
import com.selbetra.whisperparty.me.bean.AdornWearBean
import com.selbetra.whisperparty.me.bean.BalanceBean
import com.selbetra.whisperparty.me.bean.BlackBean
import com.selbetra.whisperparty.me.bean.FocusFansBean
import com.selbetra.whisperparty.me.bean.HomepageBean
import com.selbetra.whisperparty.me.bean.MeBean
import com.selbetra.whisperparty.me.bean.ModifyUserBean
import com.selbetra.whisperparty.me.bean.PageMomentBean
import com.selbetra.whisperparty.me.bean.PayBean
import com.selbetra.whisperparty.me.bean.PayChannelBean
import com.selbetra.whisperparty.me.bean.SetUpBean
import com.selbetra.whisperparty.me.bean.ThirdPayBean
import com.selbetra.whisperparty.me.bean.TipsBean
import com.selbetra.whisperparty.me.bean.UserMedal
import com.selbetra.whisperparty.me.bean.VisitorBean
import com.selbetra.whisperparty.me.bean.WalletBean
import com.selbetra.whisperparty.me.bean.WalletPayBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Call these only from a coroutine, since every method suspends. Retrofit leaves out null query
 * and field values, so the toggle calls send no id when called with their null default. Paged
 * lists default to page 1, with 10 items for adornments and 20 for relations and moments.
 * getVisitorList sends no pageSize and defaults to queryType 2. Three apply methods post the same
 * three fields to one path and differ only in how the reply is decoded: PayBean, String or
 * ThirdPayBean. getVersionInfo reads the installed app's version code on each call that omits it.
 */
interface ApiMe {

    /**
     * 找回支付密码短信验证
     */
    @GET("/sms/verifyByUser")
    suspend fun verifyByUser(@Query("code") code: String): ResponseData<String>

    /**
     * 重置支付密码
     */
    @POST("/user/wallet/passwd/reset")
    @FormUrlEncoded
    suspend fun resetPayPw(
        @Field("code") code: String,
        @Field("passwd") passwd: String,
    ): ResponseData<String>

    /**
     * 头像挂件 列表
     */
    @GET("/headwear/user/list")
    suspend fun getWearList(
        @Query("pageNumber") pageNumber: Int? = 1,
        @Query("pageSize") pageSize: Int? = 10,
    ): ResponseData<MutableList<AdornWearBean>>

    /**
     * 聊天气泡 列表
     */
    @GET("/bubble/user/list")
    suspend fun getBubbleList(
        @Query("pageNumber") pageNumber: Int? = 1,
        @Query("pageSize") pageSize: Int? = 10,
    ): ResponseData<MutableList<AdornBubbleBean>>

    /**
     * 进场特效 列表
     */
    @GET("/entrance/user/list")
    suspend fun getEntranceList(
        @Query("pageNumber") pageNumber: Int? = 1,
        @Query("pageSize") pageSize: Int? = 10,
    ): ResponseData<MutableList<AdornBubbleBean>>

    /**
     * 名片 列表
     */
    @GET("/business/card/user/list")
    suspend fun getBusinessCardList(
        @Query("pageNumber") pageNumber: Int? = 1,
        @Query("pageSize") pageSize: Int? = 10,
    ): ResponseData<MutableList<AdornBusinessCardBean>>

    /**
     * 座驾 列表
     */
    @GET("/car/user/list")
    suspend fun getCarList(
        @Query("pageNumber") pageNumber: Int? = 1,
        @Query("pageSize") pageSize: Int? = 10,
    ): ResponseData<MutableList<AdornCarBean>>

    /**
     * 声波 列表
     */
    @GET("/soundwave/user/list")
    suspend fun getWaveList(
        @Query("pageNumber") pageNumber: Int? = 1,
        @Query("pageSize") pageSize: Int? = 10,
    ): ResponseData<MutableList<AdornWaveBean>>

    /**
     * 选中/取消声波
     */
    @POST("/soundwave/user/toggle")
    @FormUrlEncoded
    suspend fun toggleWave(@Field("id") id: Long? = null): ResponseData<String>

    /**
     * 选中/取消座驾
     */
    @POST("/car/user/toggle")
    @FormUrlEncoded
    suspend fun toggleCar(@Field("userCarId") id: Long? = null): ResponseData<String>


    /**
     * 选中/取消特殊号码 pid
     */
    @POST("/prettyNumber/user/toggle")
    @FormUrlEncoded
    suspend fun toggleNum(@Field("id") id: Long? = null): ResponseData<String>

    /**
     * 选中/取消聊天气泡
     */
    @POST("/bubble/user/toggle")
    @FormUrlEncoded
    suspend fun toggleBubble(@Field("userBubbleId") id: Long? = null): ResponseData<String>

    /**
     * 选中/取消头像挂件
     */
    @POST("/headwear/user/toggle")
    @FormUrlEncoded
    suspend fun toggleWear(@Field("userHeadwearId") userHeadwearId: Long? = null): ResponseData<String>

    /**
     * 选中/取消进场特效
     */
    @POST("/entrance/user/toggle")
    @FormUrlEncoded
    suspend fun toggleEntrance(@Field("userEntranceId") id: Long? = null): ResponseData<String>

    /**
     * 选中/取消个人名片
     */
    @POST("/business/card/user/toggle")
    @FormUrlEncoded
    suspend fun toggleBusinessCard(@Field("userBusinessCardId") id: Long? = null): ResponseData<String>

    /**
     * 特殊号码 列表 pid
     */
    @GET("/prettyNumber/user/list")
    suspend fun getPrettyNumList(
        @Query("pageNumber") pageNumber: Int? = 1,
        @Query("pageSize") pageSize: Int? = 10,
    ): ResponseData<MutableList<AdornNumBean>>

    /**
     * 我的钱包-查询
     */
    @GET("/user/purse/get")
    suspend fun queryBalance(): ResponseData<BalanceBean>

    /**
     * 获取充值支付方式
     */
    @GET("/charge/channel/list")
    suspend fun getPayChannel(@Query("operatorType") operatorType: Int): ResponseData<MutableList<PayChannelBean>>

    /**
     * 查询手机充值产品列表
     */
    @GET("/charge/prods")
    suspend fun queryWalletPayList(): ResponseData<MutableList<WalletPayBean>>

    /**
     * 获取个人钱包
     */
    @GET("/wallet/query")
    suspend fun queryWallet(): ResponseData<WalletBean>

    /**
     * 充值交易流程申请
     */
    @POST("/charge/pay/apply")
    @FormUrlEncoded
    suspend fun applyWxPay(
        @Field("chargeProdId") chargeProdId: Long,//	int	是	O充值产品ID
        @Field("payChannel") payChannel: String,//	String	否	o充值支付渠道编码
        @Field("channelId") channelId: Long,//	Int	否	o充值支付渠道模板ID
    ): ResponseData<PayBean>

    /**
     * 获取个人钱包
     */
    @GET("/charge/summary/mine")
    suspend fun queryWalletInfo(): ResponseData<WalletBean>

    /**
     * 用户勋章列表 具体看 UserMedal bean
     */
    @GET("/medal/user/list")
    suspend fun userMedalList(@Query("targetUid") targetUid: Long): ResponseData<MutableList<UserMedal>>

    /**
     * 个人钱包
     *@param userId 对方用户编号  	查询对方的钱包信息及余额
     */
    @GET("/wallet/user")
    suspend fun userWallet(@Query("targetUserNo") userId: Long): ResponseData<String>

    /**
     * 绑定提现信息
     */
    @POST("/user/withdraw/alipay/bind")
    @FormUrlEncoded
    suspend fun bindAliPay(
        @Field("withdrawAccount") withdrawAccount: String,//	String	是		提现目标账号(支付宝账户),微信表示为链接id
        @Field("code") code: String,//	String	是		手机验证码
    ): ResponseData<String>

    /**
     * 扫码充值-申请支付宝充值
     */
    @POST("/charge/pay/apply")
    @FormUrlEncoded
    suspend fun applyAliPay(
        @Field("chargeProdId") chargeProdId: Long,//	int	是	O充值产品ID
        @Field("payChannel") payChannel: String,//	String	否	o	充值支付渠道编码
        @Field("channelId") channelId: Long,//	int	否	o	充值支付渠道模板ID
    ): ResponseData<String>

    /**
     * 扫码充值-申请第三方充值
     */
    @POST("/charge/pay/apply")
    @FormUrlEncoded
    suspend fun applyThirdPay(
        @Field("chargeProdId") chargeProdId: Long,//	Long	是	充值产品ID
        @Field("payChannel") payChannel: String,//	String	否	充值支付渠道编码
        @Field("channelId") channelId: Long,//	Long	否	充值支付渠道模板ID
    ): ResponseData<ThirdPayBean>

    /**
     * 设置支付密码
     */
    @POST("/user/wallet/passwd/set")
    @FormUrlEncoded
    suspend fun setPayPw(
        @Field("passwd") passwd: String,    //		String	是		密码
    ): ResponseData<String>

    /**
     * 修改支付密码-原短信
     */
    @POST("/sms/send")
    @FormUrlEncoded
    suspend fun sendSms(
        @Field("mobile") mobile: String,    //		String	是		手机号
        @Field("bizType") bizType: Int,    //		Int	是		业务场景 修改支付密码-原短信6
        @Field("kind") kind: Int,    //		INT	是		1：语音，2：短信,3:发送语音
    ): ResponseData<String>

    /**
     * 找回支付密码短信发送
     */
    @POST("/sms/sendByUser")
    @FormUrlEncoded
    suspend fun sendByUser(
        @Field("bizType") bizType: Int,    //		Int	是		修改支付密码-验证短信4
        @Field("kind") kind: Int? = 1,    //		INT	是		1：语音，2：短信,3:发送语音
    ): ResponseData<String>

    /**
     * 修改支付密码
     */
    @POST("/user/wallet/passwd/modify")
    @FormUrlEncoded
    suspend fun setNewPayPw(
        @Field("oldPasswd") oldPassword: String,    //		String	是		原始密码
        @Field("newPasswd") newPassword: String,    //		String	是		新密码
    ): ResponseData<String>

    /**
     * 设置登录密码
     */
    @POST("/account/pwd/set")
    @FormUrlEncoded
    suspend fun setLoginPw(
        @Field("newPasswd") newPasswd: String,    //		String	是		密码
    ): ResponseData<String>

    /**
     * 设置-用户配置项
     */
    @GET("/user/setup")
    suspend fun getSetUp(): ResponseData<SetUpBean>

    /**
     * 意见反馈登记
     */
    @POST("/feedback/user/report")
    @FormUrlEncoded
    suspend fun setFeedBack(
        @Field("contact") contact: String,    //		String	是		联系方式
        @Field("reason") reason: String,    //		String	是	1	反馈问题
        @Field("remark") remark: String? = null,   //	String	否		说明
        @Field("attach") attach: String? = null,    //		String	否		附件: base64编码内容（用逗号分隔多张图片）
    ): ResponseData<String>

    /**
     * 修改登录密码
     */
    @POST("/account/pwd/modify")
    @FormUrlEncoded
    suspend fun setNewLoginPw(
        @Field("oldPassword") oldPassword: String,    //	String	是		原始密码
        @Field("newPassword") newPassword: String,    //	String	是		新密码
    ): ResponseData<String>

    /**
     * 重置登录密码
     */
    @POST("/account/pwd/reset")
    @FormUrlEncoded
    suspend fun resetLoginPw(
        @Field("mobile") mobile: String,    //	String	是		手机号
        @Field("code") code: String,    //	String	是		手机验证码
        @Field("pwd") pwd: String,    //	String	是		新密码
    ): ResponseData<String>

    /**
     * 重绑手机
     */
    @POST("/user/mobile/reBind")
    @FormUrlEncoded
    suspend fun reBind(
        @Field("oldMobileCode") oldMobileCode: String,    //	String	是		旧手机号+验证码
        @Field("bindMobile") bindMobile: String,    //	String	是		绑定手机号
        @Field("bindMobileCode") bindMobileCode: String,    //	String	是		绑定手机验证码
    ): ResponseData<String>

    /** 绑定微信请求体
     * @param thirdToken 微信access_token
     * @param openid 微信openid
     * @param unionid 微信 union
     */
    @FormUrlEncoded
    @POST("/account/wechat/bind")
    suspend fun bindWx(
        @Field("thirdToken") thirdToken: String,
        @Field("unionid") unionid: String,
        @Field("openid") openid: String,
    ): ResponseData<String>

    /** 绑定QQ
     * @param thirdToken qq access_token
     * @param openid qq openid
     * @param unionid qq union
     */
    @FormUrlEncoded
    @POST("/account/tencent/bind")
    suspend fun bindQq(
        @Field("thirdToken") thirdToken: String,
        @Field("unionid") unionid: String,
        @Field("openid") openid: String,
    ): ResponseData<String>

    /**
     * 获取提示信息集合
     */
    @GET("/product/tips/get")
    suspend fun getAdornTips(): ResponseData<AdornTipsBean>

    /**
     * @param type String 是 302  0：查看努力值；1：勋章说明；3：头像挂件；4：聊天气泡；5：自定义栏目；6：我的名片；7：特殊号码；8：进场特效；9：银行卡提现；10：声波装扮；11：特权；12：男神特権；13：女神特権；14: 狼人场景；15：等级优惠区；
     */
    @POST("/product/tips/remove")
    @FormUrlEncoded
    suspend fun removeAdornTips(@Field("type") type: String): ResponseData<String>


    //用户举报接口
    @POST("/impeach/user/report")
    @FormUrlEncoded
    suspend fun report(
        @Field("targetUid") targetUid: Long,//int	是		被举报用户id
        @Field("reason") reason: String, //String	是		 举报的原因（字符串用,分隔）举报的原因枚举   1.色情低俗	       2.政治敏感	       3.广告、欺诈	       4.人身攻击	       5.违禁品	       6.欺骗行为	       7.侵犯权益	       8.血腥暴力	       9.虚假消息	       10.未成年儿童	       11.不实信息/诈等骗	       12.不当行为	       13.内容侵权	14.欺诈骗钱
        @Field("remark") remark: String?,// String	否		说明
        @Field("attach") attach: String?,// String	否		附件: base64编码内容（用逗号分隔多张图片）
        @Field("bizType") bizType: Int?//Int	是		1 个人用户举报    2 语音房内举报等
    ): ResponseData<String>

    //我的关注列表
    @GET("/user/relation/focus")
    suspend fun getFocus(
        @Query("pageNumber") pageNumber: Int? = 1,
        @Query("pageSize") pageSize: Int? = 20
    ): ResponseData<MutableList<FocusFansBean>>

    //我的粉丝列表
    @GET("/user/relation/fans")
    suspend fun getFans(
        @Query("pageNumber") pageNumber: Int? = 1,
        @Query("pageSize") pageSize: Int? = 20
    ): ResponseData<MutableList<FocusFansBean>>

    /**
     * 获取个人主页
     * @param targetUid 对方用户编号
     */
    @GET("/user/summary/detail")
    suspend fun getPersonalDetail(@Query("targetUid") targetUid: Long): ResponseData<HomepageBean>

    //我的主页动态
    @GET("/moment/mine")
    suspend fun momentMine(
        @Query("pageNumber") pageNumber: Int? = 1,
        @Query("pageSize") pageSize: Int? = 20
    ): ResponseData<MutableList<PageMomentBean>>

    //TA的主页动态
    @GET("/moment/target")
    suspend fun momentTarget(
        @Query("targetUid") targetUid: Long,
        @Query("pageNumber") pageNumber: Int? = 1,
        @Query("pageSize") pageSize: Int? = 20
    ): ResponseData<MutableList<PageMomentBean>>

    //访客列表 queryType 访问类型 1、我访问的 2、访问我的
    @GET("/visitor/user/list")
    suspend fun getVisitorList(
        @Query("queryType") queryType: Int? = 2,
        @Query("pageNumber") pageNumber: Int? = 1,
    ): ResponseData<MutableList<VisitorBean>>

    // 用户编辑自己的个人资料
    @POST("/user/modify")
    @FormUrlEncoded
    suspend fun modifyUserInfo(
        @Field("nick") nick: String?,// 是		昵称，最少2个字符
        @Field("avatar") avatar: String?,// 是		头像地址
        @Field("gender") gender: String?,// 是	1	0：女；1：男
        @Field("birth") birth: String?,// 是		生日
        @Field("userDesc") userDesc: String?,// 是		个人描述
        @Field("labelIds") labelIds: String?,// 否		用户标签集合，逗号分隔
    ): ResponseData<ModifyUserBean>

    //黑名单列表
    @GET("/user/special/black/list")
    suspend fun getUserBlockList(
        @Query("pageNumber") pageNumber: Int?,
        @Query("pageSize") pageSize: Int?,
    ): ResponseData<MutableList<BlackBean>>

    //关注用户
    @POST("/user/relation/addFocus")
    @FormUrlEncoded
    suspend fun addFocus(@Field("focusUid") focusUid: Long): ResponseData<String>

    //取消关注用户
    @POST("/user/relation/removeFocus")
    @FormUrlEncoded
    suspend fun removeFocus(@Field("focusUid") focusUid: Long): ResponseData<String>

    //拉黑用户
    @POST("/user/special/black/add")
    @FormUrlEncoded
    suspend fun addUserBlock(@Field("targetUid") targetUid: Long): ResponseData<String>

    //取消拉黑用户
    @POST("/user/special/black/remove")
    @FormUrlEncoded
    suspend fun removeUserBlock(@Field("targetUid") targetUid: Long): ResponseData<String>

    //隐身设置
    @POST("/user/location/reset/show/status")
    @FormUrlEncoded
    suspend fun setLocationStatus(@Field("isShow") isShow: Boolean): ResponseData<String>

    /**
     * 用户标签
     */

    @GET("/user/label/list")
    suspend fun getUserLabel(): ResponseData<MutableList<TipsBean>>

    /**
     * 获取版本信息
     */
    @GET("/app/version/check")
    suspend fun getVersionInfo(@Query("versionCode") versionCode: Int = AppUtils.getAppVersionCode()): ResponseData<UpdateInfo>

    /**
     * 访问登记
     */
    @POST("/visitor/user/doVisit")
    @FormUrlEncoded
    suspend fun doVisit(@Field("targetUid") targetUid: Long): ResponseData<String>

    //************************我的个人信息附件上传**************************

    /**
     * 个人信息附件
     */
    @POST("/user/attach/add")
    @FormUrlEncoded
    suspend fun attachAnnex(
        @Field("attach") attach: String,// 是		附件地址
        @Field("duration") duration: String?,// 否		视频时长: attach为视频适用
        @Field("type") type: Int,// 是		1：头像；2：背景
    ): ResponseData<Annex>

    //删除个人信息附件
    @POST("/user/attach/del")
    @FormUrlEncoded
    suspend fun delAnnex(
        @Field("id") id: Long,// 是		附件id
    ): ResponseData<String>

    /**
     * 获取我的信息
     */
    @GET("/user/summary/mine")
    suspend fun getMineInfo(
    ): ResponseData<MeBean>

    //是否可申请成为推广达人
    @GET("/user/talent/canApply")
    suspend fun canApply(): ResponseData<String>

    /**
     * 获取所有的铭牌列表
     */
    @GET("/nameplate/user/list")
    suspend fun getNameplateList(): ResponseData<MutableList<AdornNameplateBean>>

    /**
     * 制作铭牌
     */
    @POST("/nameplate/user/make")
    @FormUrlEncoded
    suspend fun makeNameplate(
        @Field("nameplateId") nameplateId: Int,
        @Field("textDesc") textDesc: String,
    ): ResponseData<String>

    /**
     * 取消铭牌
     */
    @POST("/nameplate/user/not/use")
    suspend fun cancelNameplate(): ResponseData<String>


    /**
     * 使用铭牌
     */
    @POST("/nameplate/user/use")
    @FormUrlEncoded
    suspend fun userNameplate(
        @Field("nameplateId") nameplateId: Int,
    ): ResponseData<String>

    /**
     * 解绑微信
     */
    @POST("/account/wechat/unBind")
    suspend fun unbindWx(): ResponseData<String>

    /**
     * 解绑QQ
     */
    @POST("/account/tencent/unBind")
    suspend fun unbindQq(): ResponseData<String>


}
