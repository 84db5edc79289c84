/*
 * Lists music tracks and links each row to RTCStreamManager for playback and for its musicList.
 * With type 0 a track can be added to musicList once; with any other type each row offers a delete
 * that removes it from musicList. Tapping a row plays the track only if it is still on disk, and
 * otherwise marks the track as missing.
 */
package com.selbetra.whisperparty.room.adapter

import android.graphics.Color
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.room.audio.MusicData
import com.selbetra.whisperparty.room.audio.RTCStreamManager
import com.hjq.toast.Toaster

import java.io.File

/**
 * No data list is passed in, so the adapter starts empty until the caller supplies one.
 */
class RoomMusicListAdapter(val type: Int = 0) : BaseQuickAdapter<MusicData, BaseViewHolder>(R.layout.item_music_list) {

    /**
     * These view fields are reassigned on every convert call, so they refer only to the row
     * currently being bound.
     */
    private lateinit var name: TextView
    private lateinit var singer: TextView
    private lateinit var selection: LinearLayout
    private lateinit var added: TextView
    private lateinit var optionImage: ImageView
    private lateinit var option: FrameLayout


    override fun convert(holder: BaseViewHolder, item: MusicData) {
        // The position is captured at bind time, and both click handlers below use it to index
        // data and to refresh that row.
        val position = holder.layoutPosition
        name = holder.getView(R.id.item_music_name)
        singer = holder.getView(R.id.item_music_singer)
        selection = holder.getView(R.id.item_music_selection)
        added = holder.getView(R.id.item_music_added)
        optionImage = holder.getView(R.id.item_music_option_image)
        option = holder.getView(R.id.item_music_option)

        name.text = item.name
        singer.text = item.singer
        if (type == 0) {
            // An added track shows the "added" label in place of the add icon, so it cannot be
            // picked again from this row.
            if (item.isAdded) {
                optionImage.gone()
                added.visible()
            } else {
                optionImage.visible()
                added.gone()
                optionImage.setBackgroundResource(R.drawable.icon_add_white)
            }
        } else {
            optionImage.setBackgroundResource(R.drawable.icon_delete_white)
        }

        // The name is white for tracks flagged as existing and light grey for tracks marked
        // missing.
        if (item.exist) {
            holder.setTextColor(R.id.item_music_name, Color.parseColor("#ffffff"))
        } else {
            holder.setTextColor(R.id.item_music_name, Color.parseColor("#C6C6C6"))
        }

        selection.setOnClickListener {
            // Playback needs both the stored exist flag and a fresh disk check. The pause flag is
            // cleared before playMedia, which then plays the track at currentMediaIndex.
            if (data[position].exist && checkFileExist(data[position].path)) {
                RTCStreamManager.currentMediaIndex = position
                RTCStreamManager.isPause.set(false)
                RTCStreamManager.playMedia()
            } else {
                // Clearing exist and redrawing the row greys the name, so later taps fail the flag
                // check before touching the disk.
                data[position].exist = false
                notifyItemChanged(position)
                Toaster.show("音乐文件不存在！")
            }
        }
        option.setOnClickListener {
            if (type == 0) {
                // The isAdded guard keeps a track from being added to musicList twice.
                if (!item.isAdded) {
                    item.isAdded = true
                    RTCStreamManager.musicList.add(item)
                    notifyItemChanged(position)
                }
            } else {
                item.isAdded = false
                RTCStreamManager.musicList.remove(item)
                // After a removal, the whole list is redrawn and not just this row.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The check is File.exists on the stored path, so it is true for any file or directory found
     * there at tap time.
     */
    private fun checkFileExist(path: String): Boolean {
        val file = File(path)
        return file.exists()
    }
}
