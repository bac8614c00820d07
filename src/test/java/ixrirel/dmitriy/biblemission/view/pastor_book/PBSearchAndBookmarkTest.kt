/*
 * Robolectric tests of the pastor-book search and bookmark screens. Search is driven through the
 * SearchView query and checked on the result list. Bookmarks are seeded as
 * users/<uid>/PBBookmarks/<id> records holding the article id, then shown as the matching
 * articles, deleted from a row, and opened in PbDetailActivity from a row tap. The last step takes
 * the bookmark view model before closing the activity, to check that it no longer follows later
 * data.
 */
package ixrirel.dmitriy.biblemission.view.pastor_book

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ixrirel.dmitriy.biblemission.AppCase
import ixrirel.dmitriy.biblemission.R
import ixrirel.dmitriy.biblemission.click
import ixrirel.dmitriy.biblemission.idle
import ixrirel.dmitriy.biblemission.item
import ixrirel.dmitriy.biblemission.model.data_object.PastorBookArticle
import ixrirel.dmitriy.biblemission.put
import ixrirel.dmitriy.biblemission.read
import ixrirel.dmitriy.biblemission.texts
import ixrirel.dmitriy.biblemission.view.activity.pastor_book.PbDetailActivity
import ixrirel.dmitriy.biblemission.view_model.pastor_book.PBBookmarkViewModel
import ixrirel.dmitriy.biblemission.view_model.pastor_book.PBDetailArticleViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PBSearchAndBookmarkTest : AppCase() {

    @Test
    fun searchFiltersTitlesWhateverTheCaseAndATapOpensTheArticle() {
        put("article/pastor_book/article/pbs-1", *item("pbs-1", 1, "Крещение водой", "pbs"))
        put("article/pastor_book/article/pbs-2", *item("pbs-2", 2, "Вечеря Господня", "pbs"))
        val activity = startMain()
        activity.open(R.id.pb_search)
        val search = activity.findViewById<SearchView>(R.id.search_view)
        val list = activity.findViewById<RecyclerView>(R.id.pb_search_article_recycler)

        // An upper-case query has to match the mixed-case title Крещение водой and nothing else.
        search.setQuery("КРЕЩЕНИЕ", false)
        idle()
        assertEquals(listOf("Крещение водой"), list.texts(R.id.article_title_field))

        // An empty query gives no rows at all rather than every article.
        search.setQuery("", false)
        idle()
        assertEquals(0, list.adapter!!.itemCount)

        search.setQuery("господня", false)
        idle()
        list.getChildAt(0).click(R.id.article_main_view)
        val intent = activity.startedIntent()
        assertEquals(PbDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("pbs-2", intent.getParcelableExtra<PastorBookArticle>(PBDetailArticleViewModel.PB_ARTICLE_BUNDLE_KEY)!!.id)
    }

    @Test
    fun bookmarksListTheUsersArticlesDeleteAndOpen() {
        signIn("pbb-user")
        put("article/pastor_book/article/pbb-1", *item("pbb-1", 1, "Отмеченная", "pbb"))
        put("article/pastor_book/article/pbb-2", *item("pbb-2", 2, "Вторая отмеченная", "pbb"))
        // Exists as an article but has no bookmark record, so it must stay off the list.
        put("article/pastor_book/article/pbb-3", *item("pbb-3", 3, "Без закладки", "pbb"))
        put("users/pbb-user/PBBookmarks/pbb-1", "id" to "pbb-1")
        put("users/pbb-user/PBBookmarks/pbb-2", "id" to "pbb-2")
        val activity = startMain()
        activity.open(R.id.pb_bookmark)
        val list = activity.findViewById<RecyclerView>(R.id.pb_bookmark_recycler)
        assertEquals(listOf("Отмеченная", "Вторая отмеченная"), list.texts(R.id.article_title_field))

        // Deleting row 0 removes both the record and the row, which leaves pbb-2 in row 0 for the
        // tap below.
        list.getChildAt(0).click(R.id.delete_button)
        idle()
        assertNull(read("users/pbb-user/PBBookmarks/pbb-1"))
        assertEquals(listOf("Вторая отмеченная"), list.texts(R.id.article_title_field))

        list.getChildAt(0).click(R.id.article_main_view)
        val intent = activity.startedIntent()
        assertEquals(PbDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("pbb-2", intent.getParcelableExtra<PastorBookArticle>(PBDetailArticleViewModel.PB_ARTICLE_BUNDLE_KEY)!!.id)

        val model = ViewModelProvider(activity.shown()).get(PBBookmarkViewModel::class.java)
        // Neither change may reach the model. pbb-4 is put before closing but is not bookmarked,
        // and the pbb-3 bookmark is added only after close, so the value must still be just pbb-2.
        put("article/pastor_book/article/pbb-4", *item("pbb-4", 4, "Новая", "pbb"))
        close(activity)
        put("users/pbb-user/PBBookmarks/pbb-3", "id" to "pbb-3")
        assertEquals(listOf("pbb-2"), model.pbArticleLiveData.value!!.map { it.id })
    }
}
