/*
 * Runs one SUD mini-game session for a room. getCode fetches a code from SUDGameRepository and
 * stores it in tempToken, then initSdk starts SudMGP; on success loadMG registers the game-state
 * listener, builds load parameters from gameInfo and the current user, and loads the game. During
 * loading the SDK asks for view size and config, answered by setGameSize and gameConfig, while
 * state callbacks update captainUserId and isPlaying and publish UI events on eventFlow. gameInfo,
 * top and bottom should be set before getCode, because loadMG and setGameSize read them; unInitSdk
 * tears the game down and then releases the SDK.
 */
package com.selbetra.whisperparty.room.sud

import android.app.Activity
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.selbetra.whisperparty.base.ext.loge
import com.selbetra.whisperparty.room.bean.RoomGameInfo
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.sud.decorator.SudFSMMGDecorator
import com.selbetra.whisperparty.room.sud.decorator.SudFSMMGListener
import com.selbetra.whisperparty.room.sud.decorator.SudFSTAPPDecorator
import com.selbetra.whisperparty.room.sud.model.GameConfigModel
import com.selbetra.whisperparty.room.sud.model.GameViewInfoModel
import com.selbetra.whisperparty.room.sud.state.SudMGPMGState
import com.selbetra.whisperparty.room.utils.CloseableCoroutineScope
import com.google.gson.Gson
import com.hjq.toast.Toaster
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import okhttp3.internal.toLongOrDefault
import tech.sud.mgp.core.ISudFSMStateHandle
import tech.sud.mgp.core.ISudListenerInitSDK
import tech.sud.mgp.core.SudLoadMGParamModel
import tech.sud.mgp.core.SudMGP

/**
 * SUD管理
 */
object SUDGameManger {
    private const val TAG = "SUDGameManger"

    //sud AppID和AppKey
    private const val appId = "YOUR_SUD_APP_ID"
    private const val appKey = "YOUR_SUD_APP_KEY"

    //是否是测试环境
    private const val isTestEnv = false

    //应用内游戏Token
    internal var tempToken: String = ""

    //初始化失败后是否已重试
    private var initRetried: Boolean = false

    //当前游戏配置信息
    var gameInfo: RoomGameInfo? = null

    //房间ID
    internal var mRoomId: String = ""

    //游戏ID
    internal var mGameId: String = ""

    // 游戏区域上边距
    var top: Int = 0

    // 游戏区域下边距
    var bottom: Int = 0

    //队长id
    internal var captainUserId: String? = null

    //游戏是否进行中
    internal var isPlaying: Boolean = false

    //协程
    private val sudScope = CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    //游戏事件
    internal val flowInner = MutableSharedFlow<SudGameEnum>(0, 1)
    /**
     * Read-only view for collectors. With no replay, a collector only sees events sent after it
     * subscribes; the extra buffer of one lets tryEmit from the non-suspending SDK callbacks hand
     * off an event without waiting for a slow collector.
     */
    val eventFlow: SharedFlow<SudGameEnum> = flowInner.asSharedFlow()

    //游戏协议装饰类
    private val sudFSTAPPDecorator by lazy { SudFSTAPPDecorator() }
    /**
     * Receives game-to-app state callbacks and is passed to SudMGP.loadMG, while the APP decorator
     * keeps the handle that loadMG returns for app-to-game calls such as destroyMG.
     */
    internal val sudFSMMGDecorator by lazy { SudFSMMGDecorator() }

    //请求sdk的code
    fun getCode(activity: Activity, delay: Long = 0) {
        // A failure of the delay or the repository call ends up in this handler as a toast; the
        // scope's SupervisorJob keeps that failure from cancelling other coroutines launched in
        // sudScope.
        sudScope.launch(CoroutineExceptionHandler { _, throwable ->
            Toaster.show("getCode: ${throwable.message}")
        }) {
            // The default of 0 runs at once; the init retry path passes 1200 ms.
            delay(delay)
            val request = SUDGameRepository.getSudCode()
            tempToken = request.code
            // Init starts only after tempToken is stored, because loadMG sends tempToken as the
            // load code.
            initSdk(activity)
        }
    }

