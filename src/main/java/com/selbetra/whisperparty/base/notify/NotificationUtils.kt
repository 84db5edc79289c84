/*
 * Wraps NotificationManagerCompat around one high-importance channel used while a room is open.
 * createNotificationChannel creates that channel, notify posts to it, and cancel removes a posted
 * id; the other helpers report on or open the app's notification settings. A large icon bitmap can
 * be cached once in largeIconBitmap and reused by notify. On Android 8 and later, notify's posts
 * only appear after the channel exists.
 */
package com.selbetra.whisperparty.base.notify

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.res.ResourcesCompat
import com.selbetra.whisperparty.R
import java.util.Random

object NotificationUtils {

    private const val CHANNEL_ID_ROOM = "com.doudou.android.room"
    private const val CHANNEL_NAME_ROOM = "房间状态"
    private const val CHANNEL_DESCRIPTION_ROOM = "打开房间时，常驻的通知"

    var largeIconBitmap : Bitmap? = null

    /**
     * Only the first successful call caches a bitmap; later calls, even with another icon, are
     * ignored. A drawable that is not a BitmapDrawable leaves the cache null.
     */
    fun createLargeIcon(context: Context, icon: Int) {
        if (largeIconBitmap == null) {
            val drawable = ResourcesCompat.getDrawable(context.resources, icon, null)
            if (drawable is BitmapDrawable) {
                largeIconBitmap = drawable.bitmap
            }
        }
    }

    fun createNotificationChannel(context: Context) {
        val voipChannel = NotificationChannelCompat
            .Builder(CHANNEL_ID_ROOM, NotificationManagerCompat.IMPORTANCE_HIGH)
            .setName(CHANNEL_NAME_ROOM)
            .setDescription(CHANNEL_DESCRIPTION_ROOM)
            .build()
        NotificationManagerCompat.from(context).createNotificationChannel(voipChannel)
    }

    /**
     * Reports through block: 0 when notifications are off for the whole app, and 1 with names when
     * the room channel is set to importance NONE. It reports -1 otherwise, including before
     * Android 8.
     */
    fun checkNotificationPermission(context: Context, block: (state: Int, channels: List<String>?) -> Unit) {
        val notificationManager = NotificationManagerCompat.from(context)
        if (!notificationManager.areNotificationsEnabled()) {
            block(0, null)
            return
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            block(-1,null)
            return
        }

        val list = mutableListOf<String>()
        val listChannel = notificationManager.notificationChannels
        for (channel in listChannel) {
            if (channel.importance == NotificationManager.IMPORTANCE_NONE && channel.id.equals(CHANNEL_ID_ROOM, true)) {
                list.add(channel.name.toString())
            }
        }

        if (list.size > 0) {
            block(1,list)
        } else {
            block(-1,null)
        }
    }

    fun cancel(context: Context, notifyId: Int) {
        NotificationManagerCompat.from(context).cancel(notifyId)
    }

    fun goSettingNotificationEnable(context: Context) {
        try {
            val localIntent = Intent()
            // NEW_TASK lets this start from a context that is not an Activity.
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (Build.VERSION.SDK_INT >= 26) {
                localIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                localIntent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
            } else {
                localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                localIntent.data = Uri.fromParts("package", context.packageName, null)
            }
            // If no settings screen handles the intent, the exception is printed and nothing
            // opens.
            context.startActivity(localIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun areNotificationEnabled(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * The default id is random in 0..99, so two such calls can share an id, and the later one then
     * replaces the earlier. Pass an explicit id to cancel it later. A largeIcon of 0 falls back to
     * the cached largeIconBitmap, which may be null.
     */
    fun notify(context: Context,
               notifyId: Int = Random().nextInt(100),
               title: String,
               content: String,
               smallIcon: Int = R.drawable.logo_def_white,
               largeIcon: Int = 0) {
        val builder = NotificationCompat.Builder(context, CHANNEL_ID_ROOM)
            .setContentTitle(title)
            .setContentText(content)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(smallIcon)
            .setAutoCancel(false)
            .setLargeIcon(if (largeIcon != 0) BitmapFactory.decodeResource(context.resources, largeIcon) else largeIconBitmap)
            .setPriority(NotificationCompat.PRIORITY_HIGH).build()

        NotificationManagerCompat.from(context).notify(notifyId, builder)
    }
}
