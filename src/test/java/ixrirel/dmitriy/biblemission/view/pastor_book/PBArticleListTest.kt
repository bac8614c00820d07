/*
 * Robolectric tests of the pastor-book article list. Each test seeds articles with put, then uses
 * openCategory to open the list fragment in MainActivity for one category, and drives rows by
 * tapping their views. The tests check that the list shows the category's titles filtered and
 * ordered, and that a tap starts PbDetailActivity with the tapped article. They also check that
 * the bookmark button toggles a record under users/<uid>/PBBookmarks and switches its icon, that
 * leaving the screen drops the LiveData observers, and that a signed-out tap only asks the user to
 * sign in.
 */
package ixrirel.dmitriy.biblemission.view.pastor_book

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import ixrirel.dmitriy.biblemission.AppCase
import ixrirel.dmitriy.biblemission.R
import ixrirel.dmitriy.biblemission.click
import ixrirel.dmitriy.biblemission.idle
import ixrirel.dmitriy.biblemission.item
import ixrirel.dmitriy.biblemission.model.data_object.PastorBookArticle
import ixrirel.dmitriy.biblemission.model.data_object.PastorBookCategory
import ixrirel.dmitriy.biblemission.put
import ixrirel.dmitriy.biblemission.read
import ixrirel.dmitriy.biblemission.texts
import ixrirel.dmitriy.biblemission.view.activity.main.MainActivity
import ixrirel.dmitriy.biblemission.view.activity.pastor_book.PbDetailActivity
import ixrirel.dmitriy.biblemission.view.fragment.pastor_book.PBArticleListFragment
import ixrirel.dmitriy.biblemission.view_model.pastor_book.PBArticleListViewModel
import ixrirel.dmitriy.biblemission.view_model.pastor_book.PBDetailArticleViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class PBArticleListTest : AppCase() {

    private fun openCategory(category: String): RecyclerView {
        // The two articles of the category go in with -b first, so seeing -a first in the list
        // shows the list sorts rather than keeping arrival order. The third article carries the
        // category other and must be filtered out.
        put("article/pastor_book/article/$category-b", *item("$category-b", 2, "Вторая статья", category))
        put("article/pastor_book/article/$category-a", *item("$category-a", 1, "Первая статья", category))
        put("article/pastor_book/article/$category-x", *item("$category-x", 1, "Чужая статья", "other"))
        val activity = startMain()
        activity.open(R.id.pb_article_list_fragment, Bundle().apply {
            putParcelable(PBArticleListViewModel.PB_BUNDLE_KEY, PastorBookCategory(category, "Раздел", "", "", 0, 1))
        })
        return activity.findViewById(R.id.pb_article_recycler)
    }

    /**
     * Reads which drawable resource the row's bookmark button was built from, through its
     * Robolectric shadow. The row argument is a child index among laid-out rows, as getChildAt
     * gives, not an adapter position.
     */
    private fun RecyclerView.bookmarkIcon(row: Int) =
        shadowOf(getChildAt(row).findViewById<ImageButton>(R.id.article_bookmark_button).drawable).createdFromResId

    @Test
    fun showsTheCategoryArticlesAndATapOpensTheArticle() {
        val list = openCategory("pbl-1")
        assertEquals(listOf("Первая статья", "Вторая статья"), list.texts(R.id.article_title_field))
        assertEquals(View.GONE, (list.context as MainActivity).findViewById<View>(R.id.pb_article_progress_view).visibility)

        // Tapping the second row checks that the started intent carries that row's article, -b,
        // and not simply the first one.
        list.getChildAt(1).click(R.id.article_main_view)
        val intent = (list.context as MainActivity).startedIntent()
        assertEquals(PbDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("pbl-1-b", intent.getParcelableExtra<PastorBookArticle>(PBDetailArticleViewModel.PB_ARTICLE_BUNDLE_KEY)!!.id)
    }

    @Test
    fun bookmarkTapsToggleTheBookmarkOfASignedInUser() {
        signIn("pbl-user")
        val list = openCategory("pbl-2")
        assertEquals(R.drawable.ic_bookmark_gray, list.bookmarkIcon(0))

        list.getChildAt(0).click(R.id.article_bookmark_button)
        idle()
        assertEquals(mapOf("id" to "pbl-2-a"), read("users/pbl-user/PBBookmarks/pbl-2-a"))
        assertEquals(R.drawable.ic_bookmark_gray_fill, list.bookmarkIcon(0))

        list.getChildAt(0).click(R.id.article_bookmark_button)
        idle()
        assertNull(read("users/pbl-user/PBBookmarks/pbl-2-a"))
        assertEquals(R.drawable.ic_bookmark_gray, list.bookmarkIcon(0))

        val activity = list.context as MainActivity
        val model = (activity.shown() as PBArticleListFragment).viewModel
        activity.open(R.id.pb_search)
        // After the move to search, neither LiveData of the list's view model may keep an
        // observer, so the departed fragment gets no further updates.
        assertFalse(model.pbArticleLiveData.hasObservers() || model.pbBookmarkLiveData.hasObservers())
    }

    @Test
    fun aSignedOutBookmarkTapAsksToSignInAndWritesNothing() {
        val list = openCategory("pbl-3")
        list.getChildAt(0).click(R.id.article_bookmark_button)
        assertTrue(signInAsked())
        // Checks the path that an unset uid would produce once put into the key string, so no
        // record may land there.
        assertNull(read("users/null/PBBookmarks/pbl-3-a"))
    }
}
