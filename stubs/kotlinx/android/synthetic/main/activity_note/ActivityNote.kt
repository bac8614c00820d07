/*
 * Stand-in for the view accessors that the kotlin-android-extensions plugin generated for
 * activity_note (the plugin no longer runs in Kotlin 1.9): one property per view id in use.
 */
package kotlinx.android.synthetic.main.activity_note

import android.app.Activity
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import ixrirel.dmitriy.biblemission.R

val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.fab: FloatingActionButton get() = findViewById(R.id.fab)
val Activity.note_text_field: EditText get() = findViewById(R.id.note_text_field)
