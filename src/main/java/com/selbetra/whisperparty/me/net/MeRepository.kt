/*
 * Exposes the signed-in user's server calls as suspend functions on one shared object: profile and
 * labels, attachments, follows, fans and visitors, reports, recharge and wallet, the block list,
 * decorations, settings, account binding, passwords, verification codes, feedback and the update
 * check. Each method puts one matching call on the lazily built apiMe service inside the inherited
 * request block and returns what request yields. Every method except sendSms passes only its own
 * arguments; sendSms also adds two fixed values. Nothing here keeps state between calls apart from
 * the single apiMe instance, and no call order is enforced in this object.
 */
package com.selbetra.whisperparty.me.net

import com.selbetra.whisperparty.base.net.ApiFactory
import com.selbetra.whisperparty.base.net.BaseRepository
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
import com.selbetra.whisperparty.me.bean.MeBean
import com.selbetra.whisperparty.me.bean.ModifyUserBean
import com.selbetra.whisperparty.me.bean.PayBean
import com.selbetra.whisperparty.me.bean.PayChannelBean
import com.selbetra.whisperparty.me.bean.SetUpBean
import com.selbetra.whisperparty.me.bean.ThirdPayBean
import com.selbetra.whisperparty.me.bean.TipsBean
import com.selbetra.whisperparty.me.bean.VisitorBean
import com.selbetra.whisperparty.me.bean.WalletBean
import com.selbetra.whisperparty.me.bean.WalletPayBean

/**
 * Being an object, every caller shares this one instance, and with it the one apiMe service;
 * request comes from BaseRepository.
 */
object MeRepository : BaseRepository() {
    /**
     * Built on first access, not at class load; Kotlin's default lazy is synchronized, so
     * coroutines that reach it at the same time still get one instance. It is public, so code can
     * call ApiMe directly without going through request.
     */
    val apiMe by lazy { ApiFactory.createService(ApiMe::class.java) }

    /**
     * 获取个人信息
     */
    suspend fun getMineInfo(): MeBean {
        // The call runs inside request, the same wrapper every method in this object uses, so any
        // change to how request treats failures affects all of them alike.
        return request { apiMe.getMineInfo() }
    }

    /**
     * 用户可选的标签列表
     */
    suspend fun getUserLabel(): MutableList<TipsBean> {
        return request { apiMe.getUserLabel() }
    }

    /**
     *编辑用户信息
     */
    suspend fun modifyUserInfo(
        nick: String?,
        avatar: String?,
        gender: String?,
        birth: String?,
        userDesc: String?,
        labelIds: String?
    ): ModifyUserBean {
        return request {
            // Named arguments are used because all six parameters are String?; passed by position,
            // a swapped pair such as nick and userDesc would still compile.
            apiMe.modifyUserInfo(
                nick = nick,
                avatar = avatar,
                gender = gender,
                birth = birth,
                userDesc = userDesc,
                labelIds = labelIds
            )
        }
    }

    /**
     * 附件管理上传
     */
    suspend fun attachAnnex(
        attach: String,
        duration: String?,
        type: Int
    ): Annex {
        // Passed by position in the order attach, duration, type; only duration may be null.
        return request { apiMe.attachAnnex(attach, duration, type) }
    }

    /**
     * 附件删除
     */
    suspend fun delAnnex(id: Long): String {
        // Like most write calls here, the result is a plain String from request rather than a
        // bean.
        return request { apiMe.delAnnex(id) }
    }


    /**
     *添加关注
     */
    suspend fun addFocus(focusUid: Long): String {
        // addFocus and removeFocus take the same target uid, so the caller chooses the direction
        // by which one it calls.
        return request { apiMe.addFocus(focusUid) }
    }

    /**
     *取消关注
     */
    suspend fun removeFocus(focusUid: Long): String {
        return request { apiMe.removeFocus(focusUid) }
    }

    /**
     *举报
     */
    suspend fun report(
        targetUid: Long,
        reason: String,
        remark: String?,
        attach: String?,
        bizType: Int?
    ): String {
        // remark, attach and bizType may be null and are forwarded as they are; targetUid and
        // reason are required.
        return request { apiMe.report(targetUid, reason, remark, attach, bizType) }
    }