    //添加AI
    fun addRobot() {
        sudScope.launch(CoroutineExceptionHandler { _, throwable ->
            Toaster.show("addRobot: ${throwable.message}")
        }) {
            // Uses the IDs stored by loadMG, so before the first load they are still empty
            // strings.
            SUDGameRepository.addGameAI(mRoomId, mGameId)
        }
    }

    //初始化SDK
    internal fun initSdk(activity: Activity) {
        SudMGP.initSDK(
            activity,
            appId,
            appKey,
            isTestEnv,
            object : ISudListenerInitSDK {
                override fun onSuccess() {
                    "initSdk onSuccess".loge(TAG)
                    // Clearing the flag after a success lets a later init failure retry once more.
                    initRetried = false
                    loadMG(activity)
                }

                override fun onFailure(code: Int, message: String?) {
                    "initSdk onFailure code: $code message: $message".loge(TAG)
                    // A failed init fetches a fresh code after 1200 ms and initialises again once,
                    // unless the activity is finishing; a second failure stops.
                    if (!initRetried && !activity.isFinishing) {
                        initRetried = true
                        getCode(activity, 1200)
                    } else {
                        initRetried = false
                    }
                }
            })
    }

    //注销SDK
    fun unInitSdk() {
        destroy()
        // The game is destroyed through the APP decorator before the SDK itself is uninitialised.
        SudMGP.uninitSDK(null)
    }

    fun destroy() {
        sudFSTAPPDecorator.destroyMG()
    }

