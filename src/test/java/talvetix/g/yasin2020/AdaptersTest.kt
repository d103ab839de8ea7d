/*
 * Checks that the adapters render the same rows the screens show. REEEEZERVActivity's list is
 * compared with nomiSurahoArabi. MyListAdapter and MyListAdapter_ActTextSura from the other
 * package are built afresh from ClassTextSuraho and the sura 36 column arrays, then compared with
 * the lists of MainActivity and ActivityTextSura.
 */
package talvetix.g.yasin2020

import android.widget.ImageView
import android.widget.ListView

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdaptersTest {

    private val data = ClassTextSuraho()

    @Test
    fun arabicNamesScreenListsTheSuras() {
        val activity = Robolectric.buildActivity(REEEEZERVActivity::class.java).setup().get()
        val rows = rows(activity.findViewById(R.id.listtttttttttt)).map { texts(it).single() }
        assertEquals(data.nomiSurahoArabi.toList(), rows)
    }

    @Test
    fun callersAdaptersShowTheSameRowsAsTheScreens() {
        val main = startLauncher()
        val list = main.findViewById<ListView>(R.id.listView)
        // Built from the same arrays MainActivity's rows show, so equal texts and icons mean the
        // screen's adapter and this fresh one agree row by row.
        val adapter = talvetix.g.hojimirzo2020.MyListAdapter(main, data.nomiSuraho, data.oyatho, data.imageId)
        val rows = (0 until adapter.count).map { adapter.getView(it, null, list) }
        assertEquals(rows(list).map { texts(it) }, rows.map { texts(it) })
        assertEquals(data.imageId.toList(), rows.map { shadowOf(it.findViewById<ImageView>(R.id.icon).drawable).createdFromResId })

        val text = openSura(main, 2)
        val list2 = text.findViewById<ListView>(R.id.listView2)
        // Sura 36's three columns with raqam_oyat, the numbering used for every sura but the
        // first.
        val adapter2 = talvetix.g.hojimirzo2020.MyListAdapter_ActTextSura(text, ClassSuraho_Arabi().suraAr2_36,
            ClassSuraho_Kirilli().suraKirilli2_36, ClassSuraho_Tojiki().suraTojiki2_36, data.raqam_oyat)
        assertEquals(rows(list2).map { texts(it) }, (0 until adapter2.count).map { texts(adapter2.getView(it, null, list2)) })
    }
}
