/*
 * Shows a list of entries from ClassTextSuraho and opens ActivityTextSura for the tapped row. Both
 * row taps and back presses go through an interstitial ad, and a banner ad loads at startup. The
 * app also subscribes to a push topic, whose messages MyFirebaseMessagingService stores in the
 * "app" preferences. i_ads records whether the pending interstitial came from a back press (1) or
 * a row tap (2), so onAdClosed can resume the right action, and pos keeps the tapped row for that
 * case. Leaving needs two back presses within two seconds, and onBackPressedRek may then show a
 * stored promotion dialog.
 */
package talvetix.g.yasin2020

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging

class MainActivity : AppCompatActivity() {

    lateinit var adView: AdView
    /**
     * Set by the first back press and cleared by a delayed task 2000 ms later; a second press
     * while it is still true leaves through onBackPressedRek.
     */
    internal var doubleBackToExitPressedOnce = false
    /**
     * Created and first loaded in onCreate, which must run before any row tap or back press
     * because both read isLoaded; its listener requests a fresh ad after every close.
     */
    private  lateinit var mInterstitialAd: InterstitialAd
    /**
     * Zero-based index of the last tapped row, read by onAdClosed to open that entry once the ad
     * has been dismissed.
     */
    internal var pos=0

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main_act_1, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        return when (item.itemId) {
            // Both store entries hand a web link to whatever app handles ACTION_VIEW and return
            // true to mark the item as consumed.
            R.id.action_baho ->
            {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=talvetix.g.yasin2020")))
                true
            }
            R.id.action_digar_barnomaho ->
            {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=pub:EXAMPLE.PUBLISHER&c=apps")))
                true
            }
            else -> super.onOptionsItemSelected(item)

        }

    }
    /**
     * Supplies the names, verse texts and icon ids that fill the list rows.
     */
    internal var audio: ClassTextSuraho = ClassTextSuraho()

    @SuppressLint("WrongConstant")
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

//  firebase push
        FirebaseMessaging.getInstance()
            .subscribeToTopic("yasin2020_")
            .addOnCompleteListener(OnCompleteListener { task ->
                var msg = "Subscribe succesfull"
                // Only the outcome is logged; a failed subscription is not retried here.
                if (!task.isSuccessful) {
                    msg = "Subscribe failed"
                }
                Log.d("fcm", msg)
            })

// create list stroka
        val adapter = MyListAdapter(this, audio.nomiSuraho, audio.oyatho,audio.imageId)
        val listView = findViewById(R.id.listView) as ListView
        listView.adapter = adapter
        listView.onItemClickListener = object : AdapterView.OnItemClickListener {

            override fun onItemClick(arg0: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The row and the reason are stored before the ad is shown, because when an ad is
                // shown the navigation happens later in onAdClosed.
                pos=position
                i_ads =2
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                }
                else
                {
                    // The extra is the one-based position as a string, so the third row (position
                    // 2) sends "3".
                    val s= (position+1).toString()
                    val intent = Intent(this@MainActivity,ActivityTextSura::class.java)
                    intent.putExtra("IndexList",s)
                    startActivity(intent)
                }
            }
        }

