/*
 * Shows a bottom popup with an hourly room ranking: up to three entries from the page's beforeTop
 * list, the main list in a RecyclerView, the current room's own rank and score gap, and a
 * countdown to the next full hour. The companion build stores one callback in a static field and
 * shows the popup, and every click inside reports back through that callback with a RoomHourType
 * and an optional room id. onCreate wires the listeners, starts the countdown and launches
 * requestData, which fills the views once the repository answers. The countdown restarts itself
 * each hour, and onDestroy cancels it and clears the static callback.
 */
package com.selbetra.whisperparty.room.popup

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.coroutineScope
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.ext.clickWithTrigger
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.ext.visible
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.databinding.PopupRoomHourBinding
import com.selbetra.whisperparty.room.adapter.RoomHourAdapter
import com.selbetra.whisperparty.room.bean.Hour
import com.selbetra.whisperparty.room.enums.RoomHourType
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.net.RoomRepository
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import java.text.DecimalFormat
import java.util.Calendar
import kotlinx.coroutines.launch

class RoomHourPopup(context: Context) : BottomPopupView(context) {

    companion object {
        /**
         * Static, so only the most recently built popup's callback is reachable; onDestroy sets it
         * back to null.
         */
        private var block: ((RoomHourType, Long?) -> Unit)? = null

        /**
         * Stores the callback before the popup is created, because onCreate and the click handlers
         * read it from the companion. The builder sets no animation, destroys the view on dismiss
         * and uses view mode.
         */
        fun build(context: Context, block: ((RoomHourType, Long?) -> Unit)) {
            this.block = block
            XPopup.Builder(context).apply {
                animationDuration(0)
                isDestroyOnDismiss(true)
                isViewMode(true)
            }.asCustom(RoomHourPopup(context)).show()
        }
    }

    /**
     * Null until onCreate binds the inflated layout, which is why every view access goes through a
     * safe call.
     */
    private var binding: PopupRoomHourBinding? = null
    private val mAdapter = RoomHourAdapter(arrayListOf())
    /**
     * Holds whichever TimeCount is running now; onFinish swaps in a new instance, so onDestroy
     * cancels the latest one.
     */
    private var mCountDownTimer: TimeCount? = null

