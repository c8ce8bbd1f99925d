/*
 * Spinner adapter over a text-array resource: create loads the texts and shows each one with the
 * simple_spinner_item layout.
 */
package app.editaccount

import android.content.Context
import android.widget.ArrayAdapter
import com.minotra.sdk.R

class TextArrayAdapter(context: Context, objects: Array<CharSequence>) :
    ArrayAdapter<CharSequence>(context, R.layout.simple_spinner_item, objects) {

    companion object {
        fun create(context: Context, textArrayRes: Int): ArrayAdapter<CharSequence> {
            val objects = context.resources.getTextArray(textArrayRes)
            return TextArrayAdapter(context, objects)
        }
    }
}
