/*
 * Exercises MainActivity as launched: its 28 rows and the topic subscription logs, the store links
 * in the menu, the interstitial that holds back a row tap, the two-press back exit, and the exit
 * dialog built from a message stored in the "app" preferences. The back helper idles after each
 * press, so any interstitial that press showed has closed before the next step.
 */
package talvetix.g.yasin2020

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val data = ClassTextSuraho()

    @Test
    fun listShowsTheSurasAndSubscribesToPush() {
        val main = startLauncher()
        val rows = rows(main.findViewById(R.id.listView))
        assertEquals(28, rows.size)
        rows.forEachIndexed { i, row ->
            assertEquals(data.oyatho[i], row.findViewById<TextView>(R.id.title).text.toString())
            assertEquals(data.nomiSuraho[i] + "-" + data.nomiSurahoArabi[i], row.findViewById<TextView>(R.id.description).text.toString())
            assertEquals("${i + 1}", row.findViewById<TextView>(R.id.txtRakam).text.toString())
            assertEquals(data.imageId[i], shadowOf(row.findViewById<ImageView>(R.id.icon).drawable).createdFromResId)
        }
        // The subscription is checked only through these log lines, found by tag.
        assertTrue(ShadowLog.getLogsForTag("FirebaseMessaging").any { it.msg.endsWith(" yasin2020_") })
        assertTrue(ShadowLog.getLogsForTag("fcm").any { it.msg == "Subscribe succesfull" })
    }

    @Test
    fun menuOpensTheStorePages() {
        val main = startLauncher()
        shadowOf(main).clickMenuItem(R.id.action_baho)
        var intent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://play.google.com/store/apps/details?id=talvetix.g.yasin2020", intent.dataString)
        shadowOf(main).clickMenuItem(R.id.action_digar_barnomaho)
        intent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://play.google.com/store/search?q=pub:EXAMPLE.PUBLISHER&c=apps", intent.dataString)
    }

    @Test
    fun interstitialInterruptsATapAndTheBannerLoads() {
        val main = startLauncher()
        assertEquals("Ad", main.findViewById<TextView>(R.id.adView).text.toString())
        tapRow(main, 4)
        // Nothing starts while the interstitial is up; idling closes it, and the tapped row, index
        // 4, then starts with IndexList "5".
        assertNull(shadowOf(main).peekNextStartedActivity())
        ShadowLooper.idleMainLooper()
        assertEquals("5", shadowOf(main).nextStartedActivity.getStringExtra("IndexList"))
        // The next interstitial is still loading, so this tap opens the sura at once.
        tapRow(main, 5)
        assertEquals("6", shadowOf(main).nextStartedActivity.getStringExtra("IndexList"))
    }

    @Test
    fun backWarnsFirstAndLeavesOnASecondPressWithinTwoSeconds() {
        val main = startLauncher()
        back(main)
        assertEquals(1, ShadowToast.shownToastCount())
        // 2.1 s passes the two-second window, so the next press warns again instead of leaving,
        // and only the press after it finishes.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS)
        back(main)
        assertFalse(main.isFinishing)
        back(main)
        assertTrue(main.isFinishing)
        // No exit dialog appears when no message is stored.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun storedMessageAsksBeforeLeavingAndOpensItsLinkByType() {
        // Maps each stored type to what OK must open: a package name goes into a store details
        // address, a url opens as stored, and activity restarts MainActivity, so it has no link.
        val links = mapOf(
            "package" to "market://details?id=talvetix.g.other",
            "url" to "https://example.org/news",
            "activity" to null)
        for ((type, link) in links) {
            val main = leaveWithStoredMessage(type)
            dialogView(R.id.btnOK).performClick()
            val intent = shadowOf(main).nextStartedActivity
            if (link == null) {
                assertEquals(MainActivity::class.java.name, intent.component!!.className)
            } else {
                assertEquals(Intent.ACTION_VIEW, intent.action)
                assertEquals(link, intent.dataString)
            }
            assertTrue(main.isFinishing)
            // Both outcomes finish the activity and leave the stored title empty.
            assertEquals("", main.getSharedPreferences("app", 0).getString("title", null))
        }
        val main = leaveWithStoredMessage("url")
        // Cancel opens nothing but still finishes.
        dialogView(R.id.btnCancel).performClick()
        assertNull(shadowOf(main).nextStartedActivity)
        assertTrue(main.isFinishing)
        assertEquals("", main.getSharedPreferences("app", 0).getString("title", null))
    }

    private fun leaveWithStoredMessage(type: String): MainActivity {
        val main = startLauncher()
        // app_url holds a package name for the package type and a web address for the others.
        main.getSharedPreferences("app", 0).edit().putString("type", type).putString("title", "Title")
            .putString("message", "Message").putString("bottom_title", "Bottom")
            .putString("app_url", if (type == "package") "talvetix.g.other" else "https://example.org/news").commit()
        // The double press that would exit shows the dialog instead, filled from the stored title,
        // message and bottom_title.
        back(main)
        back(main)
        assertFalse(main.isFinishing)
        assertEquals("Title", (dialogView(R.id.tvAppNameExitDialog) as TextView).text.toString())
        assertEquals("Message", (dialogView(R.id.tvAppDescExitDialog) as TextView).text.toString())
        assertEquals("Bottom", (dialogView(R.id.bottom_title) as TextView).text.toString())
        return main
    }

    private fun dialogView(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)

    // Back as the system sends it, then the interstitial that it shows closes.
    private fun back(main: MainActivity) {
        main.onBackPressed()
        ShadowLooper.idleMainLooper()
    }
}
