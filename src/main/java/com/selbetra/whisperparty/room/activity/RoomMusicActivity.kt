/*
 * Lists the room's music tracks held in RTCStreamManager.musicList, and the title bar's right
 * button opens the scan screen. The list is given to the adapter once at creation and redrawn on
 * each onResume, so coming back from the scan screen refreshes the rows.
 */
package com.selbetra.whisperparty.room.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.ext.loge
import com.selbetra.whisperparty.databinding.ActivityRoomMusicBinding
import com.selbetra.whisperparty.room.adapter.RoomMusicListAdapter
import com.selbetra.whisperparty.room.audio.RTCStreamManager
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

class RoomMusicActivity : BaseActivity<ActivityRoomMusicBinding>() {
    private val adapter = RoomMusicListAdapter(1)
    override fun getLayoutId() = R.layout.activity_room_music

    override fun initCreate() {
        // Fits the title bar under the status bar and uses light status-bar icons.
        ImmersionBar.with(this, false).apply {
            titleBar(binding.titleBar)
            statusBarDarkFont(false)
            init()
        }
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                startActivity(Intent(this@RoomMusicActivity, RoomMusicScanActivity::class.java))
            }
        })

        binding.roomMusicRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.roomMusicRecyclerView.adapter = adapter
        adapter.setNewInstance(RTCStreamManager.musicList)
    }

    override fun onResume() {
        super.onResume()
        RTCStreamManager.musicList.loge()
        // Redraws every row without diffing, because this screen cannot tell which entries changed
        // while it was hidden.
        adapter.notifyDataSetChanged()
    }
}
