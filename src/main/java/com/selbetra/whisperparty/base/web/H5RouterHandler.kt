/*
 * Turns a router type and value sent from an H5 page into native navigation. handle switches on
 * the int codes declared below. Some codes open a module screen with routerValue converted by
 * JavaUtil.str2long, and some post a ModuleEvent tab index and return to MainActivity. Codes 11
 * and 12 open routerValue as a URL in a full or half screen WebView. Any other code, including 1
 * and 2 which have no constant, treats routerValue as an activity class name.
 */
package com.selbetra.whisperparty.base.web

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.selbetra.whisperparty.activity.MainActivity
import com.selbetra.whisperparty.base.event.ModuleEvent
import com.selbetra.whisperparty.base.event.ModuleEventType
import com.selbetra.whisperparty.base.util.JavaUtil
import com.selbetra.whisperparty.me.provider.MeModuleProvider
import com.selbetra.whisperparty.moment.provider.MomentModuleProvider
import com.selbetra.whisperparty.room.enums.EntryRoomType
import com.selbetra.whisperparty.room.provider.RoomModuleProvider
import org.greenrobot.eventbus.EventBus

/**
 * These numbers are matched directly against the routerType an H5 page sends, so changing one
 * changes where pages that send it navigate.
 */
private const val H5_ROUTER_MAIN = 0//关闭webView，回到首页

private const val H5_ROUTER_MOMENT_DETAILS = 3//动态详情页

private const val H5_ROUTER_ADORN = 4//挂件中心

private const val H5_ROUTER_MOMENT_TAB = 5//关闭挂件中心，回到动态tab

private const val H5_ROUTER_MOMENT_SEND = 6//发布动态

private const val H5_ROUTER_ROOM = 7//房间

private const val H5_ROUTER_PERSONAL = 8//其它人个人资料

private const val H5_ROUTER_INFORMATION = 9//完善资料

private const val H5_ROUTER_PAY_PW = 10//设置支付密码

private const val H5_ROUTER_FULL = 11//全屏webView页面

private const val H5_ROUTER_HALF = 12//半屏webView页面

private const val H5_ROUTER_RECHARGE = 13//充值页

private const val H5_ROUTER_MSG = 14//消息tab

private const val H5_ROUTER_HOME = 15//基地tab

object H5RouterHandler {
    /**
     * 处理H5路由跳转；通用处理方法；
     */
    fun handle(context: Context, routerType: Int, routerValue: String) {
        when (routerType) {
            H5_ROUTER_MAIN -> {//跳转到首页 1个页面跳转 0--关闭
                // finishToActivity closes everything above MainActivity and returns false when
                // MainActivity is not in the stack; only then is a new MainActivity started.
                if (!ActivityUtils.finishToActivity(MainActivity::class.java, false)) {
                    MainActivity.start(context, false)
                }
            }
            H5_ROUTER_MOMENT_DETAILS -> {//动态详情页
                MomentModuleProvider.startMomentDetails(
                    context,
                    JavaUtil.str2long(routerValue),
                    -1
                )
            }
            H5_ROUTER_ADORN -> {//挂件中心
                MeModuleProvider.startMyAdorn(context)
            }
            H5_ROUTER_MOMENT_TAB -> {//关闭挂件中心，跳转到动态tab
                // The tab index is posted before popping back. Unlike code 0, nothing is started
                // when MainActivity is absent; the index is 2 here, 3 for messages and 0 for home.
                EventBus.getDefault().post(ModuleEvent(ModuleEventType.MAIN_INDEX, 2))
                ActivityUtils.finishToActivity(MainActivity::class.java, false)
            }
            H5_ROUTER_MOMENT_SEND -> {//发布动态
                MomentModuleProvider.startMomentSend(context, routerValue)
            }
            H5_ROUTER_ROOM -> {//点击分享跳转到对应的房间
                RoomModuleProvider.entryRoom(
                    context,
                    JavaUtil.str2long(routerValue),
                    EntryRoomType.SHARED.type,
                    -1
                )
            }
            H5_ROUTER_PERSONAL -> {//跳转到个人主页
                MeModuleProvider.startHomePage(context, JavaUtil.str2long(routerValue))
            }
            H5_ROUTER_INFORMATION -> {//完善资料页
                MeModuleProvider.startDateEdit(context)
            }
            H5_ROUTER_PAY_PW -> {//跳转到设置支付密码
                MeModuleProvider.startPayPw(context)
            }
            H5_ROUTER_FULL -> {//是全屏webView页面
                // openUrl only drops a null URL, and routerValue is never null here, so even an
                // empty value starts the screen.
                AppWebActivity.openUrl(context, routerValue)
            }
            H5_ROUTER_HALF -> {//是半屏webView页面
                PopWebActivity.openUrl(context, routerValue)
            }
            H5_ROUTER_RECHARGE -> {//跳转到钱包页面
                MeModuleProvider.startWallet(context)
            }
            H5_ROUTER_MSG -> {//跳转到消息页
                EventBus.getDefault().post(ModuleEvent(ModuleEventType.MAIN_INDEX, 3))
                ActivityUtils.finishToActivity(MainActivity::class.java, false)
            }
            H5_ROUTER_HOME -> {//跳转到基地页
                EventBus.getDefault().post(ModuleEvent(ModuleEventType.MAIN_INDEX, 0))
                ActivityUtils.finishToActivity(MainActivity::class.java, false)
            }
            else -> {//其他类型主要是IM页面和房间页面
                val intent = Intent()
                // routerValue must be the fully qualified name of an activity class in this app's
                // package; an unknown name makes startActivity throw ActivityNotFoundException.
                intent.component = ComponentName(context, routerValue)
                context.startActivity(intent)
            }
        }
    }
}
