package kotlinx.android.synthetic.main.activity_text_sura

import android.app.Activity
import android.widget.ImageView
import android.widget.ListView
import android.widget.SeekBar

import talvetix.g.yasin2020.R

// The views of activity_text_sura that ActivityTextSura reads through this package, looked up by
// their ids, in place of the ones the retired Kotlin Android Extensions plugin generated.
val Activity.listView2: ListView get() = findViewById(R.id.listView2)
val Activity.img_prew: ImageView get() = findViewById(R.id.img_prew)
val Activity.img_next: ImageView get() = findViewById(R.id.img_next)
val Activity.seekbar: SeekBar get() = findViewById(R.id.seekbar)