    /**
     *我的粉丝
     */
    suspend fun getFans(pageNum: Int): MutableList<FocusFansBean> {
        // Fans and follows share FocusFansBean, so changing that bean affects both lists; pageNum
        // is forwarded without checks.
        return request { apiMe.getFans(pageNum) }
    }

    /**
     *我的关注
     */
    suspend fun getFocus(pageNum: Int): MutableList<FocusFansBean> {
        return request { apiMe.getFocus(pageNum) }
    }

    /**
     * 我的来访，queryType 默认为 2
     */
    suspend fun getVisitorList(queryType: Int? = 2, pageNum: Int): MutableList<VisitorBean> {
        // Because queryType has a default but comes before pageNum, a caller that omits it must
        // name the page, e.g. getVisitorList(pageNum = 1) sends queryType 2 and page 1.
        return request { apiMe.getVisitorList(queryType, pageNum) }
    }

    /**
     *获取充值渠道列表
     */
    suspend fun getPayChannel(operatorType: Int): MutableList<PayChannelBean> {
        return request { apiMe.getPayChannel(operatorType) }
    }

    /**
     * 申请微信支付
     * @param chargeProdId 充值ID
     */
    suspend fun applyWxPay(chargeProdId: Long, payChannel: String, channelId: Long): PayBean {
        // All three pay calls take the same three arguments but return different types: PayBean
        // here, a String for applyAliPay and ThirdPayBean for applyThirdPay.
        return request { apiMe.applyWxPay(chargeProdId, payChannel, channelId) }
    }

    /**
     * 申请支付宝支付
     * @param chargeProdId 充值ID
     */
    suspend fun applyAliPay(chargeProdId: Long, payChannel: String, channelId: Long): String {
        return request { apiMe.applyAliPay(chargeProdId, payChannel, channelId) }
    }

    /**
     * 申请第三方支付
     * @param chargeProdId 充值ID
     */
    suspend fun applyThirdPay(chargeProdId: Long, payChannel: String, channelId: Long): ThirdPayBean {
        return request { apiMe.applyThirdPay(chargeProdId, payChannel, channelId) }
    }


    /**
     *我的钱包充值查询
     */
    suspend fun queryWalletPayList(): MutableList<WalletPayBean> {
        return request { apiMe.queryWalletPayList() }
    }

    /**
     *查询钱包信息
     */
    suspend fun queryWalletInfo(): WalletBean {
        return request { apiMe.queryWalletInfo() }
    }

    /**
     *我的余额
     */
    suspend fun queryBalance(): BalanceBean? {
        // The only nullable result in this object, so callers must handle a null balance.
        return request { apiMe.queryBalance() }
    }

    /**
     *查询我的拉黑列表
     */
    suspend fun getUserBlockList(pageNumber: Int?, pageSize: Int?): MutableList<BlackBean> {
        // Both paging values may be null and go through unchanged.
        return request { apiMe.getUserBlockList(pageNumber, pageSize) }
    }

    /**
     *拉黑用户
     */
    suspend fun addUserBlock(targetUid: Long): String {
        return request { apiMe.addUserBlock(targetUid) }
    }

    /**
     *解除拉黑
     */
    suspend fun removeUserBlock(targetUid: Long): String {
        return request { apiMe.removeUserBlock(targetUid) }
    }

    /**
     *查询头饰列表
     */
    suspend fun getWearList(pageNumber: Int?): MutableList<AdornWearBean> {
        return request { apiMe.getWearList(pageNumber) }
    }

    /**
     *用户佩戴头饰
     */
    suspend fun toggleWear(userHeadwearId: Long?): String {
        // Every toggle call takes a nullable id and forwards it, so null reaches the service as
        // is.
        return request { apiMe.toggleWear(userHeadwearId) }
    }

    /**
     *查询座驾列表
     */
    suspend fun getCarList(pageNumber: Int?): MutableList<AdornCarBean> {
        return request { apiMe.getCarList(pageNumber) }
    }

