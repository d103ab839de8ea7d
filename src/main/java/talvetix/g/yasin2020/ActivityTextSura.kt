/*
 * Shows one sura as a list of ayah rows, each with Arabic, Cyrillic and Tojiki text and a number,
 * and plays ayah audio from a shared resource table. onCreate reads the sura number from the
 * launching intent and picks that sura's first and last audio index. It then builds the list
 * adapter and wires the prev, play/pause and next buttons around one MediaPlayer field that most
 * actions stop, release and recreate. A Handler loop runs every 100 ms to sync the seek bar and
 * play icon and to reinstall the completion listener that moves to the next ayah. A settings
 * dialog toggles which text lines show and the text size, stores them in shared preferences and
 * rebuilds the adapter, and back presses and interstitial closing share one hide-panel-or-finish
 * path.
 */
package talvetix.g.yasin2020

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds

import kotlinx.android.synthetic.main.activity_text_sura.*

class ActivityTextSura : AppCompatActivity() {
    lateinit var adView_ActTextSura: AdView
    internal lateinit var intent1: Intent
    private lateinit var mediaPlayer: MediaPlayer
    private lateinit var LL_multimedia: LinearLayout
    // 1 while the player panel is shown after a row's play icon is tapped, 0 otherwise;
    // onBackPressed and onAdClosed read it to choose between hiding the panel and finishing the
    // screen.
    var k_LL_multimedia = 0
    // Created with the no-argument constructor while the activity is built on the main thread, so
    // posted runnables run on the UI thread and may touch views.
    private val myHandler: Handler = Handler()
    // Current playback position in milliseconds, refreshed by each UpdateSongTime tick and pushed
    // into the seek bar.
    private var startTime = 0.0
    // Raw resource id of the ayah audio most recently loaded, taken from audio.audio_oyatho at
    // pos_aud.
    internal var myid:Int = 0
    internal var txtRakam2:ClassTextSuraho = ClassTextSuraho()
    var clArabi: ClassSuraho_Arabi = ClassSuraho_Arabi()
    var clKir:ClassSuraho_Kirilli= ClassSuraho_Kirilli()
    var clToj:ClassSuraho_Tojiki= ClassSuraho_Tojiki()
    var audio: ClassTextSuraho = ClassTextSuraho()
    private lateinit var mInterstitialAd: InterstitialAd
    // Sura number as a string from the IndexList extra, e.g. "2"; both the index-range chain in
    // onCreate and init_adabter branch on it.
    private var ss = ""
    var textSuraho = ClassTextSuraho()
    internal var doubleBackToExitPressedOnce = false
    // Inflates the menu whose settings item opens the language and size dialog.
    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        menuInflater.inflate(R.menu.menu_act_text_sura, menu)
        return true
    }
    // Consumes the settings item by opening dialog_lang and returning true; every other item goes
    // to the superclass.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            R.id.settings -> {

                dialog_lang()

                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    // Polling runnable. Each run reads position and duration, refreshes the play/pause icon and
    // the seek bar, and reinstalls the completion listener on whichever player is current. It then
    // reposts itself 100 ms later. Because the repost sits inside the try, any exception ends the
    // loop.
    private val UpdateSongTime = object : Runnable {
        override fun run() {
            try{
                startTime = mediaPlayer.currentPosition.toDouble()
                var finalTime = mediaPlayer.duration
                // Splits the duration in milliseconds into hours, minutes and seconds by integer
                // division: 3,725,000 ms gives 1 hour, (3,725,000 − 3,600,000) / 60,000 = 2
                // minutes and (125,000 − 120,000) / 1,000 = 5 seconds.
                val hoursFinal = finalTime / 3600000
                val minutesFinal = (finalTime - hoursFinal * 60000 * 60) / 60000
                val secondsFinal = (finalTime - hoursFinal * 60000 * 60 - (minutesFinal * 60000)) / 1000
                var final_time_hour_string = ""
                val final_time_min_string: String
                val final_time_sec_string: String

                // Each part is zero-padded to two digits, so 5 becomes "05" while 12 stays "12".
                if (hoursFinal < 10) {
                    final_time_hour_string = "0" + hoursFinal.toString()
                } else {
                    final_time_hour_string = hoursFinal.toString()
                }
                if (minutesFinal < 10) {
                    final_time_min_string = "0" + minutesFinal.toString()
                } else {
                    final_time_min_string = minutesFinal.toString()
                }
                if (secondsFinal < 10) {
                    final_time_sec_string = "0" + secondsFinal.toString()
                } else {
                    final_time_sec_string = secondsFinal.toString()
                }
                final_time_min_string + ":" + final_time_sec_string

                // Same split and padding, applied to the current position instead of the duration.
                var initialTime = mediaPlayer.currentPosition
                val hours = initialTime / 3600000
                val minutes = (initialTime - hours * 60000 * 60) / 60000
                val seconds = (initialTime - hours * 60000 * 60 - (minutes * 60000)) / 1000
                var initial_time_hour_string = ""
                val initial_time_min_string: String
                val initial_time_sec_string: String
                if (hours < 10) {
                    initial_time_hour_string = "0" + hours.toString()
                } else {
                    initial_time_hour_string = hours.toString()
                }
                if (minutes < 10) {
                    initial_time_min_string = "0" + minutes.toString()
                } else {
                    initial_time_min_string = minutes.toString()
                }
                if (seconds < 10) {
                    initial_time_sec_string = "0" + seconds.toString()
                } else {
                    initial_time_sec_string = seconds.toString()
                }
                initial_time_min_string + ":" + initial_time_sec_string
                // The icon follows the player's real state, so a pause or start made elsewhere
                // shows up within 100 ms.
                if(mediaPlayer.isPlaying) {
                    img_play_pause.setImageResource(R.drawable.button_pause_style)
                }else{
                    img_play_pause.setImageResource(R.drawable.button_play_style)
                }
                // Seek bar units are milliseconds, with max set to the duration and progress to
                // the position, so a user drag maps straight to seekTo.
                seekbar.setMax(mediaPlayer.duration)
                seekbar.setProgress(startTime.toInt())
                // Set again on every tick so that a player recreated by prev, next or a row tap
                // gets the listener within 100 ms.
                mediaPlayer.setOnCompletionListener(MediaPlayer.OnCompletionListener {
                    try{
                        // After the last ayah of the sura, playback stops instead of going on. A
                        // fresh player for the first ayah is prepared but not started, the icon
                        // shows play and the list scrolls to row 0. Otherwise the next button's
                        // handler runs, which advances both counters and starts the following
                        // ayah.
                        if (pos_aud == max_pos) {
                            pos_aud = min_pos
                            mediaPlayer.stop()
                            mediaPlayer.release()
                            img_play_pause.setImageResource(R.drawable.button_play_style)
                            myid = audio.audio_oyatho[pos_aud]
                            mediaPlayer = MediaPlayer.create(this@ActivityTextSura, myid)
                            pos_list = 0
                            listView2.setSelection(pos_list)

                        } else {
                            img_next!!.callOnClick()
                        }
                    }catch (e: Exception) {}
                })
                myHandler.postDelayed(this, 100)
            }catch (e: Exception) {}

        }
    }
    // Name of a preferences file. The Arabic, Cyrillic and Tojiki flags all use "1", so they share
    // one file under the keys k_ar, k_kir and k_taj.
    private var sharedPrefAr = "1"
    // Visibility flag: 1 shows that text line in each row and 0 hides it; the dialog checkboxes
    // toggle it and the adapter reads it.
    var k_ar = 1
    private var sharedPrefKir = "1"
    var k_kir = 1
    private var sharedPrefTaj = "1"
    var k_taj = 1
    // Separate preferences file for the text size, read and written under the key txt_size.
    private var sharedPreftxt_size = "20"
    var txt_size = 20
    // Index into audio.audio_oyatho of the ayah being played; the prev and next handlers keep it
    // within min_pos..max_pos.
    private var pos_aud:Int = 0
    // List row of the current ayah, from 0 to max_pos - min_pos; used to scroll the list after
    // each change.
    private var pos_list:Int = 0
    // Inclusive bounds of the selected sura in audio.audio_oyatho; both stay 0 if the sura number
    // is outside 1..28.
    private var max_pos:Int = 0
    private var min_pos:Int = 0
    private lateinit var img_play_pause: ImageView

    // The player is created before the listeners and the polling loop, which all use it without a
    // check. min_pos and max_pos are set before any tap can compute an index from them.
    @SuppressLint("WrongConstant")
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text_sura)
        img_play_pause = findViewById(R.id.img_play_pause)
        LL_multimedia = findViewById(R.id.LL_multimedia)
        // The player panel starts hidden; a row's play icon shows it.
        LL_multimedia.setVisibility(View.GONE)
        // The launching screen must pass IndexList as a numeric string, since toInt throws on
        // anything else.
        ss = getIntent().getStringExtra("IndexList")
        var strI = ss.toInt()
        // The name arrays are zero-based, so sura "1" reads index 0.
        setTitle(textSuraho.nomiSuraho[strI-1]+"-"+textSuraho.nomiSurahoArabi[strI-1])
        // A prepared player for the first entry of the audio table exists from the start, so play,
        // seek and the polling loop have a player to act on before any row is tapped.
        myid = audio.audio_oyatho[0]
        mediaPlayer = MediaPlayer.create(this, myid)
        init_adabter()

        // Saved flags and size replace the defaults. Each catch falls back to 1, or to 20 for the
        // size, if the stored value can't be read as an Int.
        val prefAr = getSharedPreferences(sharedPrefAr, Context.MODE_PRIVATE)
        try {
            k_ar = prefAr.getInt("k_ar", 1);
        } catch (e: Exception) {
            k_ar = 1;
        }
      val prefKir = getSharedPreferences(sharedPrefKir, Context.MODE_PRIVATE)
        try {
            k_kir = prefKir.getInt("k_kir", 1);
        } catch (e: Exception) {
            k_kir = 1;
        }
        val prefTaj = getSharedPreferences(sharedPrefTaj, Context.MODE_PRIVATE)
        try {
            k_taj = prefTaj.getInt("k_taj", 1);
        } catch (e: Exception) {
            k_taj = 1;
        }
        val pref20 = getSharedPreferences(sharedPreftxt_size, Context.MODE_PRIVATE)
       try {
           txt_size = pref20.getInt("txt_size", 20);
       }catch (e: Exception){
           txt_size = 20
       }
        // First and last audio index of the selected sura
        if(ss.equals("1")){
            min_pos = 0
            max_pos = 6
        }else  if(ss.equals("2")){
            // The ranges are consecutive: each min_pos is the previous max_pos plus one, and a
            // sura's row count is max_pos - min_pos + 1, e.g. 90 - 7 + 1 = 84 for "2".
            min_pos = 7
            max_pos = 90
        }else  if(ss.equals("3")){
            min_pos = 91
            max_pos = 121
        }else  if(ss.equals("4")){
            min_pos = 122
            max_pos = 162
        }else  if(ss.equals("5")){
            min_pos = 163
            max_pos = 180
        }else  if(ss.equals("6")){
            min_pos = 181
            max_pos = 196
        }else  if(ss.equals("7")){
            min_pos = 197
            max_pos = 218
        }else  if(ss.equals("8")){
            min_pos = 219
            max_pos = 230
        }else  if(ss.equals("9")){
            min_pos = 231
            max_pos = 239
        }else  if(ss.equals("10")){
            min_pos = 240
            max_pos = 248
        }else  if(ss.equals("11")){
            min_pos = 249
            max_pos = 254
        }else  if(ss.equals("12")){
            min_pos = 255
            max_pos = 263
        }else  if(ss.equals("13")){
            min_pos = 264
            max_pos = 272
        }else  if(ss.equals("14")){
            min_pos = 273
            max_pos = 284
        }else  if(ss.equals("15")){
            min_pos = 285
            max_pos = 296
        }else  if(ss.equals("16")){
            min_pos = 297
            max_pos = 305
        }else  if(ss.equals("17")){
            min_pos = 306
            max_pos = 309
        }else  if(ss.equals("18")){
            min_pos = 310
            max_pos = 319
        }else  if(ss.equals("19")){
            min_pos = 320
            max_pos = 325
        }else  if(ss.equals("20")){
            min_pos = 326
            max_pos = 330
        }else  if(ss.equals("21")){
            min_pos = 331
            max_pos = 338
        }else  if(ss.equals("22")){
            min_pos = 339
            max_pos = 342
        }else  if(ss.equals("23")){
            min_pos = 343
            max_pos = 349
        }else  if(ss.equals("24")){
            min_pos = 350
            max_pos = 353
        }else  if(ss.equals("25")){
            min_pos = 354
            max_pos = 359
        }else  if(ss.equals("26")){
            min_pos = 360
            max_pos = 364
        }else  if(ss.equals("27")){
            min_pos = 365
            max_pos = 370
        }else  if(ss.equals("28")){
            min_pos = 371
            max_pos = 377
        }
        // Previous releases the current player and steps both counters back by one. Row 0 wraps to
        // the last row and min_pos wraps to max_pos, then the new ayah starts. For sura "2",
        // pos_aud 7 becomes 90 and pos_list 0 becomes 83.
        img_prew!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                try {
                    // The old player is released before the field is replaced, since nothing else
                    // keeps a reference to it.
                    mediaPlayer.stop()
                    mediaPlayer.release()

                    pos_list -= 1
                    if (pos_list < 0) {
                        pos_list = max_pos - min_pos
                    }

                    pos_aud -= 1
                    if (pos_aud < min_pos) {
                        pos_aud = max_pos
                    }
                    myid = audio.audio_oyatho[pos_aud]
                    mediaPlayer = MediaPlayer.create(this@ActivityTextSura, myid)
                    mediaPlayer.start()
                  listView2.setSelection(pos_list)
                } catch (e: Exception) {
                }
            }
        })

        // Toggles the existing player without recreating it, so a pause keeps the position; the
        // list is scrolled back to the current ayah's row.
        img_play_pause.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (mediaPlayer.isPlaying) {
                    mediaPlayer.pause()
                } else {
                    mediaPlayer.start()
                }
                listView2.setSelection(pos_list)
            }
        })
        // Next mirrors previous: the last row wraps to 0 and max_pos wraps to min_pos, so for sura
        // "2", pos_aud 90 becomes 7 and pos_list 83 becomes 0. The completion listener calls this
        // same handler to continue playback.
        img_next!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                try {
                    mediaPlayer.stop()
                    mediaPlayer.release()

                    // A row tap sets pos_aud = min_pos + pos_list. Here both counters move by one
                    // and wrap at matching bounds, so a matched pair stays matched.
                    pos_list += 1
                    if (pos_list > max_pos - min_pos) {
                        pos_list = 0
                    }

                    pos_aud += 1
                    if (pos_aud > max_pos) {
                        pos_aud = min_pos
                    }
                    myid = audio.audio_oyatho[pos_aud]
                    mediaPlayer = MediaPlayer.create(this@ActivityTextSura, myid)
                    mediaPlayer.start()
                    listView2.setSelection(pos_list)
                } catch (e: Exception) {
                }
            }
        })
        // Tints the bar and thumb with the black colour resource; SRC_ATOP keeps the drawables'
        // shape and paints only their opaque pixels.
        var phigrosh = ContextCompat.getColor(getApplicationContext(), R.color.colorBlack)
        seekbar.getProgressDrawable().setColorFilter(phigrosh, PorterDuff.Mode.SRC_ATOP)
        seekbar.getThumb().setColorFilter(phigrosh, PorterDuff.Mode.SRC_ATOP)
        seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar, progress: Int,
                fromUser: Boolean
            ) {
                // Only user drags seek. The progress set by the polling loop arrives with fromUser
                // false and is ignored here.
                if (fromUser) {
                    mediaPlayer.seekTo(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
        // This starts the polling loop. It reposts itself until onDestroy removes it.
        myHandler.postDelayed(UpdateSongTime, 100)

        // Ads are set up after the content: a banner loads into its view, and an interstitial is
        // loaded now so a later back press can show it.
        MobileAds.initialize(this)

        adView_ActTextSura = findViewById(R.id.adView_ActTextSura)
        var adRequest= AdRequest.Builder().build()
        adView_ActTextSura.loadAd(adRequest)

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        // Closing the interstitial loads the next one, then does what onBackPressed does when no
        // ad is ready: hide the panel if it is open, or else finish.
        mInterstitialAd.adListener = object: AdListener() {
            override fun onAdClosed() {
                mInterstitialAd.loadAd(AdRequest.Builder().build())
                if(k_LL_multimedia==1){
                    try {
                        LL_multimedia.setVisibility(View.GONE)
                        k_LL_multimedia = 0
                        // The catch also recreates the player for pos_aud, so if stop, release or
                        // reset throws, a prepared player for the current ayah still results.
                        mediaPlayer.stop()
                        mediaPlayer.release()
                        mediaPlayer.reset()
                        myid = audio.audio_oyatho[pos_aud]
                        mediaPlayer = MediaPlayer.create(this@ActivityTextSura, myid)
                    } catch (e: Exception) {
                        myid = audio.audio_oyatho[pos_aud]
                        mediaPlayer = MediaPlayer.create(this@ActivityTextSura, myid)
                    }
                }  else{
                    try {
                        finish()
                    } catch (e: Exception) {
                        finish()
                    }
                }
            }
        }
    }
    // With an ad ready, the back press only shows it and onAdClosed finishes the work; without
    // one, the same hide-or-finish choice runs at once. While the panel is open, back closes it
    // and prepares the current ayah again without starting it, instead of leaving the screen.
    override fun onBackPressed() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show()
        } else {
            if(k_LL_multimedia==1){
                try {
                    LL_multimedia.setVisibility(View.GONE)
                    k_LL_multimedia = 0
                    mediaPlayer.stop()
                    mediaPlayer.release()
                    mediaPlayer.reset()
                    myid = audio.audio_oyatho[pos_aud]
                    mediaPlayer = MediaPlayer.create(this@ActivityTextSura, myid)
                } catch (e: Exception) {
                    myid = audio.audio_oyatho[pos_aud]
                    mediaPlayer = MediaPlayer.create(this@ActivityTextSura, myid)
                }
            }  else{
                try {
                    finish()
                } catch (e: Exception) {
                    finish()
                }
            }

        }
    }
    // Rotation or leaving the screen destroys it: the polling loop and the player go with it.
    override fun onDestroy() {
        // The runnable is removed before the player is released, so no queued tick reads the
        // released player.
        myHandler.removeCallbacks(UpdateSongTime)
        mediaPlayer.release()
        super.onDestroy()
    }
     // Builds the list adapter for the sura in ss from the matching arrays of the Arabic, Cyrillic
     // and Tojiki text classes plus a number array; sura "1" uses raqam_oyat1 and the rest share
     // raqam_oyat. Each call makes a new adapter, which is how setting changes make every row
     // redraw. An ss outside "1".."28" leaves the list without an adapter.
     fun init_adabter(){
        if(ss.equals("1")) {
            var adaper = MyListAdapter_ActTextSura(
                this,
                clArabi.suraAr1_1, clKir.suraKirilli1_1,
                clToj.suraTojiki1_1, txtRakam2.raqam_oyat1)

            listView2.adapter = adaper


        } else if(ss.equals("2")) {
            var adaper = MyListAdapter_ActTextSura(this,
                clArabi.suraAr2_36, clKir.suraKirilli2_36,
                clToj.suraTojiki2_36,txtRakam2.raqam_oyat)
            listView2.adapter = adaper
        } else if(ss.equals("3")) {
            var adaper = MyListAdapter_ActTextSura(this,
                clArabi.suraAr3_67, clKir.suraKirilli3_67,
                clToj.suraTojiki3_67,txtRakam2.raqam_oyat)
            listView2.adapter = adaper
        }else if(ss.equals("4")) {
            var adaper = MyListAdapter_ActTextSura(this,
                clArabi.suraAr4_78, clKir.suraKirilli4_78,
                clToj.suraTojiki4_78,txtRakam2.raqam_oyat)
            listView2.adapter = adaper
        }else if(ss.equals("5")) {
            var adaper = MyListAdapter_ActTextSura(this,
                clArabi.suraAr5_86, clKir.suraKirilli5_86,
                clToj.suraTojiki5_86,txtRakam2.raqam_oyat)
            listView2.adapter = adaper
        }else if(ss.equals("6")) {
            var adaper = MyListAdapter_ActTextSura(this,
                clArabi.suraAr6_91, clKir.suraKirilli6_91,
                clToj.suraTojiki6_91,txtRakam2.raqam_oyat)
            listView2.adapter = adaper
        }else if(ss.equals("7")) {
            var adaper = MyListAdapter_ActTextSura(this,
                clArabi.suraAr7_92, clKir.suraKirilli7_92,
                clToj.suraTojiki7_92,txtRakam2.raqam_oyat)
            listView2.adapter = adaper
        }else if(ss.equals("8")) {
            var adaper = MyListAdapter_ActTextSura(this,
                clArabi.suraAr8_93, clKir.suraKirilli8_93,
                clToj.suraTojiki8_93,txtRakam2.raqam_oyat)
            listView2.adapter = adaper
        }else if(ss.equals("9")) {
            var adaper = MyListAdapter_ActTextSura(this,
                clArabi.suraAr9_94, clKir.suraKirilli9_94,
                clToj.suraTojiki9_94,txtRakam2.raqam_oyat)
            listView2.adapter = adaper
        }else if(ss.equals("10")) {
            var adaper = MyListAdapter_ActTextSura(this,
                clArabi.suraAr10_95, clKir.suraKirilli10_95,
                clToj.suraTojiki10_95,txtRakam2.raqam_oyat)
            listView2.adapter = adaper
        }else if(ss.equals("11")) {
            var adaper = MyListAdapter_ActTextSura(this,
                clArabi.suraAr11_97, clKir.suraKirilli11_97,
                clToj.suraTojiki11_97,txtRakam2.raqam_oyat)
            listView2.adapter = adaper
        }else if(ss.equals("12")) {
            var adaper = MyListAdapter_ActTextSura(this,
                clArabi.suraAr12_98, clKir.suraKirilli12_98,
                clToj.suraTojiki12_98,txtRakam2.raqam_oyat)
            listView2.adapter = adaper
        }else if(ss.equals("13")) {
            var adaper = MyListAdapter_ActTextSura(this,
                clArabi.suraAr13_99, clKir.suraKirilli13_99,
                clToj.suraTojiki13_99,txtRakam2.raqam_oyat)
            listView2.adapter = adaper
        }else if(ss.equals("14")) {
            var adaper = MyListAdapter_ActTextSura(this,
                clArabi.suraAr14_100, clKir.suraKirilli14_100,
                clToj.suraTojiki14_100,txtRakam2.raqam_oyat)
            listView2.adapter = adaper
        }else if(ss.equals("15")) {
            var adaper = MyListAdapter_ActTextSura(this,
                clArabi.suraAr15_101, clKir.suraKirilli15_101,
                clToj.suraTojiki15_101,txtRakam2.raqam_oyat)
            listView2.adapter = adaper
        }else if(ss.equals("16")) {
            var adaper = MyListAdapter_ActTextSura(this,
                clArabi.suraAr16_102, clKir.suraKirilli16_102,
                clToj.suraTojiki16_102,txtRakam2.raqam_oyat)
            listView2.adapter = adaper
        }else if(ss.equals("17")) {
            var adaper = MyListAdapter_ActTextSura(this,
                clArabi.suraAr17_103, clKir.suraKirilli17_103,
                clToj.suraTojiki17_103,txtRakam2.raqam_oyat)
            listView2.adapter = adaper
        }else if(ss.equals("18")) {
            var adaper = MyListAdapter_ActTextSura(this,
                clArabi.suraAr18_104, clKir.suraKirilli18_104,
                clToj.suraTojiki18_104,txtRakam2.raqam_oyat)
            listView2.adapter = adaper
        }else if(ss.equals("19")) {
            var adaper = MyListAdapter_ActTextSura(this,
                clArabi.suraAr19_105, clKir.suraKirilli19_105,
                clToj.suraTojiki19_105,txtRakam2.raqam_oyat)
            listView2.adapter = adaper
        }else if(ss.equals("20")) {
            var adaper = MyListAdapter_ActTextSura(this,
                clArabi.suraAr20_106, clKir.suraKirilli20_106,
                clToj.suraTojiki20_106,txtRakam2.raqam_oyat)
            listView2.adapter = adaper
        }else if(ss.equals("21")) {
            var adaper = MyListAdapter_ActTextSura(this,
                clArabi.suraAr21_107, clKir.suraKirilli21_107,
                clToj.suraTojiki21_107,txtRakam2.raqam_oyat)
            listView2.adapter = adaper
        }else if(ss.equals("22")) {
            var adaper = MyListAdapter_ActTextSura(this,
                clArabi.suraAr22_108, clKir.suraKirilli22_108,
                clToj.suraTojiki22_108,txtRakam2.raqam_oyat)
            listView2.adapter = adaper
        }else if(ss.equals("23")) {
            var adaper = MyListAdapter_ActTextSura(this,
                clArabi.suraAr23_109, clKir.suraKirilli23_109,
                clToj.suraTojiki23_109,txtRakam2.raqam_oyat)
            listView2.adapter = adaper
        }else if(ss.equals("24")) {
            var adaper = MyListAdapter_ActTextSura(this,
                clArabi.suraAr24_110, clKir.suraKirilli24_110,
                clToj.suraTojiki24_110,txtRakam2.raqam_oyat)
            listView2.adapter = adaper
        }else if(ss.equals("25")) {
            var adaper = MyListAdapter_ActTextSura(this,
                clArabi.suraAr25_111, clKir.suraKirilli25_111,
                clToj.suraTojiki25_111,txtRakam2.raqam_oyat)
            listView2.adapter = adaper
        }else if(ss.equals("26")) {
            var adaper = MyListAdapter_ActTextSura(this,
                clArabi.suraAr26_112, clKir.suraKirilli26_112,
                clToj.suraTojiki26_112,txtRakam2.raqam_oyat)
            listView2.adapter = adaper
        }else if(ss.equals("27")) {
            var adaper = MyListAdapter_ActTextSura(this,
                clArabi.suraAr27_113, clKir.suraKirilli27_113,
                clToj.suraTojiki27_113,txtRakam2.raqam_oyat)
            listView2.adapter = adaper
        }else if(ss.equals("28")) {
            var adaper = MyListAdapter_ActTextSura(this,
                clArabi.suraAr28_114, clKir.suraKirilli28_114,
                clToj.suraTojiki28_114,txtRakam2.raqam_oyat)
            listView2.adapter = adaper
        }
    }
    // Closes the player panel and discards the current player, then prepares a new one for pos_aud
    // without starting it, so the next play starts that ayah from its beginning. Errors are
    // swallowed, and the steps done before the error stay done.
    fun hide_LL_multimedia(view: View) {
        k_LL_multimedia = 0
        try {

            LL_multimedia.setVisibility(View.GONE)
            mediaPlayer.stop()
            mediaPlayer.release()
            myid = audio.audio_oyatho[pos_aud]
            mediaPlayer = MediaPlayer.create(this@ActivityTextSura, myid)
        } catch (e: Exception) {
        }
    }

    // Row adapter over four parallel arrays. The row count comes from the Arabic array passed to
    // ArrayAdapter, so the other three must be at least as long, and each row's position plus
    // min_pos must index that ayah's audio.
    inner class MyListAdapter_ActTextSura( private val activity: Activity, private val txtSuraArab: Array<String>, private val txtSuraKirill: Array<String>,
                                                    private val txtSuraTojik: Array<String>, private val txtRakam2: Array<String>) :
        ArrayAdapter<String>(activity, R.layout.exem_main_text_sura, txtSuraArab) {

        /**
         * Each call inflates a new row from the layout and fills it from the arrays at position.
         * Visibility and size come from the activity's current k_ar, k_kir, k_taj and txt_size, so
         * changes take effect when rows are rebuilt.
         */
        override fun getView(position: Int, view: View?, parent: ViewGroup): View {
            val inflater = activity.layoutInflater
            val row: View = inflater.inflate(R.layout.exem_main_text_sura, null, true)
            val txtArabi = row.findViewById(R.id.txtSuraArabi) as TextView
            val txtKirilli = row.findViewById(R.id.txtSuraKirilli) as TextView
            val imgPlay_ex = row.findViewById(R.id.img_play_ex) as ImageView
            val txtTojiki = row.findViewById(R.id.txtSuraTojiki) as TextView
            val txtRakamView = row.findViewById(R.id.txtRakam2) as TextView
            // Tapping a row's play icon jumps playback to that row: position 5 in sura "2" gives
            // pos_aud 7 + 5 = 12. The panel is shown and k_LL_multimedia is set to 1, so a back
            // press hides the panel first.
            imgPlay_ex.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    pos_list = position

                    LL_multimedia.setVisibility(View.VISIBLE)
                    pos_aud = min_pos + position
                    myid = audio.audio_oyatho[pos_aud]
                    mediaPlayer.stop()
                    mediaPlayer.release()
                    mediaPlayer = MediaPlayer.create(this@ActivityTextSura, myid)
                    mediaPlayer.start()
                    k_LL_multimedia = 1
                }
            })
            txtArabi.text = txtSuraArab[position]
            txtKirilli.text = txtSuraKirill[position]
            txtTojiki.text = txtSuraTojik[position]
            txtRakamView.text = txtRakam2[position]
            // Only 0 and 1 change visibility; any other value leaves the layout's own setting.
            if(k_ar==0){
                txtArabi.setVisibility(View.GONE)
            }else if(k_ar==1){
                txtArabi.setVisibility(View.VISIBLE)
            }
            if(k_kir==0){
                txtKirilli.setVisibility(View.GONE)
            }else if(k_kir==1){
                txtKirilli.setVisibility(View.VISIBLE)
            }
            if(k_taj==0){
                txtTojiki.setVisibility(View.GONE)
            }else if(k_taj==1){
                txtTojiki.setVisibility(View.VISIBLE)
            }
            // setTextSize with a float uses scaled pixels; the number line keeps its layout size.
            txtArabi.setTextSize(txt_size.toFloat())
            txtKirilli.setTextSize(txt_size.toFloat())
            txtTojiki.setTextSize(txt_size.toFloat())

            return row
        }
    }
    // Builds a dialog with no title and a transparent window background, and seeds the checkboxes
    // and size label from the current fields. Each control updates a field, stores it and rebuilds
    // the adapter at once. OK only dismisses the dialog, since every change is already applied.
    fun dialog_lang() {
        var dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.getWindow()?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_lang)

        var ch_ar:CheckBox = dialog.findViewById(R.id.ch_ar)
        var ch_kir:CheckBox = dialog.findViewById(R.id.ch_kir)
        var ch_taj:CheckBox = dialog.findViewById(R.id.ch_taj)
        var btn_tx_size15 = dialog.findViewById(R.id.btn_tx_size15) as Button
        var btn_tx_size20 = dialog.findViewById(R.id.btn_tx_size20) as Button
        var btn_tx_size25 = dialog.findViewById(R.id.btn_tx_size25) as Button
        var btn_tx_size30 = dialog.findViewById(R.id.btn_tx_size30) as Button
        var btn_tx_size40 = dialog.findViewById(R.id.btn_tx_size40) as Button
        var btn_tx_size50 = dialog.findViewById(R.id.btn_tx_size50) as Button
        var tx_ANDOZA = dialog.findViewById(R.id.txt_ANDOZA) as TextView
        // Label text followed by the current size, e.g. 20; each size button rebuilds the same
        // text with its new value.
        var tx_size = "\u0410\u041d\u0414\u041e\u0417\u0410\u0418 \u04b2\u0410\u0420\u0424\u04b2\u041e: " + txt_size.toString()
        tx_ANDOZA.setText(tx_size)

        if(k_ar==0){
            ch_ar.setChecked(false)
        }else if(k_ar==1){
            ch_ar.setChecked(true)
        }
        if(k_kir==0){
            ch_kir.setChecked(false)
        }else  if(k_kir==1){
            ch_kir.setChecked(true)
        }
        if(k_taj==0){
            ch_taj.setChecked(false)
        }else  if(k_taj==1){
            ch_taj.setChecked(true)
        }
        val btnOK: Button = dialog.findViewById(R.id.btnOK)
        btnOK.setOnClickListener {

            dialog.dismiss()

        }
        // Flips the Arabic flag and rebuilds the adapter so rows show or hide the line. It scrolls
        // back to the current ayah's row, then stores the flag under k_ar for the next onCreate.
        ch_ar.setOnClickListener {
            if(k_ar==0){
                k_ar=1
            } else if(k_ar==1){
                k_ar=0
            }
            init_adabter()
          listView2.setSelection(pos_list)
            val prefAr = getSharedPreferences(sharedPrefAr, Context.MODE_PRIVATE)
            val editor = prefAr.edit()
            editor.putInt("k_ar", k_ar)
            editor.apply()
            editor.commit()
        }
        // Same pattern for the Cyrillic flag, stored under k_kir.
        ch_kir.setOnClickListener {
            if(k_kir==0){
                k_kir=1
            }else  if(k_kir==1){
                k_kir=0
            }
            init_adabter()
           listView2.setSelection(pos_list)
            val prefKir = getSharedPreferences(sharedPrefKir, Context.MODE_PRIVATE)
            val editor = prefKir.edit()
            editor.putInt("k_kir", k_kir )
            editor.apply()
            editor.commit()
        }
        // Same pattern for the Tojiki flag, stored under k_taj.
        ch_taj.setOnClickListener {
            if(k_taj==0){
                k_taj=1
            }else  if(k_taj==1){
                k_taj=0
            }
            init_adabter()
            listView2.setSelection(pos_list)
            val prefTaj = getSharedPreferences(sharedPrefTaj, Context.MODE_PRIVATE)
            val editor = prefTaj.edit()
            editor.putInt("k_taj", k_taj )
            editor.apply()
            editor.commit()
        }
        // The size buttons differ only in their value: each stores it, rebuilds the adapter so all
        // three text lines of every row are resized, returns to the current row and updates the
        // label.
        btn_tx_size15.setOnClickListener {
            txt_size = 15

            val pref20 = getSharedPreferences(sharedPreftxt_size, Context.MODE_PRIVATE)
            val editor20 = pref20.edit()
            editor20.putInt("txt_size", txt_size)
            editor20.apply()
            editor20.commit()

            init_adabter()
            listView2.setSelection(pos_list)

            var tx_size1 = "\u0410\u041d\u0414\u041e\u0417\u0410\u0418 \u04b2\u0410\u0420\u0424\u04b2\u041e: " + txt_size.toString()
            tx_ANDOZA.setText(tx_size1)
        }
        btn_tx_size20.setOnClickListener {
            txt_size = 20

            val pref20 = getSharedPreferences(sharedPreftxt_size, Context.MODE_PRIVATE)
            val editor20 = pref20.edit()
            editor20.putInt("txt_size", txt_size)
            editor20.apply()
            editor20.commit()

            init_adabter()
           listView2.setSelection(pos_list)

            var tx_size1 = "\u0410\u041d\u0414\u041e\u0417\u0410\u0418 \u04b2\u0410\u0420\u0424\u04b2\u041e: " + txt_size.toString()
            tx_ANDOZA.setText(tx_size1)
        }
        btn_tx_size25.setOnClickListener {
            txt_size = 25

            val pref25 = getSharedPreferences(sharedPreftxt_size, Context.MODE_PRIVATE)
            val editor25 = pref25.edit()
            editor25.putInt("txt_size", txt_size )
            editor25.apply()
            editor25.commit()

            init_adabter()
          listView2.setSelection(pos_list)

            var tx_size1 = "\u0410\u041d\u0414\u041e\u0417\u0410\u0418 \u04b2\u0410\u0420\u0424\u04b2\u041e: " + txt_size.toString()
            tx_ANDOZA.setText(tx_size1)
        }
        btn_tx_size30.setOnClickListener {
            txt_size = 30

            val pref30 = getSharedPreferences(sharedPreftxt_size, Context.MODE_PRIVATE)
            val editor30 = pref30.edit()
            editor30.putInt("txt_size", txt_size )
            editor30.apply()
            editor30.commit()

            init_adabter()
            listView2.setSelection(pos_list)

            var tx_size1 = "\u0410\u041d\u0414\u041e\u0417\u0410\u0418 \u04b2\u0410\u0420\u0424\u04b2\u041e: " + txt_size.toString()
            tx_ANDOZA.setText(tx_size1)
        }
        btn_tx_size40.setOnClickListener {
            txt_size = 40

            val pref40 = getSharedPreferences(sharedPreftxt_size, Context.MODE_PRIVATE)
            val editor40 = pref40.edit()
            editor40.putInt("txt_size", txt_size )
            editor40.apply()
            editor40.commit()

            init_adabter()
          listView2.setSelection(pos_list)

            var tx_size1 = "\u0410\u041d\u0414\u041e\u0417\u0410\u0418 \u04b2\u0410\u0420\u0424\u04b2\u041e: " + txt_size.toString()
            tx_ANDOZA.setText(tx_size1)
        }
        btn_tx_size50.setOnClickListener {
            txt_size = 50

            val pref50 = getSharedPreferences(sharedPreftxt_size, Context.MODE_PRIVATE)
            val editor50 = pref50.edit()
            editor50.putInt("txt_size", txt_size )
            editor50.apply()
            editor50.commit()

            init_adabter()
           listView2.setSelection(pos_list)

            var tx_size1 = "\u0410\u041d\u0414\u041e\u0417\u0410\u0418 \u04b2\u0410\u0420\u0424\u04b2\u041e: " + txt_size.toString()
            tx_ANDOZA.setText(tx_size1)
        }
        dialog.show()
    }
}
