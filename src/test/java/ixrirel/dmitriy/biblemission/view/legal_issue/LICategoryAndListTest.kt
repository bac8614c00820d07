/*
 * Covers the legal issue category list and the article list of one category inside MainActivity.
 * Records are written by path with put and item before startMain, so the screens load them when
 * they start. The tests then check ordering, navigation with the category as a nav argument,
 * bookmark toggling under the user's LIBookmarks path, and the intent for the detail screen.
 * Signed-out cases must ask the user to sign in and write nothing.
 */
package ixrirel.dmitriy.biblemission.view.legal_issue

import android.app.Activity
import android.os.Bundle
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import ixrirel.dmitriy.biblemission.AppCase
import ixrirel.dmitriy.biblemission.R
import ixrirel.dmitriy.biblemission.click
import ixrirel.dmitriy.biblemission.idle
import ixrirel.dmitriy.biblemission.item
import ixrirel.dmitriy.biblemission.model.data_object.LegalIssueArticle
import ixrirel.dmitriy.biblemission.model.data_object.LegalIssueCategory
import ixrirel.dmitriy.biblemission.put
import ixrirel.dmitriy.biblemission.read
import ixrirel.dmitriy.biblemission.texts
import ixrirel.dmitriy.biblemission.view.activity.legal_issue.DetailLegalIssueActivity
import ixrirel.dmitriy.biblemission.view_model.legal_issue.LIDetailArticleViewModel
import ixrirel.dmitriy.biblemission.view_model.legal_issue.LiarticleListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LICategoryAndListTest : AppCase() {

    @Test
    fun theSectionAsksASignedOutUserToSignIn() {
        // A category exists, yet a signed-out user must get a sign-in prompt and an empty list.
        put("article/legal_issue/category/lic-0", *item("lic-0", 1, "Закрытая"))
        val activity = startMain()
        activity.open(R.id.navigation_legal_issue)
        assertTrue(signInAsked())
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.li_category_recycler).adapter!!.itemCount)
        activity.comingBackAsksToSignInOnce()
    }

    @Test
    fun categoriesComeInSequenceOrderAndOpenTheirArticlesSearchAndBookmarks() {
        signIn("lic-user")
        // These are written out of order: lic-2 (number 2) first and lic-1 (number 1) second. The
        // expected order, Регистрация then Собственность, therefore does not follow the write
        // order.
        put("article/legal_issue/category/lic-2", *item("lic-2", 2, "Собственность"))
        put("article/legal_issue/category/lic-1", *item("lic-1", 1, "Регистрация"))
        val activity = startMain()
        activity.open(R.id.navigation_legal_issue)
        val list = activity.findViewById<RecyclerView>(R.id.li_category_recycler)
        // Only the last two rows are compared, so any rows ahead of them don't affect the check.
        assertEquals(listOf("Регистрация", "Собственность"), list.texts(R.id.category_name_field).takeLast(2))

        // The last row is lic-2. Clicking its layout must push the article list, with that
        // category stored under LI_BUNDLE_KEY in the back stack entry's arguments.
        list.getChildAt(list.childCount - 1).click(R.id.pb_category_item_main_layout)
        idle()
        val entry = activity.navController.currentBackStackEntry!!
        assertEquals(R.id.li_article_list_fragment, entry.destination.id)
        assertEquals("lic-2", entry.arguments!!.getParcelable<LegalIssueCategory>(LiarticleListViewModel.LI_BUNDLE_KEY)!!.id)

        activity.navController.popBackStack()
        idle()
        val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu
        // Once the category list shows again, the toolbar's search and bookmark items each
        // navigate to their own destination. Popping between them returns to the list.
        menu.performIdentifierAction(R.id.li_search, 0)
        assertEquals(R.id.li_search, activity.navController.currentDestination!!.id)
        activity.navController.popBackStack()
        idle()
        menu.performIdentifierAction(R.id.li_bookmark, 0)
        assertEquals(R.id.li_bookmark_fragment, activity.navController.currentDestination!!.id)
    }

    /**
     * Writes two articles of the category, numbered 2 and 1, plus one article of another category.
     * It then opens the article list directly with a LegalIssueCategory argument. The recycler it
     * returns must list only the two matching articles, number 1 first.
     */
    private fun openCategory(category: String): RecyclerView {
        put("article/legal_issue/article/$category-b", *item("$category-b", 2, "Вторая статья", category))
        put("article/legal_issue/article/$category-a", *item("$category-a", 1, "Первая статья", category))
        put("article/legal_issue/article/$category-x", *item("$category-x", 1, "Чужая статья", "other"))
        val activity = startMain()
        activity.open(R.id.li_article_list_fragment, Bundle().apply {
            putParcelable(LiarticleListViewModel.LI_BUNDLE_KEY, LegalIssueCategory(category, "Раздел", "", "", 0, 1))
        })
        return activity.findViewById(R.id.li_article_recycler)
    }

    /**
     * Reads which drawable resource the row's bookmark button was last given, so the icon state
     * can be compared by resource id.
     */
    private fun RecyclerView.bookmarkIcon(row: Int) =
        shadowOf(getChildAt(row).findViewById<ImageButton>(R.id.article_bookmark_button).drawable).createdFromResId

    @Test
    fun articlesOfTheCategoryToggleBookmarksAndOpen() {
        signIn("lil-user")
        val list = openCategory("lil-1")
        assertEquals(listOf("Первая статья", "Вторая статья"), list.texts(R.id.article_title_field))

        // Row 1 is lil-1-b. The first tap writes {id: lil-1-b} under the user's LIBookmarks and
        // shows the filled icon; the second tap removes that entry.
        list.getChildAt(1).click(R.id.article_bookmark_button)
        idle()
        assertEquals(mapOf("id" to "lil-1-b"), read("users/lil-user/LIBookmarks/lil-1-b"))
        assertEquals(R.drawable.ic_bookmark_gray_fill, list.bookmarkIcon(1))
        list.getChildAt(1).click(R.id.article_bookmark_button)
        idle()
        assertNull(read("users/lil-user/LIBookmarks/lil-1-b"))

        // Tapping the row body starts DetailLegalIssueActivity with the whole article as a
        // parcelable extra, checked here by its id.
        list.getChildAt(0).click(R.id.article_main_view)
        val intent = (list.context as Activity).startedIntent()
        assertEquals(DetailLegalIssueActivity::class.java.name, intent.component!!.className)
        assertEquals("lil-1-a", intent.getParcelableExtra<LegalIssueArticle>(LIDetailArticleViewModel.LI_ARTICLE_BUNDLE_KEY)!!.id)
    }

    @Test
    fun aSignedOutBookmarkTapAsksToSignInAndWritesNothing() {
        val list = openCategory("lil-2")
        list.getChildAt(0).click(R.id.article_bookmark_button)
        assertTrue(signInAsked())
        // Also checks the path a null user id would build, so no write happens even under a
        // literal null segment.
        assertNull(read("users/null/LIBookmarks/lil-2-a"))
    }
}
