/*
 * Displays one AnthologyBean passed in through the Intent: its image, title, author and content
 * text. If the bean has an audio URL, the audio starts through audioManager. A separate
 * MediaPlayer is prepared asynchronously only to read the track length. That length sets
 * maxAudioSeconds and the end label, and then starts the chronometer. From then on, each
 * chronometer tick turns elapsed seconds into the elapsed-time text and a 0–100 progress value.
 * The chronometer stops once elapsed time reaches maxAudioSeconds, and onDestroy releases
 * audioManager.
 */
package com.selbetra.whisperparty.teenagers.activity

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.base.audio.AudioPlayRecordManager
import com.selbetra.whisperparty.base.base.BaseActivity
import com.selbetra.whisperparty.base.ext.gone
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.databinding.ActivityAnthologyBinding
import com.selbetra.whisperparty.teenagers.bean.AnthologyBean
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.netease.nimlib.sdk.media.player.AudioPlayer
import java.io.IOException
import java.util.Locale

/**
 * Extra key shared by start and initCreate; both must use the same key or getParcelableExtra
 * returns null.
 */
private const val ANTHOLOGY_DATA = "ANTHOLOGY_DATA"

class AnthologyActivity : BaseActivity<ActivityAnthologyBinding>() {

    companion object {
        fun start(context: Context, anthologyData: AnthologyBean) {
            val intent = Intent(context, AnthologyActivity::class.java)
            intent.putExtra(ANTHOLOGY_DATA, anthologyData)
            context.startActivity(intent)
        }
    }

    private var audioPlayer: AudioPlayer? = null
    private var audioManager: AudioPlayRecordManager? = null
    /**
     * Elapsed whole seconds shown by the chronometer; -1 until startChronometer sets it, then
     * overwritten on every tick.
     */
    private var value = -1L
    /**
     * Set from MediaPlayer.getDuration(), in whole seconds. Stays 0 when there is no audio URL,
     * when the duration reads 0, or when preparing fails.
     */
    private var maxAudioSeconds = 0

    override fun getLayoutId(): Int = R.layout.activity_anthology

    override fun initCreate() {
        val mImmersionBar = ImmersionBar.with(this, false)
        mImmersionBar.titleBar(binding.anthologyBar)
        mImmersionBar.statusBarDarkFont(true)
        mImmersionBar.init()
        binding.anthologyBar.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })
        audioManager = AudioPlayRecordManager()
        if (intent != null) {
            val anthologyData = intent.getParcelableExtra<AnthologyBean?>(
                ANTHOLOGY_DATA
            )
            // With a null bean, picUrl.toString() yields the text "null" rather than throwing, so
            // the image load still runs.
            ImageLoadUtil.loadParamsImage(anthologyData?.picUrl.toString(), binding.anthologyIv, 345f, 256f)
            binding.anthologyTitle.setText(anthologyData?.title)
            binding.anthologyAuthor.setText(anthologyData?.author)
            binding.anthologyContent.setText(anthologyData?.poetryContent)
            // With no audio URL, nothing plays and the chronometer is never started, so the tick
            // listener never fires.
            if (!anthologyData?.audioUrl.isNullOrEmpty()) {
                // This player is prepared asynchronously only to read the duration. Playback itself
                // goes through audioManager.
                val mediaPlayer = MediaPlayer()
                try {
                    mediaPlayer.setDataSource(ImageLoadUtil.urlTransform(anthologyData?.audioUrl.toString()))
                    mediaPlayer.setOnPreparedListener { mp ->
                        val duration = mp.getDuration()
                        if (duration != 0) {
                            // For example, 185000 ms gives maxAudioSeconds 185 and an end label of
                            // 3:5, since the seconds are not zero-padded.
                            maxAudioSeconds = duration / 1000
                            // The maximum is 100 because the tick listener computes progress as a
                            // percentage of maxAudioSeconds.
                            binding.anthologyPb.setMax(100)
                            binding.anthologyEnd.setText(
                                ((duration / 1000) / 60).toString() + ":" + (duration / 1000) % 60
                            )
                            startChronometer()
                        } else {
                            binding.anthologyBottom.gone()
                        }
                        // The player is no longer needed once the duration is read.
                        mp.release()
                    }
                    mediaPlayer.setOnErrorListener { mp, _, _ ->
                        mp.release()
                        // Returning true marks the error as handled, so MediaPlayer does not go on
                        // to call a completion listener.
                        true
                    }
                    mediaPlayer.prepareAsync()
                } catch (e: IOException) {
                    e.printStackTrace()
                    // Releases the player when setDataSource throws, since prepareAsync and its
                    // listeners never run in that case.
                    mediaPlayer.release()
                }
                audioPlayer = audioManager?.getAudioPlayer(
                    ImageLoadUtil.urlTransform(anthologyData?.audioUrl.toString()), null)
                audioManager?.play()
            }
        }
        binding.anthologyStart.setOnChronometerTickListener { chronometer ->
            val time: Long = System.currentTimeMillis() - chronometer.base
            value = time / 1000 // 这里面可以获取到秒数
            // Once elapsed seconds reach the length, the text is pinned to the full length and
            // ticking stops, so progress is never set past 100.
            if (value >= maxAudioSeconds) {
                chronometer.setText(java.lang.String.format(Locale.CHINESE, "%ds", maxAudioSeconds))
                chronometer.stop()
            } else {
                chronometer.text = java.lang.String.format(Locale.CHINESE, "%ds", value)
                // For example, value 37 with maxAudioSeconds 185 gives 37 / 185 × 100 = 20.
                val progress = (value * 1.0 / maxAudioSeconds * 100.0).toInt()
                binding.anthologyPb.setProgress(progress)
            }
        }
    }

    private fun startChronometer() {
        binding.anthologyStart.setFormat("0:00")
        value = 1
        // The base uses the same wall clock as the tick listener's subtraction, so elapsed time
        // counts from this call.
        binding.anthologyStart.base = System.currentTimeMillis()
        binding.anthologyStart.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only audioManager needs releasing here; the duration-probing MediaPlayer releases itself
        // in its prepared and error listeners.
        audioManager?.release()
    }
}
