/*
 * Shows a list with one row per entry of textSuraho.nomiSurahoArabi, each row holding that entry's
 * text. The inner adapter First reads the activity's textSuraho for both the row count and each
 * row's text.
 */
package talvetix.g.yasin2020

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

class REEEEZERVActivity : AppCompatActivity() {
    private lateinit var surahList : ListView
    private var startTime = 0.0
    private val myHandler = Handler()
    internal val mPlayer = arrayOfNulls<MediaPlayer>(1)
    internal var myid = 1
    internal var k = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reeeezerv)
        surahList = findViewById(R.id.listtttttttttt)
        val first = First()
        surahList.adapter = first
        surahList.setOnItemClickListener { parent, view, i, l ->

        }


    }
    /**
     * Initialized when the activity is constructed, so it exists before onCreate attaches the
     * adapter that reads it.
     */
    internal var textSuraho = ClassTextSuraho()
    internal var doubleBackToExitPressedOnce = false
    internal var s = ""
    /**
     * Declared inner so it can use the activity's layoutInflater and textSuraho.
     */
    inner class First: BaseAdapter() {
        // convertView is null on the first pass, so it must be nullable here
        override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
            // A new row is inflated on every call and the passed-in view is not reused.
            val view2 = layoutInflater.inflate(R.layout.exem_main_reeeeeez, null)
            val text1 = view2.findViewById<TextView>(R.id.txtAudioreeez)
            // The list asks only for positions 0 until getCount(), so this index stays in range.
            text1.text = textSuraho.nomiSurahoArabi[position]
            return view2
        }

        override fun getItem(position: Int): Any? {
            return null
        }

        override fun getItemId(position: Int): Long {
            return 0
        }

        override fun getCount(): Int {

            // An empty array gives an empty list.
            return textSuraho.nomiSurahoArabi.size
        }

    }
}
