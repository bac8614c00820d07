/*
 * Covers three legal issue screens: article detail, search and bookmarks. openFirstArticle opens a
 * category's list in MainActivity, taps the first row and launches DetailLegalIssueActivity with
 * the intent that tap started, so the detail screen gets exactly the extras the app builds. The
 * tests then check the title and text shown, swiping to the next article, text selection and copy
 * signing, the note button's sign-in gate, case-insensitive title search and bookmark deletion.
 * They also check that the bookmark model stops following the data once its screen is closed.
 */
package ixrirel.dmitriy.biblemission.view.legal_issue

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ixrirel.dmitriy.biblemission.AppCase
import ixrirel.dmitriy.biblemission.R
import ixrirel.dmitriy.biblemission.assertEachCopySignedOnce
import ixrirel.dmitriy.biblemission.click
import ixrirel.dmitriy.biblemission.idle
import ixrirel.dmitriy.biblemission.item
import ixrirel.dmitriy.biblemission.longPressSelects
import ixrirel.dmitriy.biblemission.model.data_object.LegalIssueArticle
import ixrirel.dmitriy.biblemission.model.data_object.LegalIssueCategory
import ixrirel.dmitriy.biblemission.put
import ixrirel.dmitriy.biblemission.read
import ixrirel.dmitriy.biblemission.texts
import ixrirel.dmitriy.biblemission.view.activity.legal_issue.DetailLegalIssueActivity
import ixrirel.dmitriy.biblemission.view.activity.note.NoteDetailActivity
import ixrirel.dmitriy.biblemission.view_model.legal_issue.LIBookmarkViewModel
import ixrirel.dmitriy.biblemission.view_model.legal_issue.LIDetailArticleViewModel
import ixrirel.dmitriy.biblemission.view_model.legal_issue.LiarticleListViewModel
import ixrirel.dmitriy.biblemission.view_model.note.DetailNoteViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LIDetailSearchBookmarkTest : AppCase() {

    private fun openFirstArticle(category: String): DetailLegalIssueActivity {
        put("article/legal_issue/article/$category-1", *item("$category-1", 1, "Устав", category))
        put("article/legal_issue/article/$category-2", *item("$category-2", 2, "Отчётность", category))
        val main = startMain()
        main.open(R.id.li_article_list_fragment, Bundle().apply {
            putParcelable(LiarticleListViewModel.LI_BUNDLE_KEY, LegalIssueCategory(category, "Раздел", "", "", 0, 1))
        })
        main.findViewById<RecyclerView>(R.id.li_article_recycler).getChildAt(0).click(R.id.article_main_view)
        // The detail screen is launched from the intent the list itself started, not from one
        // built by hand.
        return launch(DetailLegalIssueActivity::class.java, main.startedIntent())
    }

    /**
     * Pairs the action bar title with the trimmed article text. In these records the shown text
     * equals the title, as the assertions expect.
     */
    private fun DetailLegalIssueActivity.shown() =
        supportActionBar!!.title.toString() to findViewById<TextView>(R.id.li_article_text_view).text.toString().trim()

    @Test
    fun detailShowsTheArticleSwipesAndSignsCopies() {
        // A first detail screen is opened and closed before the one under test, so the checks run
        // on a second opening.
        close(openFirstArticle("lid-0"))
        val detail = openFirstArticle("lid-1")
        assertEquals("Устав" to "Устав", detail.shown())

        val text = detail.findViewById<View>(R.id.li_article_text_view)
        // A touch that goes down at x=600 and comes up at x=100 within 50 ms is a leftward swipe
        // of 500 px. It must move from article 1, Устав, to article 2, Отчётность.
        text.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 600f, 10f, 0))
        text.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 100f, 10f, 0))
        idle()
        assertEquals("Отчётность" to "Отчётность", detail.shown())

        assertTrue(detail.findViewById<TextView>(R.id.li_article_text_view).longPressSelects())
        detail.assertEachCopySignedOnce()
    }

    @Test
    fun detailNoteButtonNeedsSignInThenOpensTheArticleNote() {
        val detail = openFirstArticle("lid-2")
        // While signed out, the note button only asks the user to sign in. After signIn the same
        // button starts NoteDetailActivity with lid-2-1 as the note id, so an article's note is
        // keyed by the article id.
        detail.findViewById<View>(R.id.fab_add_note).performClick()
        assertTrue(signInAsked())

        signIn("lid-user")
        detail.findViewById<View>(R.id.fab_add_note).performClick()
        val note = detail.startedIntent()
        assertEquals(NoteDetailActivity::class.java.name, note.component!!.className)
        assertEquals("lid-2-1", note.getStringExtra(DetailNoteViewModel.DETAIL_NOTE_ID_KEY))
    }

    @Test
    fun searchFiltersTitlesWhateverTheCaseAndATapOpensTheArticle() {
        put("article/legal_issue/article/lis-1", *item("lis-1", 1, "Аренда помещения", "lis"))
        put("article/legal_issue/article/lis-2", *item("lis-2", 2, "Налоги общины", "lis"))
        val activity = startMain()
        activity.open(R.id.li_search)
        val search = activity.findViewById<SearchView>(R.id.search_view)
        val list = activity.findViewById<RecyclerView>(R.id.li_search_article_recycler)

        // An upper-case query still matches Аренда помещения, so matching ignores case. The empty
        // query that follows empties the list rather than showing every article.
        search.setQuery("АРЕНДА", false)
        idle()
        assertEquals(listOf("Аренда помещения"), list.texts(R.id.article_title_field))
        search.setQuery("", false)
        idle()
        assertEquals(0, list.adapter!!.itemCount)

        search.setQuery("налоги", false)
        idle()
        list.getChildAt(0).click(R.id.article_main_view)
        val intent = activity.startedIntent()
        assertEquals(DetailLegalIssueActivity::class.java.name, intent.component!!.className)
        assertEquals("lis-2", intent.getParcelableExtra<LegalIssueArticle>(LIDetailArticleViewModel.LI_ARTICLE_BUNDLE_KEY)!!.id)
    }

    @Test
    fun bookmarksListTheUsersArticlesDeleteAndOpen() {
        signIn("lib-user")
        put("article/legal_issue/article/lib-1", *item("lib-1", 1, "Отмеченная", "lib"))
        put("article/legal_issue/article/lib-2", *item("lib-2", 2, "Вторая отмеченная", "lib"))
        // The bookmarks are written lib-2 first, but the list shows Отмеченная (lib-1, number 1)
        // ahead of Вторая отмеченная (lib-2, number 2), so the order does not follow the write
        // order.
        put("users/lib-user/LIBookmarks/lib-2", "id" to "lib-2")
        put("users/lib-user/LIBookmarks/lib-1", "id" to "lib-1")
        val activity = startMain()
        activity.open(R.id.li_bookmark_fragment)
        val list = activity.findViewById<RecyclerView>(R.id.li_bookmark_recycler)
        assertEquals(listOf("Отмеченная", "Вторая отмеченная"), list.texts(R.id.article_title_field))

        // Deleting row 1 removes lib-2's bookmark entry and its row, which leaves only lib-1.
        list.getChildAt(1).click(R.id.delete_button)
        idle()
        assertNull(read("users/lib-user/LIBookmarks/lib-2"))
        assertEquals(listOf("Отмеченная"), list.texts(R.id.article_title_field))

        list.getChildAt(0).click(R.id.article_main_view)
        val intent = activity.startedIntent()
        assertEquals(DetailLegalIssueActivity::class.java.name, intent.component!!.className)
        assertEquals("lib-1", intent.getParcelableExtra<LegalIssueArticle>(LIDetailArticleViewModel.LI_ARTICLE_BUNDLE_KEY)!!.id)

        // The model comes from the store of the screen that activity.shown() returns. After close,
        // neither the new article nor the re-added lib-2 bookmark may reach its LiveData, which
        // must still list only lib-1.
        val model = ViewModelProvider(activity.shown()).get(LIBookmarkViewModel::class.java)
        put("article/legal_issue/article/lib-3", *item("lib-3", 3, "Новая", "lib"))
        close(activity)
        put("users/lib-user/LIBookmarks/lib-2", "id" to "lib-2")
        assertEquals(listOf("lib-1"), model.liArticleLiveData.value!!.map { it.id })
    }
}
