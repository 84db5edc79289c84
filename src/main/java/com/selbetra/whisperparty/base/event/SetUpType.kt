package com.selbetra.whisperparty.base.event

/**
 * 设置事件类型
 */
enum class SetUpType {
    /**
     * 绑定手机号
     */
    SET_UP_BIND,

    /**
     * 设置登录密码
     */
    SET_UP_LOGIN_PW,

    /**
     * 修改登录密码
     */
    SET_UP_LOGIN_PW_MODIFY,

    /**
     * 设置支付密码
     */
    SET_UP_PAY_PW,

    /**
     * 修改支付密码
     */
    SET_UP_PAY_PW_MODIFY,

    /**
     * 更改手机号码
     */
    SET_NEW_PHONE
}
