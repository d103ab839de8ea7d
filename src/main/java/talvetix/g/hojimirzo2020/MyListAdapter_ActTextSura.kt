/*
 * Builds one list row per entry of txtSuraArab, the array given to the ArrayAdapter base. Each row
 * fills three text views and a label from the four arrays at that same position, so every other
 * array needs at least as many entries as txtSuraArab.
 */
package talvetix.g.hojimirzo2020

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import talvetix.g.yasin2020.ClassSuraho_Arabi
import talvetix.g.yasin2020.ClassSuraho_Kirilli
import talvetix.g.yasin2020.ClassSuraho_Tojiki
import talvetix.g.yasin2020.ClassTextSuraho
import talvetix.g.yasin2020.R

/**
 * Package-level mutable objects, built when this file's top-level declarations are first accessed;
 * getView here reads none of them.
 */
var audio_2 = ClassTextSuraho()
var clArabi = ClassSuraho_Arabi()
var clKir = ClassSuraho_Kirilli()
var clToj = ClassSuraho_Tojiki()


class MyListAdapter_ActTextSura (private val context: Activity,
                                 private val  txtSuraArab: Array<String>,
                                 private val  txtSuraKirill: Array<String>,
                                 private val  txtSuraTojik: Array<String>,
                                 private val txtRakam2: Array<String>)
    :ArrayAdapter<String> (context, R.layout.exem_main_text_sura, txtSuraArab){

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val  inflater = context.layoutInflater
        // A fresh row is inflated on each call, so no view state carries over from earlier rows.
        val rowView = inflater.inflate(R.layout.exem_main_text_sura, null, true)

        val suraArabi = rowView.findViewById(R.id.txtSuraArabi) as TextView
        val suraKirilli = rowView.findViewById(R.id.txtSuraKirilli) as TextView
        val suraTojiki = rowView.findViewById(R.id.txtSuraTojiki) as TextView
        val txtRakam = rowView.findViewById(R.id.txtRakam2) as TextView

        suraArabi.text = txtSuraArab[position]
        suraKirilli.text = txtSuraKirill[position]
        suraTojiki.text = txtSuraTojik[position]
        // The label shows txtRakam2 as given, rather than a number derived from position.
        txtRakam.text = txtRakam2[position]


        return rowView
    }

}
