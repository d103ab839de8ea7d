package talvetix.g.yasin2020

import android.widget.ListView

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start under Robolectric, its host: starts the launcher activity and prints its screen.
 * With -Dsura=N it then taps row N of the list and prints the sura screen. Left out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class Start {

    @Test
    fun start() {
        val main = startLauncher()
        print(main.title, main.findViewById(R.id.listView))
        val sura = System.getProperty("sura")?.toInt() ?: return
        val text = openSura(main, sura)
        print(text.title, text.findViewById(R.id.listView2))
    }

    private fun print(title: CharSequence, list: ListView) {
        println("== $title")
        rows(list).forEach { println(texts(it).joinToString(" | ")) }
    }
}