// рекламный блок
        // bar up
        MobileAds.initialize(this)
        adView = findViewById(R.id.adView)
        var adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

        //simple
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        mInterstitialAd.adListener = object : AdListener() {

            override fun onAdClosed() {
                // The next interstitial is requested at once, so a later tap or back press can
                // show an ad again.
                mInterstitialAd.loadAd(AdRequest.Builder().build())

                // i_ads is 1 after a back press and 2 after a row tap; while it is still -1
                // closing an ad does nothing beyond the reload.
                if (i_ads==1)
                {
                    if (doubleBackToExitPressedOnce) {

                        onBackPressedRek()
                        return
                    }
                    doubleBackToExitPressedOnce = true
                    Toast.makeText(
                        this@MainActivity.baseContext,
                        "Барои баромадан бори дигар пахш кунед...",
                        Toast.LENGTH_SHORT
                    ).show()
                    // The Handler is created on the main thread, so the reset runs there two
                    // seconds later and reopens the window for a single press.
                    Handler().postDelayed(object : Runnable {
                        override fun run() {
                            doubleBackToExitPressedOnce = false
                        }
                    }, 2000)
                }
                else if (i_ads==2)
                {
                    val s= (pos+1).toString()
                    val intent = Intent(this@MainActivity,ActivityTextSura::class.java)
                    intent.putExtra("IndexList",s)
                    startActivity(intent)
                }
            }



        }
        // fin reklama ads

    }
    /**
     * Stays -1 until the first row tap or back press and is overwritten by each one.
     */
    internal var i_ads=-1
    override fun onBackPressed() {
        i_ads=1
        // When an ad is ready, this press only shows it, and the two-press exit logic then runs
        // from onAdClosed instead.
        if (mInterstitialAd.isLoaded) {
            mInterstitialAd.show()
        }
        else
        {
            if (doubleBackToExitPressedOnce) {

                onBackPressedRek()
                return
            }
            doubleBackToExitPressedOnce = true
            Toast.makeText(
                baseContext,
                "Барои баромадан бори дигар пахш кунед...",
                Toast.LENGTH_SHORT
            ).show()
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    doubleBackToExitPressedOnce = false
                }
            }, 2000)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    /**
     * A non-empty "title" in the "app" preferences, written by MyFirebaseMessagingService, marks a
     * pending promotion that is shown in a dialog before leaving; without one, the normal back
     * action runs.
     */
    fun onBackPressedRek() {
        val pref = getSharedPreferences("app", Context.MODE_PRIVATE)
        val type = pref.getString("title", "")
        if (type!!.length > 0) {
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // The transparent window background lets only the exit_dialog layout's own drawing
            // show.
            if (dialog.getWindow() != null) {
                val d = ColorDrawable(Color.TRANSPARENT)
                dialog.getWindow()!!.setBackgroundDrawable(d)
            }
            dialog.setContentView(R.layout.exit_dialog)
            // The texts come straight from the last stored push message and are empty strings for
            // any key that was never stored.
            dialog.findViewById<TextView>(R.id.tvAppNameExitDialog).setText(pref.getString("title", ""))
            dialog.findViewById<TextView>(R.id.tvAppDescExitDialog).setText(pref.getString("message", ""))
            dialog.findViewById<TextView>(R.id.bottom_title).setText(pref.getString("bottom_title", ""))

            dialog.findViewById<ImageView>(R.id.btnOK).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val pref = getSharedPreferences("app", Context.MODE_PRIVATE)
                    val editor = pref.edit()
                    // Clearing title shows the promotion only once, and later exits skip the
                    // dialog until a new push message stores another title.
                    editor.putString("title", "")
                    editor.apply()
                    dialog.dismiss()
                    val type = pref.getString("app_url", "")
                    val type1 = pref.getString("type", "")
                    var intent = Intent(Intent.ACTION_VIEW)
                    intent.setData(Uri.parse(type))
                    // A type of "package" treats app_url as a package id and opens its store page,
                    // "url" keeps the view intent built above, and any other value relaunches
                    // MainActivity.
                    if (type1 == "package") {
                        intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + type))
                    }
                    else if (type1 != "url") {
                        intent = Intent(this@MainActivity, MainActivity::class.java)
                    }
                    startActivity(intent)
                    // The activity finishes after the chosen target is launched, and the
                    // superclass back action runs so the activity also closes through the normal
                    // back path.
                    finish()
                    super@MainActivity.onBackPressed()

                }
            })
            dialog.findViewById<ImageView>(R.id.btnCancel).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val pref = getSharedPreferences("app", Context.MODE_PRIVATE)
                    val editor = pref.edit()
                    editor.putString("title", "")
                    editor.apply()
                    dialog.dismiss()
                    finish()
                    super@MainActivity.onBackPressed()

                }
            })
            dialog.show()
        } else {
            super.onBackPressed()
        }
    }

  /**
   * Each row is inflated from exem_main_act and filled from three parallel arrays, plus a second
   * name list from its own ClassTextSuraho.
   */
  inner class MyListAdapter(private val context: Activity, private val title: Array<String>, private val description: Array<String>,private val imgid:IntArray)
        : ArrayAdapter<String>(context, R.layout.exem_main_act, title) {
        var audio:ClassTextSuraho= ClassTextSuraho()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val inflater = context.layoutInflater

            val rowView = inflater.inflate(R.layout.exem_main_act, null, true)
            val titleText = rowView.findViewById(R.id.title) as TextView
            val imageView = rowView.findViewById(R.id.icon) as ImageView
            val subtitleText = rowView.findViewById(R.id.description) as TextView
            val txtRakam = rowView.findViewById(R.id.txtRakam) as TextView

            // The description array goes to the title view and the title array goes to the
            // subtitle, so the larger text shows the verse text.
            titleText.text = description[position]
            imageView.setImageResource(imgid[position])
            // The subtitle joins the name with its Arabic form from audio, for example
            // "Name-ArabicName".
            subtitleText.text = title[position]+"-"+audio.nomiSurahoArabi [position]

            // Shows the one-based number of the row, which matches the index sent to
            // ActivityTextSura.
            val s= (position+1).toString()
            txtRakam.text=s

            return rowView


        }

    }

}
