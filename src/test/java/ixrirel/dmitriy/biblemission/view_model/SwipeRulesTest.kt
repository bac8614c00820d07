/*
 * Tests the swipe rules behind the detail screens. SwipeTouchListener must report a swipe only for
 * a mostly sideways move longer than 80 dp. The pastor-book and legal-issue detail view models
 * must step through their repository's article list, with swipeToLeft going to the next article
 * and swipeToRight to the previous one, and stop at both ends. A pastor-book article missing from
 * the list stays shown until a left swipe, which moves to the list's first article.
 */
package ixrirel.dmitriy.biblemission.view_model

import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import ixrirel.dmitriy.biblemission.AppCase
import ixrirel.dmitriy.biblemission.idle
import ixrirel.dmitriy.biblemission.model.application.App
import ixrirel.dmitriy.biblemission.model.data_object.LegalIssueArticle
import ixrirel.dmitriy.biblemission.model.data_object.PastorBookArticle
import ixrirel.dmitriy.biblemission.model.helper.SwipeListener
import ixrirel.dmitriy.biblemission.model.helper.SwipeTouchListener
import ixrirel.dmitriy.biblemission.view_model.legal_issue.LIDetailArticleViewModel
import ixrirel.dmitriy.biblemission.view_model.pastor_book.PBDetailArticleViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.robolectric.Robolectric

class SwipeRulesTest : AppCase() {

    class SwipeActivity : Activity(), SwipeListener {
        val swipes = mutableListOf<String>()
        override fun swipeToLeft() { swipes += "left" }
        override fun swipeToRight() { swipes += "right" }
    }

    @Test
    fun aSwipeCountsOnlyPastEightyDpAndOnlySideways() {
        val activity = Robolectric.buildActivity(SwipeActivity::class.java).create().get()
        val listener = SwipeTouchListener(activity)
        val view = View(activity)
        // 80 dp in pixels: at 160 dpi this is 80 px, and at 320 dpi it is 160 px.
        val minimum = 80 * activity.resources.displayMetrics.densityDpi / 160f
        fun swipe(dx: Float, dy: Float) {
            listener.onTouch(view, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500f, 500f, 0))
            listener.onTouch(view, MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 500f + dx, 500f + dy, 0))
        }
        // A move of exactly the minimum and a vertical move of twice the minimum both count for
        // nothing. A move 2 px past the minimum counts in each direction, even with 10 px of
        // vertical drift, so only left and then right are recorded.
        swipe(-minimum, 0f)
        swipe(0f, -minimum * 2)
        swipe(-minimum - 2, 0f)
        swipe(minimum + 2, 10f)
        assertEquals(listOf("left", "right"), activity.swipes)

        assertThrows(NullPointerException::class.java) { SwipeTouchListener(Activity()) }
    }

    private fun pb(id: String) = PastorBookArticle().copy(id = id, title = id)

    @Test
    fun pastorBookSwipesStopAtTheEndsAndStartOverForAForeignArticle() {
        // The list is set on the repository of a separately injected view model. The checks below
        // need the view models under test to see that same list.
        val repository = PBDetailArticleViewModel().also { App.appComponent.inject(it) }.pastorBookRepository
        repository.articleList = arrayListOf(pb("a"), pb("b"))
        fun open(article: PastorBookArticle) = PBDetailArticleViewModel(Bundle().apply {
            putParcelable(PBDetailArticleViewModel.PB_ARTICLE_BUNDLE_KEY, article)
        })
        // b is the last article, so a left swipe keeps it and two right swipes stop at a.
        val last = open(pb("b"))
        last.swipeToLeft(); idle()
        assertEquals("b", last.articleLiveData.value!!.id)
        last.swipeToRight(); last.swipeToRight(); idle()
        assertEquals("a", last.articleLiveData.value!!.id)

        val foreign = open(pb("z"))
        foreign.swipeToRight(); idle()
        assertEquals("z", foreign.articleLiveData.value!!.id)
        foreign.swipeToLeft(); idle()
        assertEquals("a", foreign.articleLiveData.value!!.id)
    }

    @Test
    fun legalIssueSwipesStopAtTheEnds() {
        val repository = LIDetailArticleViewModel().also { App.appComponent.inject(it) }.legalIssueRepository
        repository.articleList = arrayListOf(LegalIssueArticle("a"), LegalIssueArticle("b"))
        val first = LIDetailArticleViewModel(Bundle().apply {
            putParcelable(LIDetailArticleViewModel.LI_ARTICLE_BUNDLE_KEY, LegalIssueArticle("a"))
        })
        first.swipeToRight(); idle()
        assertEquals("a", first.articleLiveData.value!!.id)
        first.swipeToLeft(); first.swipeToLeft(); idle()
        assertEquals("b", first.articleLiveData.value!!.id)
    }
}
