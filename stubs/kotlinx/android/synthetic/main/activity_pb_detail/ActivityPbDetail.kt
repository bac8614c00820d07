/*
 * Stand-in for the view accessors that the kotlin-android-extensions plugin generated for
 * activity_pb_detail (the plugin no longer runs in Kotlin 1.9): one property per view id in use.
 */
package kotlinx.android.synthetic.main.activity_pb_detail

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import ixrirel.dmitriy.biblemission.R

val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.pb_article_image_view: ImageView get() = findViewById(R.id.pb_article_image_view)
val Activity.pb_article_text_view: TextView get() = findViewById(R.id.pb_article_text_view)
val Activity.pb_detail_article_recycler_view: RecyclerView get() = findViewById(R.id.pb_detail_article_recycler_view)
val Activity.fab_add_note: FloatingActionButton get() = findViewById(R.id.fab_add_note)