    override fun getImplLayoutId() = R.layout.popup_room_hour

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)

        mAdapter.setOnItemClickListener { _, _, i ->
            mAdapter.data[i].let {
                // Picking a list row reports that row's roomId and closes the popup.
                doInvoke(RoomHourType.ROOM_HOUR_PICK, it.roomId)
            }
        }

        binding?.roomHourAsk?.setOnClickListener {
            // Unlike the other actions, this calls the callback directly with 0 as the id and
            // leaves the popup open.
            block?.invoke(RoomHourType.ROOM_HOUR_WEB, 0)
        }

        // Header label uses the device's local hour in 24-hour form, for example 14 gives
        // "14点小时榜".
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        binding?.roomHourShow?.text = "${hour}点小时榜"
        binding?.roomHourRv?.adapter = mAdapter

        // Sets an initial remaining-time text before the first tick. It formats the span to the
        // next hour and turns the minute unit into a colon and drops the second unit; onTick later
        // overwrites it in its own format.
        val roomHourString: String = TimeUtils.getFitTimeSpanByNow(
            TimeUtils.millis2String(
                TimeUtils.getNowMills() + 1000 * 60 * 60,
                "yyyy-MM-dd HH:00:00"
            ), 4
        ).replace("分钟",":").replace("秒", "")
        binding?.roomHourSurplus?.text = roomHourString
        // Adding an hour and then formatting with minutes and seconds forced to 00 gives the start
        // of the next hour. For example, 14:23:10 becomes "15:00:00", so the timer below runs for
        // about 36 minutes 50 seconds.
        val nextHourText: String = TimeUtils.millis2String(
            TimeUtils.getNowMills() + 1000 * 60 * 60,
            "yyyy-MM-dd HH:00:00"
        )
        val nextHourMillis: Long? = TimeUtils.string2Millis(nextHourText)
        val millisToNextHour = nextHourMillis!! - System.currentTimeMillis()
        (TimeCount(millisToNextHour, 1000).also { mCountDownTimer = it }).start()

        requestData()

        binding?.roomHourGifts?.setOnClickListener {
            doInvoke(RoomHourType.ROOM_HOUR_GIFT)
        }
        binding?.roomHourTop?.clickWithTrigger {
            dismiss()
        }
    }

    /**
     * Runs in the popup's lifecycle coroutine scope and returns early, leaving the views empty,
     * when RoomManager has no room data.
     */
    private fun requestData(){
        lifecycle.coroutineScope.launch {
            val roomInitBean = RoomManager.roomInitData?:return@launch
            val hourPage = RoomRepository.getHourPage(roomInitBean.roomId, 1, 1)
            if (CollectionUtils.isEmpty(hourPage.beforeTop)){
                binding?.roomHourLast?.gone()
            }else {
                binding?.roomHourLast?.visible()
                // Only indices 0 to 2 fill the three podium slots; any further entries are
                // ignored. Within a slot, an empty avatar shows the app logo and an empty title
                // shows a placeholder text.
                hourPage.beforeTop.forEachIndexed { index, item ->
                    when(index){
                        0->{
                            binding?.roomHourListFirstRiv?.let {
                                if (StringUtils.isEmpty(item.avatar)){
                                    it.setImageResource(R.mipmap.app_logo)
                                }else{
                                    ImageLoadUtil.loadParamsImage(item.avatar.toString(), it, 52f)
                                }
                            }
                            if (StringUtils.isEmpty(item.title)){
                                binding?.roomHourListFirstNike?.text = "虚位以待"
                            }else{
                                binding?.roomHourListFirstNike?.text = item.title
                            }
                            binding?.roomHourListFirstV?.setOnClickListener {
                                doInvoke(RoomHourType.ROOM_HOUR_PICK, item.roomId)
                            }
                        }
                        1->{
                            binding?.roomHourListSecondRiv?.let {
                                if (StringUtils.isEmpty(item.avatar)){
                                    it.setImageResource(R.mipmap.app_logo)
                                }else{
                                    ImageLoadUtil.loadParamsImage(item.avatar.toString(), it, 52f)
                                }
                            }
                            if (StringUtils.isEmpty(item.title)){
                                binding?.roomHourListSecondNike?.text = "虚位以待"
                            }else{
                                binding?.roomHourListSecondNike?.text = item.title
                            }
                            binding?.roomHourListSecondV?.setOnClickListener {
                                doInvoke(RoomHourType.ROOM_HOUR_PICK, item.roomId)
                            }
                        }
                        2->{
                            binding?.roomHourListThirdRiv?.let {
                                if (StringUtils.isEmpty(item.avatar)){
                                    it.setImageResource(R.mipmap.app_logo)
                                }else{
                                    ImageLoadUtil.loadParamsImage(item.avatar.toString(), it, 52f)
                                }
                            }
                            if (StringUtils.isEmpty(item.title)){
                                binding?.roomHourListThirdNike?.text = "虚位以待"
                            }else{
                                binding?.roomHourListThirdNike?.text = item.title
                            }
                            binding?.roomHourListThirdV?.setOnClickListener {
                                doInvoke(RoomHourType.ROOM_HOUR_PICK, item.roomId)
                            }
                        }
                    }
                }
            }
            val myRank = hourPage.myRank
            // A rank of 0 is treated as unranked, and the gap shown is what is needed to enter the
            // list.
            if (myRank.rank==0){
                binding?.roomHourRanking?.text = "未上榜"
                if (CollectionUtils.isEmpty(hourPage.list)){
                    binding?.roomHourGapNum?.text = "1"
                }else{
                    // Only a list of exactly 15 entries yields a computed gap: the last entry's
                    // score minus this room's score, for example 500 - 320 shows "180". A zero
                    // difference is shown as 1. If the last score is null, the gap text is left as
                    // it was. Any other list size shows 1.
                    if (hourPage.list.lastIndex == 14){
                        val rankScore = hourPage.list[hourPage.list.lastIndex].rankScore
                        if (rankScore!=null){
                            if (rankScore - myRank.rankScore ==0){
                                binding?.roomHourGapNum?.text = "1"
                            }else{
                                binding?.roomHourGapNum?.text = (rankScore - myRank.rankScore).toString()
                            }
                        }
                    }else{
                        binding?.roomHourGapNum?.text = "1"
                    }
                }
            }else{
                binding?.roomHourRanking?.text = myRank.rank.toString()
                // First place hides the gap label and shows a "NO.1" text; other ranks show the
                // gap to the room just above.
                if (myRank.rank==1){
                    binding?.roomHourGap?.gone()
                    binding?.roomHourGapNum?.text = "小时榜NO.1"
                }else{
                    binding?.roomHourGap?.text = "距上一名还差"
                    binding?.roomHourGapNum?.text = myRank.prevGapAmount.toString()
                }
            }
            binding?.roomHourAvatar?.let {
                ImageLoadUtil.loadParamsImage(myRank.avatar, it, 48f)
            }
            binding?.roomHourUserNike?.text = myRank.title
            // Pads an empty list with three blank Hour objects so that the adapter draws three
            // placeholder rows. This changes hourPage.list itself.
            if (CollectionUtils.isEmpty(hourPage.list)){
                hourPage.list.add(Hour())
                hourPage.list.add(Hour())
                hourPage.list.add(Hour())
            }
            mAdapter.setList(hourPage.list)
        }
    }

    /**
     * Every pick and gift action goes through here, so the callback always runs before the popup
     * dismisses.
     */
    private fun doInvoke(event: RoomHourType, pickRoomId: Long? = null) {
        block?.invoke(event, pickRoomId)
        dismiss()
    }

    override fun onDestroy() {
        block = null
        mCountDownTimer?.cancel()
        super.onDestroy()
    }

    //CountDownTimer类
    internal inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        //第一个参数：表示总时间，第二个参数：表示间隔时间
        override fun onFinish() {//计时完毕调用

            // Same next-hour computation as onCreate, started after the previous countdown ends,
            // so the timer keeps cycling hour after hour while the popup lives.
            val nextHourText: String = TimeUtils.millis2String(
                TimeUtils.getNowMills() + 1000 * 60 * 60,
                "yyyy-MM-dd HH:00:00"
            )
            val nextHourMillis: Long? = TimeUtils.string2Millis(nextHourText)
            val millisToNextHour = nextHourMillis!! - System.currentTimeMillis()
            mCountDownTimer = TimeCount(millisToNextHour, 1000)
            mCountDownTimer?.start()
        }

        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {//计时过程显示

            val format = DecimalFormat("##.##") //除法结果保留两位小数
            // Both values come from integer division, so Math.floor changes nothing. For example,
            // 2,250,000 ms gives 37 minutes, and 2,250,000 % 60,000 / 1000 gives 30 seconds.
            val minute = Math.floor((millisUntilFinished / (1000 * 60)).toDouble()) //相除得到的是分钟
            val second = format.format(millisUntilFinished % (1000 * 60) / 1000) //除出秒数
            // Shows "37 : 30" for that example. Seconds are not zero-padded, so 125,000 ms shows
            // "2 : 5".
            binding?.roomHourSurplus?.text = minute.toInt()
                .toString() + " : " + second
        }
    }
}
