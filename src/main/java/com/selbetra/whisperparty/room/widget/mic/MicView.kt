package com.selbetra.whisperparty.room.widget.mic

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.databinding.LayoutMicViewBinding
import com.selbetra.whisperparty.room.attach.attachment.PublicMsgEmotion
import com.selbetra.whisperparty.room.bean.MicUser
import com.selbetra.whisperparty.room.bean.RoomMicInfo
import com.selbetra.whisperparty.room.enums.RoomMicModelEnum
import com.selbetra.whisperparty.room.enums.UserRoleType
import me.jessyan.autosize.utils.AutoSizeUtils

class MicView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {


    var micModel: RoomMicModelEnum = RoomMicModelEnum.Default

    private var iconMicDef: Int = R.drawable.icon_mic_status_def
    private var iconMicLock: Int = R.drawable.icon_mic_status_lock

    private val iconMicBoss: Int = R.drawable.icon_mic_status_boss
    private var isBossMic = false

    var webpEffect = ""

    var showPosition: Int = -1

    internal lateinit var binding: LayoutMicViewBinding

    private var micSize: Int = 0

    var position: Int = 0

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_mic_view, this, true
        )
        if (attrs != null) {
            val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.MicView)
            micSize = typedArray.getInt(R.styleable.MicView_mic_size, 0)
            // Without the attribute the index is -1; a view built with no attrs keeps 0, micSize 0
            // and showPosition -1.
            position = typedArray.getInt(R.styleable.MicView_mic_position, -1)
            showPosition = typedArray.getInt(R.styleable.MicView_show_mic_position, -1)
            typedArray.recycle()
        }
    }

    fun getShowMicPosition(): Int {
        // -1 means no separate display number was given, so the seat index is shown.
        return if (showPosition == -1) position else showPosition
    }

    private fun isGameMicModel(): Boolean {
        return micModel == RoomMicModelEnum.Game
    }

    private fun isDatingMicModel(): Boolean {
        return micModel == RoomMicModelEnum.Dating
    }

    private fun isAuctionMicModel(): Boolean {
        return micModel == RoomMicModelEnum.Auction
    }

    fun setBossMic(){
        isBossMic = true
    }

    fun initViews() {
        binding.seatAvatar.setHeight(AutoSizeUtils.dp2px(context, micSize.toFloat()))
        setViewSize()
        if (isBossMic){
            cleanBoss()
        }else{
            cleanNormal()
        }
        binding.seatNumber.text = getShowMicPosition().toString()
        if (isDatingMicModel()) {
            cleanDating()
            binding.seatName.visibility = GONE
            binding.seatDatingLayout.visibility = VISIBLE
            // These icons only affect later setMicLock and cleanNormal calls; the avatar set above
            // keeps the earlier icon.
            iconMicDef = R.drawable.icon_mic_dating_def
            iconMicLock = R.drawable.icon_mic_dating_lock
            val layoutParams = binding.seatHeatCount.layoutParams
            (layoutParams as ConstraintLayout.LayoutParams).topMargin =
                -AutoSizeUtils.dp2px(getContext(), 8f)
            binding.seatHeatCount.layoutParams = layoutParams
        }else if (isAuctionMicModel()){
            // In auction mode seat 1 gets the guest icon, all other seats the normal one.
            if (position == 1) {
                iconMicDef = R.drawable.icon_mic_auction_guest_def
            }else{
                iconMicDef = R.drawable.icon_mic_auction_def
            }
        }
    }

    fun showHeatCount(isVisible: Boolean) {
        // The dating host seat (index 0) keeps its heat count hidden, as set in cleanDating.
        if (position ==0 && isDatingMicModel()){
            return
        }
        binding.seatHeatCount.visibility = if (isVisible) VISIBLE else INVISIBLE
    }

    fun setHeadCount(heatCount: String) {
        binding.seatHeatCount.text = heatCount
    }

    fun setMicMute(isMute: Boolean) {
        if (isMute) {
            binding.seatStatus.setImageResource(R.drawable.icon_seat_mute_read)
            binding.seatStatus.visible()
        } else {
            binding.seatStatus.gone()
        }
    }

    fun setMicLock(isLock: Boolean) {

        if (isLock) {
            // A locked seat shows the lock icon even for the boss seat.
            setAvatarResource(iconMicLock)
        } else {
            if (isBossMic){
                setAvatarResource(iconMicBoss)
            }else{
                setAvatarResource(iconMicDef)
            }
        }
    }

    private fun removeEmotionCall() {
        Glide.with(this).clear(binding.seatAvatarEmotion)
        removeCallbacks(emotionRunnable)
        (binding.seatAvatarEmotion.drawable as? GifDrawable)?.stop()
        binding.seatAvatarEmotion.setTag(null)
    }

    private val emotionRunnable = Runnable {
        binding.seatAvatarEmotion.gone()
    }

    fun playEmotion(emotion: PublicMsgEmotion) {
        // Clears the previous emotion's load, pending hide and running GIF so its timer cannot
        // hide this new emotion.
        removeEmotionCall()
        binding.seatAvatarEmotion.visible()
        if (emotion.type == 2) {
            ImageLoadUtil.loadTimeGif(
                emotion.gifUrl, emotion.cycles ?: 1, binding.seatAvatarEmotion
            ) {
                // Type 2 plays the GIF for its cycles, then shows resultPic and hides it 2 s
                // later; with no resultPic the view keeps the GIF's last state.
                emotion.resultPic?.let { pic ->
                    Glide.with(this).load(ImageLoadUtil.urlTransform(pic))
                        .into(binding.seatAvatarEmotion)
                    postDelayed(emotionRunnable, 2000L)
                }
            }
        } else {
            // A GIF hides itself when its cycles end; anything else shows picUrl for a fixed 2 s.
            if (emotion.gifUrl.endsWith(".gif", true)) {
                ImageLoadUtil.loadTimeGif(
                    emotion.gifUrl, emotion.cycles ?: 1, binding.seatAvatarEmotion
                ) {
                    binding.seatAvatarEmotion.gone()
                }
            } else {
                ImageLoadUtil.loadImage(binding.seatAvatarEmotion, emotion.picUrl)
                postDelayed(emotionRunnable, 2000L)
            }
        }
    }

    fun setMicUser(data: RoomMicInfo) {
        // A seat with no userinfo is left unchanged; call cleanMic to reset it.
        data.userinfo?.let { micUser ->
            setMicMute(data.isMute())
            setUserMicTag(micUser)
            val isOpen = micUser.nameStyle.style?.toInt() == 1
            openNameStyle(isOpen)
            setAvatar(micUser.avatar)
            setUserHeadWear(micUser.headwear?.pic, micUser.headwear?.effect)
            // If soundwave is null this stores the text "null", not an empty string.
            webpEffect = micUser.soundwave?.effect.toString()
            binding.seatAvatar.setWave(false)
            binding.seatHeatCount.text = micUser.giftValue.toString()
            binding.seatName.text = micUser.nick

            if (isBossMic){
                binding.ivBoss.visibility = VISIBLE
                binding.seatNumber.visibility = GONE
                binding.seatName.setTextColor(ContextCompat.getColor(context, R.color.c_ffe47a))
            }

            if (isDatingMicModel() && position != 0) {
                binding.seatDatingName.visibility = VISIBLE
                var showNick: String? = null
                micUser.nick?.let { name ->
                    if (name.length > 2) {
                        showNick = "${name.substring(0, 2)}..."
                    } else {
                        showNick = name
                    }
                }
                // The text is the shown number, a space and at most two characters of the nick
                // plus "...", e.g. seat 3 with nick "Alexander" gives "3 Al...".
                binding.seatDatingName.text = "${getShowMicPosition()} $showNick"

                // Gender 2 uses the woman background; any other value, including unknown, uses the
                // man one.
                val resId = when (micUser.gender) {
                    2 -> R.drawable.icon_dating_woman
                    else -> R.drawable.icon_dating_man
                }
                binding.seatDatingBg.setBackgroundResource(resId)
            }
        }
    }

    private fun openNameStyle(isOpen: Boolean) {
        if (isOpen) {
            binding.seatName.start()
        } else {
            binding.seatName.cancel()
        }
    }

    private fun setUserMicTag(user: MicUser) {
        val userRole = UserRoleType.getUserRole(user.role)
        val resId = when (userRole) {
            UserRoleType.MANAGER -> {
                R.drawable.icon_user_mannager
            }

            UserRoleType.SUPER_MANAGER -> {
                R.drawable.icon_user_super
            }

            UserRoleType.CREATOR -> {
                R.drawable.icon_user_create
            }

            else -> {
                -1
            }
        }

        // Roles without their own icon fall back to the guest card icon, hidden when the card or
        // its icon is absent.
        if (resId == -1) {
            if (user.guestCard != null) {
                if (StringUtils.isEmpty(user.guestCard.icon)) {
                    binding.seatTitle.gone()
                } else {
                    binding.seatTitle.visible()
                    ImageLoadUtil.loadParamsNoImage(
                        user.guestCard.icon, binding.seatTitle, 14f, 14f
                    )
                }
            } else {
                binding.seatTitle.gone()
            }
        } else {
            // The game model never shows role tags.
            if (isGameMicModel()) {
                binding.seatTitle.gone()
            } else {
                // Clears any pending guest card load so it cannot overwrite the role icon.
                ImageLoadUtil.clear(binding.seatTitle)
                binding.seatTitle.setBackgroundResource(resId)
                binding.seatTitle.visible()
            }
        }
    }

    private fun setViewSize() {
        // Posted so it runs after the view is attached and laid out.
        post(Runnable {
            binding.seatName.setVisibility(
                if (isGameMicModel()) GONE else VISIBLE
            )
            // The mute icon is a square 40% of micSize, e.g. micSize 60 gives 24 dp.
            val width = micSize * 0.4
            val layoutParams: ConstraintLayout.LayoutParams =
                binding.seatStatus.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = AutoSizeUtils.dp2px(context, width.toFloat())
            layoutParams.height = AutoSizeUtils.dp2px(context, width.toFloat())
            binding.seatStatus.layoutParams = layoutParams
        })

    }

    fun cleanMic(isMute: Boolean, isLock: Boolean) {
        // Stops the name style animation that setMicUser may have started.
        binding.seatName.cancel()
        if (isBossMic){
            cleanBoss()
        }else{
            cleanNormal()
        }
        if (isDatingMicModel()) {
            cleanDating()
        }
        binding.seatTitle.gone()
        removeEmotionCall()
        setMicMute(isMute)
        // Lock is applied last so the lock icon replaces the default or boss avatar set by the
        // clean step above.
        setMicLock(isLock)
    }

    private fun cleanBoss(){
        setAvatarResource(iconMicBoss)
        binding.ivBoss.visibility = VISIBLE
        binding.seatNumber.visibility = GONE

        binding.seatHeatCount.text = "0"
        binding.seatName.text = "点击上座"
        binding.seatName.setTextColor(ContextCompat.getColor(context, R.color.c_ffe47a))
        binding.seatAvatar.setWave(false)
        binding.seatAvatar.setHeadWear(null, null)
    }

    private fun cleanNormal(){
        setAvatarResource(iconMicDef)
        binding.seatDatingName.text = "${getShowMicPosition()} 未上座"
        binding.seatName.text = "号麦"
        binding.seatHeatCount.text = "0"
        binding.seatName.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.seatAvatar.setWave(false)
        binding.seatAvatar.setHeadWear(null, null)
    }

    private fun cleanDating() {
        when (position) {
            0 -> {
                binding.seatDatingBg.setBackgroundResource(R.drawable.icon_dating_emcee)
                binding.seatDatingName.visibility = GONE
                binding.seatHeatCount.visibility = GONE
                val layoutParams = binding.seatNameLayout.layoutParams
                (layoutParams as ConstraintLayout.LayoutParams).startToStart = -1
                layoutParams.endToEnd = -1
                layoutParams.topToTop = 0
                layoutParams.startToEnd = R.id.ph_avatar
                binding.seatNameLayout.layoutParams = layoutParams
                binding.seatNumber.visibility = GONE
            }

            in 1..4 -> {
                binding.seatNameLayout.visibility = GONE
                binding.seatDatingBg.setBackgroundResource(R.drawable.icon_dating_woman)
                binding.seatDatingName.text = "${getShowMicPosition()} 未上座"
            }

            else -> {
                binding.seatNameLayout.visibility = GONE
                binding.seatDatingBg.setBackgroundResource(R.drawable.icon_dating_man)
                binding.seatDatingName.text = "${getShowMicPosition()} 未上座"
            }
        }
    }

    fun showMicWave(isShowWave: Boolean) {
        if (isShowWave) {
            // The effect is loaded only when the wave is shown; hiding just turns it off.
            binding.seatAvatar.loadWave(webpEffect)
        }
        binding.seatAvatar.setWave(isShowWave)
    }

    /**
     * 设置头像
     */
    fun setAvatar(url: String?) {
        binding.seatAvatar.setAvatar(url)
    }

    fun setAvatarResource(res: Int) {
        binding.seatAvatar.setAvatarImageResource(res)
    }

    fun setUserHeadWear(picUrl: String?, effect: String?) {
        // Resets the current headwear before applying the new one.
        binding.seatAvatar.setHeadWear(null, null)
        binding.seatAvatar.setHeadWear(picUrl, effect)
    }

    /**
     * Returns the avatar's center in screen pixels, e.g. left 100 and width 60 gives x 130; it is
     * the top-left corner before the view is measured.
     */
    fun getItemCenter(): IntArray {
        val vp: IntArray = IntArray(2)
        binding.seatAvatar.getLocationOnScreen(vp)
        vp[0] = vp[0] + binding.seatAvatar.measuredWidth / 2
        vp[1] = vp[1] + binding.seatAvatar.measuredHeight / 2
        return vp
    }

}
