package com.selbetra.whisperparty.moment.enums

/**
 * 朋友圈菜单
 */
enum class MomentMoreType {
    MORE_PRIVACY,   //谁可以看
    MORE_DELETE,    //删除移除
    MORE_LINK,      //复制链接
    MORE_RULES,         //禁止传播
    MORE_REPORT,    //举报
    /**
     * The last four entries share elsewhere; the earlier ones act on the moment.
     */
    MORE_WX,        //分享微信
    MORE_WX_CIRCLE, //分享朋友圈
    MORE_QQ,        //分享QQ好友
    MORE_QZ         //分享QQ空间
}
