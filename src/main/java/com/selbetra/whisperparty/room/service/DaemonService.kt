/*
 * Keeps a foreground service alive while the user is in a room. It holds a partial wake lock and
 * shows a notification titled with the current room. The companion's start and stop guard against
 * duplicate calls with a shared AtomicBoolean. start also stores the caller's context weakly, and
 * stop needs that context to stop the service. onStartCommand reads room data from RoomManager and
 * wires the notification tap to NotificationClickReceiver. onDestroy releases the wake lock.
 */
package com.selbetra.whisperparty.room.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import com.selbetra.whisperparty.R
import com.selbetra.whisperparty.room.manager.RoomManager
import com.selbetra.whisperparty.room.receiver.NotificationClickReceiver
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

class DaemonService : Service() {

    companion object {
        private const val TAG = "DaemonService"
        private const val NOTICE_ID = 100
        /**
         * Held weakly so the stored context can still be collected. If it has been, stop() only
         * clears the flag and leaves the service running.
         */
        private var mContext: WeakReference<Context> = WeakReference(null)
        var isRunning = AtomicBoolean(false)

        fun start(context: Context) {
            try {
                // While the flag is set, further calls send no intent.
                if (isRunning.get()) return
                val intent = Intent(context, DaemonService::class.java)
                // From API 26 this call obliges the service to call startForeground soon after,
                // which onStartCommand does.
                if (Build.VERSION.SDK_INT >= 26) {
                    context.startForegroundService(intent)
                } else {
                    context.startService(intent)
                }
                mContext = WeakReference(context)
                isRunning.set(true)
            } catch (e: Exception) {
                // Clearing the flag on failure lets a later start() try again.
                isRunning.set(false)
                e.printStackTrace()
            }
        }

        fun stop() {
            try {
                val context = mContext.get()
                if (context != null && isRunning.get()) {
                    val intent = Intent(context, DaemonService::class.java)
                    context.stopService(intent)
                }
                isRunning.set(false)
            } catch (e: Exception) {
                isRunning.set(false)
                e.printStackTrace()
            }
        }
    }


    private var roomTitle: String? = null
    private var roomId : Long? = null



    private val wakeLock: PowerManager.WakeLock by lazy {
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        powerManager.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK or PowerManager.ON_AFTER_RELEASE,
            "DaemonService"
        )
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        wakeLock.acquire()
        // With reference counting turned off, the single release in onDestroy frees the lock
        // however many times onStartCommand acquired it.
        wakeLock.setReferenceCounted(false)
        roomId = RoomManager.roomInitData?.roomId
        roomTitle = RoomManager.roomInitData?.title
        if (roomTitle == null){
            // Fallback title used when no room title is available.
            roomTitle = "房间"
        }
        isRunning.set(true)

        val notificationBuilder = Notification.Builder(this)
        notificationBuilder.setSmallIcon(R.mipmap.app_logo)
        notificationBuilder.setContentTitle(roomTitle)
        notificationBuilder.setContentText("点击返回房间")
        notificationBuilder.setTicker("正在房间内")

        //点击通知返回房间
        val clickIntent = Intent(this, NotificationClickReceiver::class.java)
        val pendingIntent: PendingIntent
        // Android 12 and later require an explicit mutability flag. The request code is the
        // current time in milliseconds truncated to Int, so each start usually gets its own
        // PendingIntent.
        pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                applicationContext, System.currentTimeMillis()
                    .toInt(), clickIntent, PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getBroadcast(
                applicationContext, System.currentTimeMillis()
                    .toInt(), clickIntent, PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        notificationBuilder.setContentIntent(pendingIntent)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // For example, package "a.b" yields channel "a.b_room". Re-creating an existing
            // channel does not add a second one.
            val channelId = "${packageName}_${"room"}"
            val channelName = "enter_room"
            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH).apply {
                setSound(null, null)
            }
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
            notificationBuilder.setChannelId(channelId)
        }

        // The fixed id means repeated starts replace one notification rather than stacking them.
        startForeground(NOTICE_ID, notificationBuilder.build())

        // After a kill the system may restart the service with a null intent. That is harmless
        // here, since the notification is rebuilt from RoomManager and never reads the intent.
        return START_STICKY
    }


    override fun onDestroy() {
        // Release only when held, so a service that never acquired the lock does not try to
        // release it.
        if (wakeLock.isHeld) {
            wakeLock.release()
        }
        super.onDestroy()
    }

}
