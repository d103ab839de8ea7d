/*
 * Drives ActivityTextSura under Robolectric through a real tap in the launcher's list. It checks
 * the rows against ClassTextSuraho and the column arrays, verse playback through the shadow media
 * player, back handling around the panel and the interstitial, and the settings dialog's column
 * and size choices, including their restoring in the next sura opened. The shadow of every created
 * player is collected, so player is always the newest one, and clip numbers are indices into
 * audio_oyatho. Time moves only when the test idles the main looper, which is how clip ends, seek
 * bar ticks and ad loading are reached.
 */
package talvetix.g.yasin2020

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.SeekBar
import android.widget.TextView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State

import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ActivityTextSuraTest {

    private val data = ClassTextSuraho()
    /**
     * Filled in creation order by the create listener, so once the activity replaces its player,
     * player reads the new one.
     */
    private val players = mutableListOf<ShadowMediaPlayer>()
    private val player get() = players.last()

    @Before
    fun watchPlayers() {
        // Registered before each test, so every player created during the test is recorded.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
    }

    @Test
    fun tappedRowOpensItsSuraWithEveryVerse() {
        val main = startLauncher()
        for (sura in 1..28) {
            val text = openSura(main, sura)
            assertEquals("$sura", text.intent.getStringExtra("IndexList"))
            assertEquals(data.nomiSuraho[sura - 1] + "-" + data.nomiSurahoArabi[sura - 1], text.title)
            val verses = data.oyatho[sura - 1].substringBefore(" ").toInt()
            val rows = rows(text.findViewById(R.id.listView2)).map { texts(it) }
            // Sura 1 has no opening row, while every other sura shows verses + 1 rows; in both
            // cases the last row is numbered with the verse count.
            assertEquals(if (sura == 1) verses else verses + 1, rows.size)
            assertEquals("$verses", rows.last()[0])
            // Gives the next interstitial a second to load, as startLauncher does, so each of the
            // 28 taps passes through one.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }
        val numbers = data.raqam_oyat
        val kirilli = ClassSuraho_Kirilli()
        assertEquals(listOf("1", "Arabi 1:1", "Kirilli 1:1", "Tojiki 1:1"), rows(openSura(main, 1).findViewById(R.id.listView2)).map { texts(it) }.first())
        val yasin = rows(openSura(main, 2).findViewById(R.id.listView2)).map { texts(it) }
        // Row i of sura 36 holds the number, Arabic, Cyrillic and Tajik entries i; row 0's number
        // is raqam_oyat's blank.
        assertEquals(List(84) { listOf(numbers[it], "Arabi 36:$it", kirilli.suraKirilli2_36[it], "Tojiki 36:$it") }, yasin)
        assertEquals("Бисмиллаҳир Раҳманир Раҳим", yasin[0][2])
        val nas = rows(openSura(main, 28).findViewById(R.id.listView2)).map { texts(it)[2] }
        assertEquals(kirilli.suraKirilli28_114.toList(), nas)
    }

    @Test
    fun verseAudioPlaysWithThePanel() {
        val text = openSura(startLauncher(), 28)
        val list = text.findViewById<ListView>(R.id.listView2)
        val panel = text.findViewById<LinearLayout>(R.id.LL_multimedia)
        val seekbar = text.findViewById<SeekBar>(R.id.seekbar)
        assertEquals(View.GONE, panel.visibility)
        playRow(text, 2)
        assertEquals(View.VISIBLE, panel.visibility)
        // Sura 28's clips start at 371, so row 2 plays 373.
        assertPlaying(373)
        val playPause = text.findViewById<ImageView>(R.id.img_play_pause)
        playPause.performClick()
        assertEquals(State.PAUSED, player.state)
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertEquals(R.drawable.button_play_style, shadowOf(playPause.drawable).createdFromResId)
        playPause.performClick()
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertEquals(R.drawable.button_pause_style, shadowOf(playPause.drawable).createdFromResId)
        assertEquals(CLIP_MS, seekbar.max)
        // The bar is set from the player every 100 ms.
        assertTrue(seekbar.progress in 100..200)
        // Calls the listener as a user drag to 700 would, with fromUser true; the next 100 ms tick
        // reads back 700 or more, which shows that the player sought to that point.
        shadowOf(seekbar).onSeekBarChangeListener.onProgressChanged(seekbar, 700, true)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertTrue(seekbar.progress in 700..800)
        text.findViewById<View>(R.id.img_next).performClick()
        assertPlaying(374)
        assertEquals(3, list.selectedItemPosition)
        text.findViewById<View>(R.id.img_prew).performClick()
        text.findViewById<View>(R.id.img_prew).performClick()
        assertPlaying(372)
        assertEquals(1, list.selectedItemPosition)
        // At the clip's end the next one plays.
        ShadowLooper.idleMainLooper(CLIP_MS + 100L, TimeUnit.MILLISECONDS)
        assertPlaying(373)
        assertEquals(2, list.selectedItemPosition)
        // The panel's last child closes it, leaving the player prepared rather than started or
        // released.
        panel.getChildAt(panel.childCount - 1).performClick()
        assertEquals(View.GONE, panel.visibility)
        assertEquals(State.PREPARED, player.state)
    }

    @Test
    fun nextAndPreviousWrapInsideTheSuraAndTheLastClipRewinds() {
        val text = openSura(startLauncher(), 28)
        val list = text.findViewById<ListView>(R.id.listView2)
        playRow(text, 0)
        // Previous from row 0 wraps to the last row, 6 (clip 377), and next from there wraps back
        // to row 0 (clip 371), so playback never leaves sura 28's clips.
        text.findViewById<View>(R.id.img_prew).performClick()
        assertPlaying(377)
        assertEquals(6, list.selectedItemPosition)
        text.findViewById<View>(R.id.img_next).performClick()
        assertPlaying(371)
        assertEquals(0, list.selectedItemPosition)
        playRow(text, 6)
        // When the last row's clip ends, the player is set back to the sura's first clip without
        // starting, and the selection returns to row 0.
        ShadowLooper.idleMainLooper(CLIP_MS + 100L, TimeUnit.MILLISECONDS)
        assertEquals(data.audio_oyatho[371], player.sourceResId)
        assertEquals(State.PREPARED, player.state)
        assertEquals(0, list.selectedItemPosition)
    }

    @Test
    fun rotationReleasesThePlayingVerse() {
        val text = openSura(startLauncher(), 28)
        playRow(text, 2)
        val playing = player
        // recreate runs the activity's teardown as a configuration change does; the player that
        // was playing must reach END, Robolectric's released state.
        text.recreate()
        ShadowLooper.idleMainLooper()
        assertEquals(State.END, playing.state)
    }

    @Test
    fun backClosesThePanelFirstThenLeavesAfterTheInterstitial() {
        val text = openSura(startLauncher(), 5)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals("Ad", text.findViewById<TextView>(R.id.adView_ActTextSura).text.toString())
        val panel = text.findViewById<View>(R.id.LL_multimedia)
        playRow(text, 1)
        // With an interstitial ready, back leaves the panel open until idling closes the ad. Only
        // then is the panel hidden, leaving the player prepared on clip 164, which is row 1 of the
        // fifth sura (163 + 1).
        text.onBackPressed()
        assertEquals(View.VISIBLE, panel.visibility)
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, panel.visibility)
        assertEquals(State.PREPARED, player.state)
        assertEquals(data.audio_oyatho[164], player.sourceResId)
        // The next interstitial is still loading, so back now acts at once.
        playRow(text, 1)
        text.onBackPressed()
        assertEquals(View.GONE, panel.visibility)
        assertFalse(text.isFinishing)
        text.onBackPressed()
        assertTrue(text.isFinishing)
    }

    @Test
    fun settingsShowColumnsAndSizeTextAndAreRestored() {
        val main = startLauncher()
        val text = openSura(main, 2)
        shadowOf(text).clickMenuItem(R.id.settings)
        val dialog = ShadowDialog.getLatestDialog()
        // ch_kir is clicked twice, so Arabic and Tajik end hidden while Cyrillic is switched off
        // and back on.
        for (box in listOf(R.id.ch_ar, R.id.ch_taj, R.id.ch_kir, R.id.ch_kir)) {
            dialog.findViewById<View>(box).performClick()
        }
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), columns(text).map { it.visibility })
        val label = dialog.findViewById<TextView>(R.id.txt_ANDOZA)
        val sizes = mapOf(R.id.btn_tx_size15 to 15, R.id.btn_tx_size20 to 20, R.id.btn_tx_size25 to 25,
            R.id.btn_tx_size30 to 30, R.id.btn_tx_size50 to 50, R.id.btn_tx_size40 to 40)
        // mapOf keeps insertion order, so the last size applied is 40, which the next sura must
        // restore.
        for ((button, size) in sizes) {
            dialog.findViewById<View>(button).performClick()
            assertTrue(label.text.endsWith(": $size"))
            assertEquals(sp(text, size), columns(text)[1].textSize, 0.01f)
        }
        dialog.findViewById<View>(R.id.btnOK).performClick()
        assertFalse(dialog.isShowing)
        val again = openSura(main, 3)
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), columns(again).map { it.visibility })
        assertEquals(sp(again, 40), columns(again)[1].textSize, 0.01f)
    }

    @Test
    fun storedColumnFlagThatIsNotAnIntShowsTheColumn() {
        val main = startLauncher()
        // In preferences "1", k_ar stored as a String still shows the Arabic column and k_taj
        // stored as 0 hides the Tajik one, while the absent Cyrillic key leaves that column shown.
        main.getSharedPreferences("1", 0).edit().putString("k_ar", "0").putInt("k_taj", 0).commit()
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), columns(openSura(main, 4)).map { it.visibility })
    }

    private fun playRow(text: ActivityTextSura, row: Int) {
        val list = text.findViewById<ListView>(R.id.listView2)
        // Builds a fresh row view through the adapter and clicks its play icon, so the handler
        // tested is the one getView attaches, whether or not the view is on screen.
        list.adapter.getView(row, null, list).findViewById<View>(R.id.img_play_ex).performClick()
    }

    private fun assertPlaying(clip: Int) {
        assertEquals(data.audio_oyatho[clip], player.sourceResId)
        assertEquals(State.STARTED, player.state)
    }

    // The Arabic, Cyrillic and Tajik columns of the sura's second row.
    private fun columns(text: ActivityTextSura): List<TextView> {
        val list = text.findViewById<ListView>(R.id.listView2)
        val row = list.adapter.getView(1, null, list)
        return listOf(R.id.txtSuraArabi, R.id.txtSuraKirilli, R.id.txtSuraTojiki).map { row.findViewById(it) }
    }

    /**
     * Converts sp to pixels with the activity's display metrics, the unit that TextView.textSize
     * reports.
     */
    private fun sp(text: ActivityTextSura, size: Int) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size.toFloat(), text.resources.displayMetrics)
}
