// Stand-in for the view properties the Kotlin Android Extensions plugin generates for layout item_search_row.
package kotlinx.android.synthetic.main.item_search_row.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alrebex.karatestars.R

val View.search_row_title_text_view: TextView get() = findViewById(R.id.search_row_title_text_view)

val View.search_row_subtitle_text_view: TextView get() = findViewById(R.id.search_row_subtitle_text_view)

val View.search_row_image_container_view: View get() = findViewById(R.id.search_row_image_container_view)

val View.search_row_image_view: ImageView get() = findViewById(R.id.search_row_image_view)
