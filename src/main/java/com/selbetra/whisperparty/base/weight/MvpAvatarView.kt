/*
 * Shows an avatar inside a looping animated frame. The constructor inflates the layout, finds both
 * views and starts the asset video at once. setMvpAvatar fills the image later and returns the
 * view for chaining. release ends the frame animation for good.
 */
package com.selbetra.whisperparty.base.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.blankj.utilcode.util.StringUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.room.interfece.VapAnimListener
import com.google.android.material.imageview.ShapeableImageView
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.util.ScaleType

class MvpAvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {
    private var mMvpAvatar: ShapeableImageView? = null
    private var mMvpWear: AnimView? = null

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.view_avatar_mvp, this, true)
        mMvpAvatar = view.findViewById(R.id.mvp_avatar)
        mMvpWear = view.findViewById(R.id.mvp_wear)
        // The completion listener below also restarts playback and resets this loop count first.
        mMvpWear?.setLoop(Int.MAX_VALUE)
        mMvpWear?.setScaleType(ScaleType.FIT_XY)
        mMvpWear?.startPlay(context.assets, "mvp_show.mp4")
        mMvpWear?.setAnimListener(object : VapAnimListener {
            override fun onVideoComplete() {
                //播放之前还原
                mMvpWear?.setLoop(Int.MAX_VALUE)
                mMvpWear?.startPlay(context.assets, "mvp_show.mp4")
            }
        })
    }

    //设置头像
    fun setMvpAvatar(avatar: String): MvpAvatarView {
        // Returns early when the layout lacks the avatar view, which the !! calls below rely on.
        if (mMvpAvatar == null) return this
        // An empty string shows the ic_no_mvp placeholder, and a .gif suffix in any letter case
        // goes to the GIF loader. Anything else loads with the view's current width, which is 0
        // before the first layout pass.
        if (StringUtils.isEmpty(avatar))
            mMvpAvatar?.setImageResource(R.drawable.ic_no_mvp)
        else if (avatar.endsWith(".gif", true))
            ImageLoadUtil.loadGif(avatar, mMvpAvatar!!)
        else ImageLoadUtil.loadParamsImage(avatar, mMvpAvatar!!, mMvpAvatar!!.width.toFloat())
        return this
    }

    /**
     * Nulling the field turns the listener's restart into a no-op.
     */
    fun release() {
        mMvpWear?.stopPlay()
        mMvpWear = null
    }
}