    //加载游戏
    fun loadMG(activity: Activity) {

        sudFSMMGDecorator.apply {
            setSudFSMMGListener(object : SudFSMMGListener {
                override fun onGameStarted() {
                    "sud onGameStarted".loge(TAG)
                }

                override fun onGameDestroyed() {
                    "sud onGameDestroyed".loge(TAG)
                }

                override fun onExpireCode(handle: ISudFSMStateHandle?, dataJson: String?) {
                    "sud onExpireCode dataJson: $dataJson".loge(TAG)
                }

                override fun onGetGameViewInfo(handle: ISudFSMStateHandle?, dataJson: String?) {
                    setGameSize(handle)
                }

                override fun onGetGameCfg(handle: ISudFSMStateHandle?, dataJson: String?) {
                    gameConfig(handle)
                }

                override fun onGameMGCommonGameState(
                    handle: ISudFSMStateHandle?,
                    model: SudMGPMGState.MGCommonGameState?
                ) {
                    // 游戏状态改变回调
                    isPlaying = (model?.gameState ?: -1) == 0
                    // Only the captain gets robot-option updates when the game state changes;
                    // other users get nothing here.
                    if (captainUserId == RoomManager.currentUserId.toString()) {
                        flowInner.tryEmit(SudGameEnum.GameShowRobotOption(isPlaying))
                    }
                }

                override fun onPlayerMGCommonPlayerCaptain(
                    handle: ISudFSMStateHandle?,
                    userId: String?,
                    model: SudMGPMGState.MGCommonPlayerCaptain?
                ) {
                    // The captain is read back from the decorator, not from the userId argument.
                    // The captain gets the option matching isPlaying; everyone else gets false.
                    captainUserId = sudFSMMGDecorator.getCaptainUserId()
                    if (captainUserId == RoomManager.currentUserId.toString()) {
                        flowInner.tryEmit(SudGameEnum.GameShowRobotOption(isPlaying))
                    } else {
                        flowInner.tryEmit(SudGameEnum.GameShowRobotOption(false))
                    }
                }

                override fun onPlayerMGCommonSelfClickGamePlayerIcon(
                    handle: ISudFSMStateHandle?,
                    userId: String?,
                    model: SudMGPMGState.MGCommonSelfClickGamePlayerIcon?
                ) {
                    // A uid of "25" parses to 25 and shows the card; "7" gives 7 and is skipped; a
                    // non-numeric or null uid becomes 0 and is skipped too.
                    val uid = model?.uid?.toLongOrDefault(0) ?: 0
                    //uid大于12时展示用户卡片
                    if (uid > 12) {
                        flowInner.tryEmit(SudGameEnum.GameUserCard(model?.uid.toString()))
                    }
                }

                override fun onGameMGCommonPlayerRoleId(
                    handle: ISudFSMStateHandle?,
                    model: SudMGPMGState.MGCommonPlayerRoleId?
                ) {
                    super.onGameMGCommonPlayerRoleId(handle, model)
                }

                override fun onGameMGCommonSelfHeadphone(
                    handle: ISudFSMStateHandle?,
                    model: SudMGPMGState.MGCommonSelfHeadphone?
                ) {
                    // 扬声器开关回调
                    "onGameMGCommonSelfHeadphone 扬声器 model: ${model?.isOn.toString()}".loge(TAG)
                }

                override fun onGameMGCommonSelfMicrophone(
                    handle: ISudFSMStateHandle?,
                    model: SudMGPMGState.MGCommonSelfMicrophone?
                ) {
                    // 麦克风开关回调
                    "onGameMGCommonSelfMicrophone 麦克风 model: ${model?.isOn.toString()}".loge(TAG)
                }
            })
        }
        SudMGP.getCfg().setShowLoadingGameBg(true)  // 是否显示加载背景
        SudMGP.getCfg().setShowCustomLoading(false)  // 是否显示自定义加载


        // IDs are stored here so addRobot later works on the same room and game.
        mRoomId = gameInfo?.roomId.toString()
        mGameId = gameInfo?.gameId.toString()
        val param = SudLoadMGParamModel().apply {
            this.activity = activity
            userId = RoomManager.currentUserId.toString()
            roomId = mRoomId
            code = tempToken
            // The game ID is parsed to a long, falling back to 0 when it is not a number.
            mgId = mGameId.toLongOrDefault(0)
            language = "zh-CN"
        }
        // A null result means the load was refused, so the user is told and the SDK is released;
        // otherwise the game view is emitted for the UI to attach.
        val sudFSTAPP = SudMGP.loadMG(param, sudFSMMGDecorator)
        if (sudFSTAPP == null) {
            Toaster.show("${gameInfo?.gameName} load failed, plz check params.")
            unInitSdk()
        } else {
            val gameView: View = sudFSTAPP.gameView //获取游戏View
            flowInner.tryEmit(SudGameEnum.GameLoadSuccess(gameView))
        }
        // The returned handle, null included, is kept in the APP decorator that destroy later acts
        // on.
        sudFSTAPPDecorator.setISudFSTAPP(sudFSTAPP)
    }

    //游戏尺寸
    internal fun setGameSize(handle: ISudFSMStateHandle?) {
        // The view size is the full screen, and the game rectangle is inset by the top and bottom
        // values the caller set beforehand.
        val model = GameViewInfoModel().apply {
            ret_code = 0
            view_size.width = ScreenUtils.getScreenWidth()  // 游戏宽
            view_size.height = ScreenUtils.getScreenHeight()  // 游戏高
            // 30 dp is converted to pixels and added to top; with top 200 px and density 3 this
            // gives 200 + 90 = 290.
            view_game_rect.top = top + SizeUtils.dp2px(30f)
            view_game_rect.bottom = bottom
        }
        // The model goes back to the SDK as JSON through the handle; with a null handle no reply
        // is sent.
        handle?.success(Gson().toJson(model))
    }

    //游戏设置
    internal fun gameConfig(handle: ISudFSMStateHandle?) {
        val model = GameConfigModel().apply {
            gameMode = 1
            ui.lobby_game_setting.hide = true  // 隐藏游戏设置按钮
            ui.ping.hide = true//隐藏游戏内的 ping
            ui.version.hide = true //隐藏游戏版本号
        }
        // Answers the SDK's config request in the same JSON way, hiding the lobby settings button,
        // the ping display and the version label.
        handle?.success(Gson().toJson(model))
    }

}
