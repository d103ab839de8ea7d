/*
 * Receives push messages, copies their data fields into the "app" preferences that MainActivity's
 * exit dialog reads, and posts a notification built from the same fields. The type field decides
 * where a tap leads: a store page for a package id, a web address, or MainActivity. The image
 * field is downloaded synchronously and replaces the bundled large icon when it decodes. New
 * tokens are only logged.
 */
package talvetix.g.yasin2020

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        Log.d("fcm", "Refreshed token: $token")
        sendRegistrationToServer(token)
    }

    /**
     * Only logs the token; nothing is sent anywhere.
     */
    private fun sendRegistrationToServer(token: String) {
        Log.d("fcm", "send the token to server: $token")
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.d("fcm", "data is not null")
        val type = remoteMessage.data["type"]
        val title = remoteMessage.data["title"]
        val message = remoteMessage.data["message"]
        val type_app_url = remoteMessage.data["app_url"]
        val image = remoteMessage.data["image"]
        val bottom_title = remoteMessage.data["bottom_title"]
        val pref = getSharedPreferences("app", Context.MODE_PRIVATE)
        val editor = pref.edit()
        // Any field absent from the message is null here, and putString with null removes the key,
        // so an earlier stored value does not survive.
        editor.putString("type", type)
        editor.putString("title", title)
        editor.putString("message", message)
        editor.putString("app_url", type_app_url)
        editor.putString("image", image)
        editor.putString("bottom_title", bottom_title)

        // Only an explicitly empty type clears the title and so suppresses MainActivity's exit
        // dialog; a missing type is null and does not match.
        if (type == "") {
            editor.putString("title", "")
        }
        editor.apply()
        // A key missing from the data payload is passed on as an empty string.
        sendNotification(message ?: "", title ?: "", type_app_url ?: "",image ?: "",type ?: "")
    }

    // send notification
    @RequiresApi(Build.VERSION_CODES.O)
    private fun sendNotification(strBody: String, title:String,type_app_url:String,img:String,type1:String) {

        var intent:Intent
        intent = Intent(Intent.ACTION_VIEW)
        // This default view intent is always replaced by one of the three branches below.
        intent.setData(Uri.parse(type_app_url))

        if (type1 == "package") {
            intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + type_app_url))
        }
        else if (type1 == "url"){ intent = Intent(Intent.ACTION_VIEW,  Uri.parse(type_app_url)) }
        else {intent = Intent(this, MainActivity::class.java) }

        // The tap on the notification fires this intent with request code 0 and no flags.
        val pendingIntent = PendingIntent.getActivity(this, 0 , intent, 0)

        val channelId = "channel_id_surahoi_maida"

        val notificationSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder = NotificationCompat.Builder(this, channelId )
            .setContentTitle(title )
            .setContentText(strBody)
            .setAutoCancel(true)
            .setSound(notificationSoundUri)
            .setChannelId(channelId)
            .setSmallIcon(R.drawable.znak_yasin2020)
            .setColorized(true)
            .setContentIntent(pendingIntent)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.img_hoji2))
            .apply { getBitmapFromURL(img)?.let { setLargeIcon(it) } }

// create notification
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo, notification channel is needed
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // Creating a channel whose id already exists leaves its earlier settings in place, so
            // these values apply only the first time.
            val channel = NotificationChannel(channelId, "FCM Channel Surahoi Maida", NotificationManager.IMPORTANCE_DEFAULT)
            channel.enableVibration(true)
            channel.enableLights(true)
            channel.setLightColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
            notificationManager.createNotificationChannel(channel)
        }

        val notification = notificationBuilder.build()
        // The fixed id 0 makes each new message replace the previous notification instead of
        // adding another.
        notificationManager.notify(0 /* ID of notification */, notification)
    }

    /**
     * Blocks on the network from the calling thread. An empty or malformed src raises
     * MalformedURLException, which is an IOException, so it returns null, as it does for a failed
     * connection. BitmapFactory also yields null for data it cannot decode.
     */
    fun getBitmapFromURL(src: String): Bitmap? {
        try {
            val url = URL(src)
            val connection = url.openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            val input = connection.inputStream
            return input.use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            return null
        }

    }

}