    /**
     *用户佩戴座驾
     */
    suspend fun toggleCar(id: Long?): String {
        return request { apiMe.toggleCar(id) }
    }

//评论气泡
    /**
     *查询评论气泡列表
     */
    suspend fun getBubbleList(pageNumber: Int?): MutableList<AdornBubbleBean> {
        return request { apiMe.getBubbleList(pageNumber) }
    }

    /**
     *用户评论气泡
     */
    suspend fun toggleBubble(id: Long?): String {
        return request { apiMe.toggleBubble(id) }
    }

//入场特效

    /**
     *查询入场特效列表
     */
    suspend fun getEntranceList(pageNumber: Int?): MutableList<AdornBubbleBean> {
        // Entrance effects reuse AdornBubbleBean, the same bean as comment bubbles, so a change to
        // that bean changes both lists.
        return request { apiMe.getEntranceList(pageNumber) }
    }

    /**
     *用户入场特效
     */
    suspend fun toggleEntrance(id: Long?): String {
        return request { apiMe.toggleEntrance(id) }
    }

// 声波气泡

    /**
     *查询声波气泡列表
     */
    suspend fun getWaveList(pageNumber: Int?): MutableList<AdornWaveBean> {
        return request { apiMe.getWaveList(pageNumber) }
    }

    /**
     *用户使用声波气泡
     */
    suspend fun toggleWave(id: Long?): String {
        return request { apiMe.toggleWave(id) }
    }

//靓号

    /**
     *查询靓号列表
     */
    suspend fun getPrettyNumList(pageNumber: Int?): MutableList<AdornNumBean> {
        return request { apiMe.getPrettyNumList(pageNumber) }
    }

    /**
     *用户使用靓号
     */
    suspend fun toggleNum(id: Long?): String {
        return request { apiMe.toggleNum(id) }
    }


    //名片

    /**
     *查询名片列表
     */
    suspend fun getBusinessCardList(pageNumber: Int?): MutableList<AdornBusinessCardBean> {
        return request { apiMe.getBusinessCardList(pageNumber) }
    }

    /**
     *用户选择名片
     */
    suspend fun toggleBusinessCard(id: Long?): String {
        return request { apiMe.toggleBusinessCard(id) }
    }


    //铭牌

    /**
     *铭牌列表
     */
    suspend fun getNameplateList(): MutableList<AdornNameplateBean> {
        // Unlike the other decoration lists, this one takes no page number.
        return request { apiMe.getNameplateList() }
    }

    /**
     *制作铭牌
     */
    suspend fun makeNameplate(nameplateId: Int, textDesc: String): String {
        // Nameplate ids are Int, while other decoration ids here are Long.
        return request { apiMe.makeNameplate(nameplateId, textDesc) }
    }

    /**
     *用户佩戴铭牌
     */
    suspend fun userNameplate(nameplateId: Int): String {
        return request { apiMe.userNameplate(nameplateId) }
    }

    /**
     *取消佩戴铭牌
     */
    suspend fun cancelNameplate(): String {
        // Takes no id, so it acts on whatever nameplate the account currently wears.
        return request { apiMe.cancelNameplate() }
    }

/////////////////////////////////////////////////////设置

    /**
     *设置列表
     */
    suspend fun getSetUp(): SetUpBean {
        return request { apiMe.getSetUp() }
    }

    /**
     *设置同城位置展示：true,展示，false隐藏
     */
    suspend fun setLocationStatus(isShow: Boolean): String {
        // true shows the location and false hides it; the Boolean is forwarded unchanged.
        return request { apiMe.setLocationStatus(isShow) }
    }

    /**
     *绑定微信
     */
    suspend fun bindWx(thirdToken: String, unionid: String, openid: String): String {
        // thirdToken, unionid and openid go by position, so all three must be given in this order;
        // bindQq uses the same order.
        return request { apiMe.bindWx(thirdToken,unionid,openid) }
    }

    /**
     *解除绑定微信
     */
    suspend fun unbindWx(): String {
        return request { apiMe.unbindWx() }
    }

    /**
     *绑定qq
     */
    suspend fun bindQq(thirdToken: String, unionid: String, openid: String): String {
        return request { apiMe.bindQq(thirdToken,unionid,openid) }
    }

