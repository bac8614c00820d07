/*
 * Robolectric tests of the pastor-book category screen. The category list must sort its rows, pick
 * up a category added while it is shown, and navigate to the article list with the tapped category
 * as its argument. The toolbar menu lets anyone open search but sends a signed-out user to sign-in
 * for bookmarks.
 */
package ixrirel.dmitriy.biblemission.view.pastor_book

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import ixrirel.dmitriy.biblemission.AppCase
import ixrirel.dmitriy.biblemission.R
import ixrirel.dmitriy.biblemission.click
import ixrirel.dmitriy.biblemission.idle
import ixrirel.dmitriy.biblemission.item
import ixrirel.dmitriy.biblemission.model.data_object.PastorBookCategory
import ixrirel.dmitriy.biblemission.put
import ixrirel.dmitriy.biblemission.texts
import ixrirel.dmitriy.biblemission.view_model.pastor_book.PBArticleListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PBCategoryTest : AppCase() {

    @Test
    fun categoriesComeLiveInSequenceOrderAndATapOpensTheirArticles() {
        // Inserted in reverse, so the shown order comes from sorting, not from arrival.
        put("article/pastor_book/category/pbc-2", *item("pbc-2", 2, "Вторая"))
        put("article/pastor_book/category/pbc-1", *item("pbc-1", 1, "Первая"))
        val activity = startMain()
        activity.open(R.id.navigation_pastor_book)
        val list = activity.findViewById<RecyclerView>(R.id.pb_category_recycler)
        assertEquals(listOf("Первая", "Вторая"), list.texts(R.id.category_name_field))

        // Added after the list is on screen and checked with no idle() in between, so the rows
        // must follow the data live and place the new first row in front.
        put("article/pastor_book/category/pbc-0", *item("pbc-0", 0, "Нулевая"))
        assertEquals(listOf("Нулевая", "Первая", "Вторая"), list.texts(R.id.category_name_field))

        // Row 1 shows Первая, so the navigation argument must be pbc-1.
        list.getChildAt(1).click(R.id.pb_category_item_main_layout)
        idle()
        val destination = activity.navController.currentBackStackEntry!!
        assertEquals(R.id.pb_article_list_fragment, destination.destination.id)
        assertEquals("pbc-1", destination.arguments!!.getParcelable<PastorBookCategory>(PBArticleListViewModel.PB_BUNDLE_KEY)!!.id)
    }

    @Test
    fun searchIsOpenToAllWhileBookmarksNeedSignIn() {
        val activity = startMain()
        activity.open(R.id.navigation_pastor_book)
        val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu

        menu.performIdentifierAction(R.id.pb_bookmark, 0)
        assertTrue(signInAsked())
        assertEquals(R.id.navigation_pastor_book, activity.navController.currentDestination!!.id)

        menu.performIdentifierAction(R.id.pb_search, 0)
        assertEquals(R.id.pb_search, activity.navController.currentDestination!!.id)

        signIn("pb-menu-user")
        // Returns to the category screen before trying bookmarks again, now signed in.
        activity.navController.popBackStack()
        menu.performIdentifierAction(R.id.pb_bookmark, 0)
        assertEquals(R.id.pb_bookmark, activity.navController.currentDestination!!.id)
    }
}
