/*
 * Shows the text of one note entry and saves edits to it. onCreate builds a DetailNoteViewModel
 * through ViewModelFactory from the intent extras, and closes the screen when there are none. It
 * then observes noteLiveData, keeping each emitted Entry and putting its text into the field. The
 * floating button writes the trimmed field text back into that kept Entry and passes it, with the
 * view model user's uid, to saveEntry. Clicks that come before the first emission are ignored.
 */
package ixrirel.dmitriy.biblemission.view.activity.note

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.snackbar.Snackbar

import ixrirel.dmitriy.biblemission.R
import ixrirel.dmitriy.biblemission.model.data_object.Entry
import ixrirel.dmitriy.biblemission.model.factory.ViewModelFactory
import ixrirel.dmitriy.biblemission.view_model.note.DetailNoteViewModel

import kotlinx.android.synthetic.main.activity_note.*

class NoteDetailActivity : AppCompatActivity() {

    // Assigned only by the noteLiveData observer; until the first emission the save button does
    // nothing.
    lateinit var viewModel: DetailNoteViewModel
    // Holds the last Entry emitted by noteLiveData. saveEntry changes its text in place before
    // handing it to the view model.
    lateinit var entry: Entry

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_note)

        initToolbar()

        val bundle = intent.extras
        if(bundle != null) {
            val factory = ViewModelFactory(bundle)
            viewModel = ViewModelProviders.of(this, factory).get(DetailNoteViewModel::class.java)

            viewModel.noteLiveData.observe(this, object : Observer<Entry> {
                override fun onChanged(data: Entry) {
                    entry = data
                    showEntryText(data.text)
                }
            })
        }else{
            finish()
        }
        setSaveButtonClickListenr()
    }

    private fun initToolbar() {
        toolbar.setTitle("Заметка")
        setSupportActionBar(toolbar)
        if(supportActionBar != null){
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
    }


    private fun setSaveButtonClickListenr() {
        fab.setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View) {
                // Without this check, a click before noteLiveData emits would read entry and throw
                // UninitializedPropertyAccessException.
                if (!::entry.isInitialized) return
                saveEntry()
                Snackbar.make(view, "Сохранено", Snackbar.LENGTH_SHORT).show()
            }
        })
    }



    private fun showEntryText(text: String?) {
        note_text_field.setText(text)
    }

    private fun saveEntry() {
        val input = note_text_field.text.toString()

        // Trimming means a field holding only whitespace, such as "  \n", is saved as an empty
        // string.
        val text: String = input.trim()

        if(text.isEmpty()){
            entry.text = ""
        }

        entry.text = text
        // The save is tied to the uid of the view model's user, not to anything stored in the
        // Entry.
        val uid = viewModel.user.uid
        viewModel.saveEntry(uid,entry)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            // The toolbar's up arrow arrives as android.R.id.home and acts like the back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }

        }
        return super.onOptionsItemSelected(item)
    }
}