    /**
     *解除绑定qq
     */
    suspend fun unbindQq(): String {
        return request { apiMe.unbindQq() }
    }

    /**
     *绑定阿里支付账号
     */
    suspend fun bindAliPay(withdrawAccount: String, code: String): String {
        // Takes the account and a verification code, which a caller gets through sendByUser or
        // sendSms.
        return request { apiMe.bindAliPay(withdrawAccount,code) }
    }

    /**
     *设置初始登录密码
     */
    suspend fun setLoginPw(newPasswd: String): String {
        // setLoginPw takes only the new password, setNewLoginPw also needs the old one, and
        // resetLoginPw instead uses a mobile number and code.
        return request { apiMe.setLoginPw(newPasswd) }
    }

    /**
     *登录密码设置（判重）
     */
    suspend fun setNewLoginPw(oldPassword: String, newPasswd: String): String {
        return request { apiMe.setNewLoginPw(oldPassword,newPasswd) }
    }

    /**
     * 登录密码重置
     */
    suspend fun resetLoginPw(mobile: String, code: String, pwd: String): String {
        return request { apiMe.resetLoginPw(mobile, code, pwd) }
    }

    /**
     *设置初始支付密码
     */
    suspend fun setPayPw(newPasswd: String): String {
        return request { apiMe.setPayPw(newPasswd) }
    }

    /**
     *支付密码设置（判重）
     */
    suspend fun setNewPayPw(oldPassword: String, newPasswd: String): String {
        return request { apiMe.setNewPayPw(oldPassword,newPasswd) }
    }

    /**
     * 支付密码重置
     */
    suspend fun resetPayPw(code: String, pwd: String): String {
        // Unlike resetLoginPw, no mobile number is sent, only the code and the new password.
        return request { apiMe.resetPayPw(code, pwd) }
    }

    /**
     * 校验原手机号验证码
     * @param code 验证码
     */
    suspend fun verifyByUser(code: String): String {
        return request { apiMe.verifyByUser(code) }
    }

    /**
     * 重新绑定手机号
     * @param oldMobileCode 旧手机验证码
     * @param bindMobile 新手机号
     * @param bindMobileCode 新手机验证码
     */
    suspend fun reBind(oldMobileCode: String, bindMobile: String, bindMobileCode: String): String {
        // Takes both the old number's code and the new number with its code in one call;
        // verifyByUser checks only the old code.
        return request { apiMe.reBind(oldMobileCode, bindMobile, bindMobileCode) }
    }

    /**
     * 发送手机验证码
     * @param bizType 业务类型
     */
    suspend fun sendByUser(bizType: Int): String {
        return request { apiMe.sendByUser(bizType) }
    }

    /**
     * [sendSms]通用发送验证码，需要传对应的手机号
     */
    suspend fun sendSms(mobile: String): String {
        // The two trailing values are fixed, so every call sends the same ones after the mobile
        // number; other values need a different method.
        return request { apiMe.sendSms(mobile, 9, 1) }
    }

    /**
     * 能否用用户提现比例
     */
    suspend fun canApply(): String {
        return request { apiMe.canApply() }
    }

    /**
     * 检查更新
     */
    suspend fun getVersionInfo(): UpdateInfo {
        return request { apiMe.getVersionInfo() }
    }

    /**
     * 反馈
     */
    suspend fun setFeedBack(
        contact: String,
        reason: String,
        remark: String? = null,
        attach: String? = null
    ): String {
        // remark and attach default to null, so setFeedBack(contact, reason) alone is a valid
        // call.
        return request { apiMe.setFeedBack(contact, reason, remark, attach) }
    }

    /**
     * 获取装扮Tips数据
     */
    suspend fun getAdornTips(): AdornTipsBean {
        return request { apiMe.getAdornTips() }
    }

    /**
     * 清除装扮Tips数据
     * @param type 类型
     */
    suspend fun removeAdornTips(type: String): String {
        // Passed by name as type, so it does not depend on where that parameter sits in
        // ApiMe.removeAdornTips.
        return request { apiMe.removeAdornTips(type=type) }
    }


}
