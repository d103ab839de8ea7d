/*
 * Drives the app's push service under Robolectric as the push client would, by starting it with an
 * intent whose extras are the message data, then checks what it stored in the "app" preferences,
 * the notification it posted and where a tap on that notification leads. A loopback HTTP server
 * supplies the message image, so a large icon equal to the served drawable proves the image was
 * fetched, while one equal to the bundled drawable proves it was not. The server lives for one
 * test and is stopped after it.
 */
package talvetix.g.yasin2020

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.graphics.BitmapFactory

import com.sun.net.httpserver.HttpServer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class MessagingTest {

    private val app = RuntimeEnvironment.getApplication()

    // Serves a sura icon as the message's image, on this machine, so it differs from the bundled icon.
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/image.png") { exchange ->
            val png = app.resources.openRawResource(R.drawable.sura_1).readBytes()
            exchange.sendResponseHeaders(200, png.size.toLong())
            exchange.responseBody.use { it.write(png) }
        }
        start()
    }
    private val imageUrl = "http://localhost:${server.address.port}/image.png"

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun messageIsStoredAndNotified() {
        val fields = mapOf("type" to "url", "title" to "Title", "message" to "Message",
            "app_url" to "https://example.org/news", "image" to imageUrl, "bottom_title" to "Bottom")
        val notification = deliver(fields)
        val pref = app.getSharedPreferences("app", 0)
        // Each delivered field, image and bottom title included, is kept under its own key in the
        // "app" preferences.
        fields.forEach { (key, value) -> assertEquals(value, pref.getString(key, null)) }
        assertEquals("channel_id_surahoi_maida", notification.channelId)
        assertEquals("Title", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Message", notification.extras.getString(Notification.EXTRA_TEXT))
        assertTrue(largeIcon(notification).sameAs(BitmapFactory.decodeResource(app.resources, R.drawable.sura_1)))
        assertEquals("https://example.org/news", shadowOf(notification.contentIntent).savedIntent.dataString)
    }

    @Test
    fun notificationTapOpensByTypeAndAFailedOrMissingImageLeavesTheBundledIcon() {
        val bundled = BitmapFactory.decodeResource(app.resources, R.drawable.img_hoji2)
        // Maps each type to the data expected on the tap intent: "package" prefixes app_url with a
        // market link, "url" uses app_url unchanged, and null marks the type that opens
        // MainActivity instead.
        val links = mapOf("package" to "market://details?id=talvetix.g.other", "url" to "talvetix.g.other", "activity" to null)
        for ((type, link) in links) {
            val notification = deliver(mapOf("type" to type, "title" to "Title", "message" to "Message",
                "app_url" to "talvetix.g.other", "image" to imageUrl.replace("image.png", "missing.png"), "bottom_title" to ""))
            val intent = shadowOf(notification.contentIntent).savedIntent
            if (link == null) {
                assertEquals(MainActivity::class.java.name, intent.component!!.className)
            } else {
                assertEquals(Intent.ACTION_VIEW, intent.action)
                assertEquals(link, intent.dataString)
            }
            assertTrue(largeIcon(notification).sameAs(bundled))
        }
        // Leaving out the image and bottom_title keys must still yield a titled notification with
        // the bundled icon.
        val noImage = deliver(mapOf("type" to "url", "title" to "Title", "message" to "Message", "app_url" to "talvetix.g.other"))
        assertEquals("Title", noImage.extras.getString(Notification.EXTRA_TITLE))
        assertTrue(largeIcon(noImage).sameAs(bundled))
    }

    @Test
    fun messageWithAnEmptyTypeDoesNotArmTheExitDialog() {
        // The delivered message's type is empty here.
        deliver(mapOf("type" to "", "title" to "Title", "message" to "Message", "app_url" to "",
            "image" to imageUrl, "bottom_title" to ""))
        val main = startLauncher()
        // With that message stored, two back presses, each followed by draining the main looper,
        // must finish the activity without ever showing a dialog.
        main.onBackPressed()
        ShadowLooper.idleMainLooper()
        main.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertTrue(main.isFinishing)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun newTokenIsLogged() {
        // This action makes the stub service call onNewToken with the "token" extra instead of
        // treating the intent as a message.
        start(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-1"))
        assertTrue(ShadowLog.getLogsForTag("fcm").any { it.msg == "Refreshed token: token-1" })
    }

    // Hands a message to the push service that the manifest declares, as the push client does, and
    // returns the notification that it posted.
    private fun deliver(data: Map<String, String>): Notification {
        val intent = Intent("com.google.firebase.MESSAGING_EVENT")
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        start(intent)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // Fails the test if the service posted nothing. The notification list also keeps
        // notifications posted earlier in the same test, so this takes the last one.
        assertFalse(notifications.isEmpty())
        return notifications.last()
    }

    private fun largeIcon(notification: Notification) = notification.getLargeIcon().bitmap

    private fun start(intent: Intent) {
        // Resolves the app's service for the messaging action through the package manager, so
        // single() fails unless the manifest declares exactly one.
        val query = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        val service = app.packageManager.queryIntentServices(query, 0).single().serviceInfo
        // The caller's action is kept; only the target class is set, since the stub service
        // chooses between token and message by the intent's action.
        intent.setClassName(service.packageName, service.name)
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildService(Class.forName(service.name) as Class<Service>, intent).create().startCommand(0, 1)
    }
}
