/*
 * Robolectric tests of PbDetailActivity, reached the way the app reaches it. openFirstArticle
 * seeds two articles of one category, the first with two video ids, taps row 0 of the article list
 * and launches the detail screen with the intent that tap started. The tests swipe across the
 * article text to move between the category's articles, and check that videos and the note button
 * need a signed-in user. They also check that the play button starts YouTubeActivity with the
 * row's video id, that the note opens NoteDetailActivity under the article id, and that selection
 * and copy signing still work after an earlier detail screen was closed.
 */
package ixrirel.dmitriy.biblemission.view.pastor_book

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.flipkart.youtubeview.activity.YouTubeActivity
import ixrirel.dmitriy.biblemission.AppCase
import ixrirel.dmitriy.biblemission.R
import ixrirel.dmitriy.biblemission.assertEachCopySignedOnce
import ixrirel.dmitriy.biblemission.click
import ixrirel.dmitriy.biblemission.idle
import ixrirel.dmitriy.biblemission.item
import ixrirel.dmitriy.biblemission.longPressSelects
import ixrirel.dmitriy.biblemission.model.data_object.PastorBookCategory
import ixrirel.dmitriy.biblemission.put
import ixrirel.dmitriy.biblemission.view.activity.auth.AuthActivity
import ixrirel.dmitriy.biblemission.view.activity.note.NoteDetailActivity
import ixrirel.dmitriy.biblemission.view.activity.pastor_book.PbDetailActivity
import ixrirel.dmitriy.biblemission.view_model.note.DetailNoteViewModel
import ixrirel.dmitriy.biblemission.view_model.pastor_book.PBArticleListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PbDetailActivityTest : AppCase() {

    /** Opens the first article of a category from its list, as a tap there does. */
    private fun openFirstArticle(category: String): PbDetailActivity {
        put("article/pastor_book/article/$category-1", *item("$category-1", 1, "Первая статья", category,
            "videoUrl" to listOf("vid-a", "vid-b")))
        put("article/pastor_book/article/$category-2", *item("$category-2", 2, "Вторая статья", category))
        val main = startMain()
        main.open(R.id.pb_article_list_fragment, Bundle().apply {
            putParcelable(PBArticleListViewModel.PB_BUNDLE_KEY, PastorBookCategory(category, "Раздел", "", "", 0, 1))
        })
        main.findViewById<RecyclerView>(R.id.pb_article_recycler).getChildAt(0).click(R.id.article_main_view)
        // Passes on the intent the list tap started, so the detail screen gets exactly the extras
        // the list sends.
        return launch(PbDetailActivity::class.java, main.startedIntent())
    }

    /**
     * Sends a down event, then an up event 50 ms later at the same height of 10, so only the
     * horizontal distance, toX minus fromX, counts. For example, 600 to 100 is a 500 px move to
     * the left.
     */
    private fun PbDetailActivity.swipe(fromX: Float, toX: Float) {
        val text = findViewById<View>(R.id.pb_article_text_view)
        text.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 10f, 0))
        text.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, toX, 10f, 0))
        idle()
    }

    private fun PbDetailActivity.shown() =
        supportActionBar!!.title.toString() to findViewById<TextView>(R.id.pb_article_text_view).text.toString().trim()

    @Test
    fun showsTheArticleAndSwipesThroughItsList() {
        val detail = openFirstArticle("pbd-1")
        assertEquals("Первая статья" to "Первая статья", detail.shown())
        assertEquals(2, detail.findViewById<RecyclerView>(R.id.pb_detail_article_recycler_view).adapter!!.itemCount)

        // A leftward move goes to the next article. That article has no videos, so the video list
        // is hidden.
        detail.swipe(600f, 100f)
        assertEquals("Вторая статья" to "Вторая статья", detail.shown())
        assertEquals(View.GONE, detail.findViewById<View>(R.id.pb_detail_article_recycler_view).visibility)

        detail.swipe(100f, 600f)
        assertEquals("Первая статья" to "Первая статья", detail.shown())
    }

    @Test
    fun videosAndTheNoteAskASignedOutReaderToSignIn() {
        val detail = openFirstArticle("pbd-2")
        val video = detail.findViewById<RecyclerView>(R.id.pb_detail_article_recycler_view).getChildAt(0)
        // Signed out, the play button is hidden and the row offers the sign-in text, and tapping
        // that text starts AuthActivity.
        assertEquals(View.GONE, video.findViewById<View>(R.id.recycle_item_play_button).visibility)
        video.click(R.id.recycle_item_auth_text)
        assertEquals(AuthActivity::class.java.name, detail.startedIntent().component!!.className)

        detail.findViewById<View>(R.id.fab_add_note).performClick()
        assertTrue(signInAsked())
    }

    @Test
    fun aSignedInReaderPlaysVideosAndOpensTheArticleNote() {
        signIn("pbd-user")
        val detail = openFirstArticle("pbd-3")
        // Row 1 must play vid-b, the second entry of videoUrl.
        detail.findViewById<RecyclerView>(R.id.pb_detail_article_recycler_view).getChildAt(1)
            .click(R.id.recycle_item_play_button)
        val player = detail.startedIntent()
        assertEquals(YouTubeActivity::class.java.name, player.component!!.className)
        assertEquals("vid-b", player.getStringExtra("videoId"))

        detail.findViewById<View>(R.id.fab_add_note).performClick()
        val note = detail.startedIntent()
        assertEquals(NoteDetailActivity::class.java.name, note.component!!.className)
        assertEquals("pbd-3-1", note.getStringExtra(DetailNoteViewModel.DETAIL_NOTE_ID_KEY))
    }

    @Test
    fun theTextIsSelectableAndEachCopyIsSignedOnceEvenAfterAClosedScreen() {
        // A detail screen is opened and closed first, so anything it leaves behind must not sign
        // copies made on the next screen a second time.
        close(openFirstArticle("pbd-4"))
        val detail = openFirstArticle("pbd-5")
        assertTrue(detail.findViewById<TextView>(R.id.pb_article_text_view).longPressSelects())
        detail.assertEachCopySignedOnce()
    }
}
