package talvetix.g.yasin2020

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView

import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer

import java.util.concurrent.TimeUnit

// The host's part of running the app under Robolectric, shared by the tests and the start.

const val CLIP_MS = 1000

/** Robolectric's media player knows no clip until the host says how long it is: each lasts a second. */
class HostApp : Application() {
    override fun onCreate() {
        super.onCreate()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(CLIP_MS, 0) }
    }
}

/** Starts the manifest's launcher activity as the launcher does; a second later its ads have loaded. */
fun startLauncher(): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
    val launcher = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
    intent.setClassName(launcher.packageName, launcher.name)
    @Suppress("UNCHECKED_CAST")
    val activity = Robolectric.buildActivity(Class.forName(launcher.name) as Class<Activity>, intent).setup().get()
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    return activity as MainActivity
}

/** Taps a row of the sura list; the tap may wait for the interstitial to close. */
fun tapRow(main: MainActivity, row: Int) {
    val list = main.findViewById<ListView>(R.id.listView)
    list.performItemClick(list.adapter.getView(row, null, list), row, row.toLong())
}

/** Opens the activity that the last tap started, with the intent it was started with. */
fun openStarted(from: Activity): ActivityTextSura {
    val intent = shadowOf(from).nextStartedActivity
    return Robolectric.buildActivity(ActivityTextSura::class.java, intent).setup().get()
}

/** Opens sura number [sura] (1 to 28) as a reader does: a tap on its row, through the interstitial. */
fun openSura(main: MainActivity, sura: Int): ActivityTextSura {
    tapRow(main, sura - 1)
    ShadowLooper.idleMainLooper()
    return openStarted(main)
}

/** The texts of a row, in layout order. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

fun rows(list: ListView): List<View> = (0 until list.adapter.count).map { list.adapter.getView(it, null, list) }
