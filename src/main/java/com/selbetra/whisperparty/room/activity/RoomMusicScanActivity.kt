/*
 * Collects .mp3 files from two fixed folders under the external storage root and shows them in a
 * list. startSearchMusic walks each folder recursively on the calling thread during initCreate and
 * adds one MusicData per match to musicDts. Only after both folders are walked does it hand the
 * filled list to the adapter. A folder that does not exist or cannot be listed adds nothing.
 */
package com.selbetra.whisperparty.room.activity

import android.os.Environment
import androidx.recyclerview.widget.LinearLayoutManager
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.databinding.ActivityRoomMusicScanBinding
import com.selbetra.whisperparty.room.adapter.RoomMusicListAdapter
import com.selbetra.whisperparty.room.audio.MusicData
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import java.io.File

class RoomMusicScanActivity : BaseActivity<ActivityRoomMusicScanBinding>() {

    private val folders = listOf(
        "/Download/QQMusic",
        "/Music/QQMusic"
    )

    private val musicDts = mutableListOf<MusicData>()
    private val adapter = RoomMusicListAdapter(0)
    override fun getLayoutId() = R.layout.activity_room_music_scan

    override fun initCreate() {
        ImmersionBar.with(this, false).apply {
            titleBar(binding.titleBar)
            statusBarDarkFont(false)
            init()
        }
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })

        binding.roomMusicScanRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.roomMusicScanRecyclerView.adapter = adapter
        startSearchMusic()
    }

    private fun startSearchMusic() {
        folders.forEach {
            getFileNames(Environment.getExternalStorageDirectory().path + it)
        }
        adapter.setNewInstance(musicDts)
    }

    private fun getFileNames(path: String) {
        val file = File(path)
        if (!file.exists()) return
        val fileNames: MutableList<String> = java.util.ArrayList()
        getFileNames(file, fileNames)
    }

    private fun getFileNames(file: File, fileNames: List<String>) {
        // listFiles returns null for a path that is unreadable or is not a directory, and that
        // ends this branch quietly.
        val files = file.listFiles() ?: return
        for (f in files) {
            if (f.isDirectory) {
                getFileNames(f, fileNames)
            } else {
                // The match ignores case, so TRACK.MP3 counts too.
                if (f.name.endsWith(".mp3", true)) {
                    // file names are expected as "<part1>-<part2>.mp3"
                    val name = f.name.split(".")[0].split("-")
                    // Song-Singer.mp3 keeps the text before the first dot, Song-Singer, and gives
                    // Song and Singer. A name with no hyphen leaves the second field empty.
                    // a.b-c.mp3 yields only a, because everything after the first dot is dropped.
                    musicDts.add(MusicData(name[0], name.getOrElse(1) { "" }, f.path, true))
                }
            }
        }
    }
}
