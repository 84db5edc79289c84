/*
 * Binds the moment notification list. Each row shows the sender and time, then content that
 * depends on actionTypes, then a preview of the related moment. The two public fields hold state
 * shared by every row, and both are read on each bind. Callers change them before refreshing, and
 * rows bound earlier keep their old look until they are rebound.
 */
package com.selbetra.whisperparty.moment.adapter

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.base.util.TimeUtil
import com.selbetra.whisperparty.base.weight.emote.MessageUtil
import com.selbetra.whisperparty.moment.bean.MomentMsgPageBean
import java.util.Date

class NoticeAdapter(data: MutableList<MomentMsgPageBean>) :
    BaseQuickAdapter<MomentMsgPageBean, BaseViewHolder>(R.layout.item_notice, data) {
    /**
     * The row whose id equals boundId gets the notice_top header. The default 0L matches only an
     * item whose id is 0.
     */
    var boundId :Long = 0L
    var actionTypes :String = "1,2"//区分消息类型
    override fun convert(holder: BaseViewHolder, item: MomentMsgPageBean) {
        if (boundId == item.id){
            // When the marked row is first in the list, its top divider line is hidden. Further
            // down, the line shows.
            if (holder.layoutPosition == 0){
                holder.setGone(R.id.notice_top_line,true)
            }else{
                holder.setGone(R.id.notice_top_line,false)
            }
            holder.setGone(R.id.notice_top,false)
        }else{
            holder.setGone(R.id.notice_top,true)
        }
        if (!StringUtils.isEmpty(item.avatar))
            ImageLoadUtil.loadParamsImage(item.avatar,holder.getView<ImageView>(R.id.notice_head),48f)
        if (!StringUtils.isEmpty(item.nick))
            // Nicks shorter than 10 characters show in full. A 10-character nick still becomes
            // those 10 characters plus "...", and a 15-character one is cut to its first 10 plus
            // "...".
            if (item.nick.length < 10){
                holder.setText(R.id.notice_nike,item.nick)
            }else{
                holder.setText(R.id.notice_nike,item.nick.substring(0,10)+"...")
            }
        ImageLoadUtil.loadImageSex(holder.getView<ImageView>(R.id.notice_gender),item.gender)
        // createTime is passed to Date(long), so it is read as epoch milliseconds.
        holder.setText(R.id.notice_time,TimeUtil.format(Date(item.createTime)))

        if (!StringUtils.isEmpty(actionTypes)){
            // "3" is the like layout: reply is hidden and the text is chosen by targetType (1
            // versus anything else). Any other non-empty value, including the default "1,2",
            // parses content for emoji.
            if (actionTypes == "3"){
                holder.setGone(R.id.notice_reply,true)
                if (item.targetType == 1)  holder.setText(R.id.notice_content,"点赞了我的动态")
                else holder.setText(R.id.notice_content,"点赞了我的评论")
                val mRoot = holder.getView<ConstraintLayout>(R.id.item_root)
                // The cast requires item_root to be the direct child of the RecyclerView. On like
                // rows it gets a 16 dp top margin.
                val rootLp = (mRoot.layoutParams as RecyclerView.LayoutParams)
                rootLp.setMargins(0, SizeUtils.dp2px(16f), 0, 0)
                mRoot.layoutParams = rootLp
            }else{
                try {
                    MessageUtil.identifyFaceExpression(context,holder.getView<View>(R.id.notice_content),item.content,0)
                }catch (e:Exception){
                    holder.setText(R.id.notice_content,item.content)
                    e.printStackTrace()
                }
            }
        }
        if (item.moment != null){
            // Cover and delete are reset first, and reply is shown. The type branches and the
            // privacy check below then adjust these views.
            holder.setGone(R.id.notice_cover,true)
                .setGone(R.id.notice_delete,true)
                .setGone(R.id.notice_reply,false)
            when (item.moment.type){
                1->{
                    holder.setText(R.id.notice_moment,item.moment.text)
                        .setGone(R.id.notice_cover,true)//gone
                        .setGone(R.id.notice_moment,false)
                }
                // Type 4 shows a fixed voice icon in the cover slot in place of moment text.
                4->{
                    holder.setGone(R.id.notice_cover,false)
                        .setImageResource(R.id.notice_cover,R.drawable.ic_comment_voice)
                        .setGone(R.id.notice_moment,true)
                }
                5->{
                    holder.setGone(R.id.notice_moment,true)
                    // For type 5, an empty cover leaves the cover slot hidden by the reset above.
                    if (!StringUtils.isEmpty(item.moment.cover)){
                        ImageLoadUtil.loadParamsImage(item.moment.cover,holder.getView<ImageView>(R.id.notice_cover),48f)
                        holder.setGone(R.id.notice_cover,false)
                            .setGone(R.id.notice_moment,true)
                    }
                }
            }
            // Reply is hidden on like rows and for moments with privacy 4.
            if (actionTypes == "3"){
                holder.setGone(R.id.notice_reply,true)
            }else{
                if (item.moment.privacy == 4){
                    holder.setGone(R.id.notice_reply,true)
                }else{
                    holder.setGone(R.id.notice_reply,false)
                }
            }
        }else{
            // With no moment attached, only notice_delete shows and all preview and reply views
            // are hidden.
            holder.setGone(R.id.notice_delete,false)
                .setGone(R.id.notice_cover,true)
                .setGone(R.id.notice_moment,true)
                .setGone(R.id.notice_reply,true)
        }
    }
}
