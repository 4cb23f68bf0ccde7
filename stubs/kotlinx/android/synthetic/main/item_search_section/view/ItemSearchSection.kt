// Stand-in for the view properties the Kotlin Android Extensions plugin generates for layout item_search_section.
package kotlinx.android.synthetic.main.item_search_section.view

import android.view.View
import android.widget.TextView
import com.alrebex.karatestars.R

val View.search_section_text_view: TextView get() = findViewById(R.id.search_section_text_view)
