/*
 * Builds list rows that each show an image, two texts and a row number, taking the row count from
 * the title array passed to the ArrayAdapter base. getView reads description, imgid and
 * audio.nomiSurahoArabi at the same position, so each needs at least title.size entries.
 */
package talvetix.g.hojimirzo2020

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import talvetix.g.yasin2020.ClassTextSuraho
import talvetix.g.yasin2020.R

//Class soxtakunindaie adapter baroi list
var audio = ClassTextSuraho()

class MyListAdapter (private val context: Activity, private val title: Array<String>, private val description: Array<String>, private val imgid: IntArray):
    ArrayAdapter<String>(context, R.layout.exem_main_act, title)
{

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View
    {
        val inflater = context.layoutInflater
        val rowView = inflater.inflate(R.layout.exem_main_act, null, true)
        val titleText = rowView.findViewById(R.id.title) as TextView
        val imageView = rowView.findViewById(R.id.icon) as ImageView
        val subtitleText = rowView.findViewById(R.id.description) as TextView
        val txtRakam = rowView.findViewById(R.id.txtRakam) as TextView
        // The upper text comes from description, while the subtitle joins title with the Arabic
        // name, so row 0 shows title[0], a dash, then nomiSurahoArabi[0].
        titleText.text = description[position]
        imageView.setImageResource(imgid[position])
        subtitleText.text = title[position] +"-"+ audio.nomiSurahoArabi[position]
        // Numbering starts at 1, so position 0 shows "1".
        txtRakam.text = (position+1).toString()
        return rowView
    }
}
