/*
 * Covers the notebook list in MainActivity and NoteDetailActivity, which loads a note by the id
 * passed under DETAIL_NOTE_ID_KEY. Notes are written under users/<uid>/note/<id> before the
 * screens start. The list must show them, slide a row left on a swipe, delete and open rows, and
 * start a new entry with DEFAULT_ENTRY_ID. The detail screen must load a stored note, trim and
 * save edited text while keeping the other fields, and save a missing or new entry under its id.
 */
package ixrirel.dmitriy.biblemission.view.note

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import ixrirel.dmitriy.biblemission.AppCase
import ixrirel.dmitriy.biblemission.R
import ixrirel.dmitriy.biblemission.click
import ixrirel.dmitriy.biblemission.idle
import ixrirel.dmitriy.biblemission.put
import ixrirel.dmitriy.biblemission.read
import ixrirel.dmitriy.biblemission.texts
import ixrirel.dmitriy.biblemission.view.activity.note.NoteDetailActivity
import ixrirel.dmitriy.biblemission.view_model.note.DetailNoteViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class NoteTest : AppCase() {

    /**
     * Builds the intent NoteDetailActivity reads its note id from; this is the only extra it sets.
     */
    private fun noteIntent(id: String) = Intent().putExtra(DetailNoteViewModel.DETAIL_NOTE_ID_KEY, id)

    @Test
    fun theNotebookAsksASignedOutUserToSignInAndSavesNothingUnloaded() {
        val activity = startMain()
        activity.open(R.id.navigation_notebook)
        assertTrue(signInAsked())
        // Both opening the notebook and its add button ask a signed-out user to sign in.
        activity.findViewById<View>(R.id.fab_add_entry).performClick()
        assertTrue(signInAsked())
        activity.comingBackAsksToSignInOnce()

        // With no user, the note never loads, so pressing save shows no snackbar at all, neither a
        // success nor an error.
        val note = launch(NoteDetailActivity::class.java, noteIntent("unloaded"))
        note.findViewById<View>(R.id.fab).performClick()
        assertNull(note.snackbar())
    }

    @Test
    fun notesComeLiveSwipeToDeleteTapToOpenAndAddANewOne() {
        signIn("note-user")
        put("users/note-user/note/n1", "id" to "n1", "text" to "Первая заметка", "date" to 1L)
        put("users/note-user/note/n2", "id" to "n2", "text" to "Вторая заметка", "date" to 2L)
        val activity = startMain()
        activity.open(R.id.navigation_notebook)
        val list = activity.findViewById<RecyclerView>(R.id.note_recycler_view)
        assertEquals(listOf("Первая заметка", "Вторая заметка"), list.texts(R.id.note_item_title_field))

        val row = list.getChildAt(0)
        val main = row.findViewById<View>(R.id.note_item_main_layout)
        // Moves the row from x=300 to x=10 over 30 ms with a small vertical drift. This leftward
        // swipe must leave the main layout shifted left (negative translationX) before the delete
        // button is tapped.
        val now = SystemClock.uptimeMillis()
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300f, 10f, 0))
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 150f, 12f, 0))
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 10f, 12f, 0))
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, 10f, 12f, 0))
        idle()
        assertTrue(main.translationX < 0)

        // Deleting removes the n1 record and its row, so row 0 is now n2.
        row.click(R.id.delete_note_button)
        idle()
        assertNull(read("users/note-user/note/n1"))
        assertEquals(listOf("Вторая заметка"), list.texts(R.id.note_item_title_field))

        list.getChildAt(0).click(R.id.note_item_main_layout)
        var intent = activity.startedIntent()
        assertEquals(NoteDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("n2", intent.getStringExtra(DetailNoteViewModel.DETAIL_NOTE_ID_KEY))

        // The add button passes DEFAULT_ENTRY_ID rather than a fresh id; the view model replaces
        // it with a real one, as the last test checks.
        activity.findViewById<View>(R.id.fab_add_entry).performClick()
        intent = activity.startedIntent()
        assertEquals(NoteDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(DetailNoteViewModel.DEFAULT_ENTRY_ID, intent.getStringExtra(DetailNoteViewModel.DETAIL_NOTE_ID_KEY))
    }

    @Test
    fun theNoteScreenLoadsEditsAndSavesTheEntry() {
        signIn("edit-user")
        // The stored note also carries titleArticle, isArticle and date, so the save can be
        // checked for keeping them.
        put("users/edit-user/note/e1", "id" to "e1", "titleArticle" to "Статья", "text" to "Было", "isArticle" to true, "date" to 5L)
        val note = launch(NoteDetailActivity::class.java, noteIntent("e1"))
        val field = note.findViewById<EditText>(R.id.note_text_field)
        assertEquals("Было", field.text.toString())

        // On save the surrounding spaces and newline are trimmed, giving Стало. titleArticle stays
        // Статья and the snackbar shows Сохранено.
        field.setText("  Стало \n")
        note.findViewById<View>(R.id.fab).performClick()
        idle()
        assertEquals("Стало", read("users/edit-user/note/e1")!!["text"])
        assertEquals("Статья", read("users/edit-user/note/e1")!!["titleArticle"])
        assertEquals("Сохранено", note.snackbar())
    }

    @Test
    fun aNewEntryOrAMissingOneStartsBlankAndIsSavedUnderItsId() {
        signIn("new-user")
        // Built directly from a Bundle holding DEFAULT_ENTRY_ID, the model yields a blank note
        // whose id differs from DEFAULT_ENTRY_ID. A new entry therefore never keeps that id.
        val fresh = DetailNoteViewModel(Bundle().apply {
            putString(DetailNoteViewModel.DETAIL_NOTE_ID_KEY, DetailNoteViewModel.DEFAULT_ENTRY_ID)
        })
        val created = fresh.noteLiveData.value!!
        assertTrue(created.id != DetailNoteViewModel.DEFAULT_ENTRY_ID && created.text.isEmpty())

        // An id with no stored note opens blank. Saving writes the text under that same id and
        // also stores the id as a field.
        val note = launch(NoteDetailActivity::class.java, noteIntent("missing"))
        note.findViewById<EditText>(R.id.note_text_field).setText("Новая")
        note.findViewById<View>(R.id.fab).performClick()
        idle()
        assertEquals("Новая", read("users/new-user/note/missing")!!["text"])
        assertEquals("missing", read("users/new-user/note/missing")!!["id"])
    }
}
