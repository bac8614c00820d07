/*
 * Pins down data rules that sit below the screens. It checks Parcelable round trips of the article
 * and category objects, how ViewModelFactory hands its Bundle to a view model, and how the
 * generated DataBinderMapperImpl matches a view's root tag to a layout id. Each parcel check
 * writes a value, rewinds and reads it back, then compares with equals, so it holds only while
 * these classes compare by field values.
 */
package ixrirel.dmitriy.biblemission.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.widget.FrameLayout
import ixrirel.dmitriy.biblemission.AppCase
import ixrirel.dmitriy.biblemission.DataBinderMapperImpl
import ixrirel.dmitriy.biblemission.R
import ixrirel.dmitriy.biblemission.databinding.FragmentPbBookmarkBindingImpl
import ixrirel.dmitriy.biblemission.model.data_object.LegalIssueArticle
import ixrirel.dmitriy.biblemission.model.data_object.LegalIssueCategory
import ixrirel.dmitriy.biblemission.model.data_object.PastorBookArticle
import ixrirel.dmitriy.biblemission.model.data_object.PastorBookCategory
import ixrirel.dmitriy.biblemission.model.data_object.ResourceCategory
import ixrirel.dmitriy.biblemission.model.factory.ViewModelFactory
import ixrirel.dmitriy.biblemission.view_model.legal_issue.LICategoryViewModel
import ixrirel.dmitriy.biblemission.view_model.pastor_book.PBArticleListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class DataRulesTest : AppCase() {

    /**
     * Writes the value along with its class name, then reads it back with the value's own class
     * loader so its creator can be found. The parcel is recycled only after the read has returned.
     */
    private fun <T : Parcelable> roundTrip(value: T): T {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(value, 0)
        // Rewinding is needed because the write leaves the position at the end, and a read from
        // there would find nothing.
        parcel.setDataPosition(0)
        return parcel.readParcelable<T>(value.javaClass.classLoader)!!.also { parcel.recycle() }
    }

    @Test
    fun articlesSurviveAParcelFieldForFieldWithNullsAndEmptyLists() {
        // Every field is filled by position, including a null and an empty list, so those must
        // come back unchanged too.
        val full = PastorBookArticle("1", "c", "t", "d", "v", "p", "i", "x", "e", "u",
            arrayListOf("v1", "v2"), null, "f1", "f2", "f3", arrayListOf(), 9L, 4)
        assertEquals(full, roundTrip(full))
        // Several nullable fields are set to null at once and links gets one entry, so the null
        // cases must survive the round trip as well.
        val sparse = full.copy(videoUrl = null, links = arrayListOf("l"), dopField4 = null, date = null, title = null)
        assertEquals(sparse, roundTrip(sparse))

        val legal = LegalIssueArticle("2", 3, "c", "t", videoUrl = null, links = arrayListOf("l"), date = null)
        assertEquals(legal, roundTrip(legal))
    }

    @Test
    fun categoriesSurviveAParcelAndOnlyThePastorBookOneTurnsANullDateToZero() {
        assertEquals(LegalIssueCategory("1", "t", null, "i", null, 2), roundTrip(LegalIssueCategory("1", "t", null, "i", null, 2)))
        assertEquals(ResourceCategory("1", null, "d", "i", 5L, 2), roundTrip(ResourceCategory("1", null, "d", "i", 5L, 2)))
        assertEquals(ResourceCategory("1", "t", "d", "i", null, 3), roundTrip(ResourceCategory("1", "t", "d", "i", null, 3)))
        // Here the expected value holds 0L while the input holds null. A PastorBookCategory read
        // from a parcel carries 0 in that fifth field, unlike ResourceCategory on the line above,
        // which keeps null.
        assertEquals(PastorBookCategory("1", "t", "d", "i", 0L, 3), roundTrip(PastorBookCategory("1", "t", "d", "i", null, 3)))
    }

    @Test
    fun theFactoryHandsTheBundleToListedModelsAndBuildsOthersPlainly() {
        val category = PastorBookCategory("vmf", "t", "d", "i", 0L, 1)
        // The factory gets a Bundle holding the category under PB_BUNDLE_KEY. The pastor book list
        // model it builds must expose that same category, while LICategoryViewModel is built
        // without needing it.
        val factory = ViewModelFactory(Bundle().apply { putParcelable(PBArticleListViewModel.PB_BUNDLE_KEY, category) })
        assertEquals(category, factory.create(PBArticleListViewModel::class.java).category)
        assertTrue(factory.create(LICategoryViewModel::class.java) is LICategoryViewModel)
    }

    @Test
    fun theMapperChecksTheRootTagOfEachLayout() {
        val mapper = DataBinderMapperImpl()
        val context = RuntimeEnvironment.getApplication()
        val bookmarks = LayoutInflater.from(context).inflate(R.layout.fragment_pb_bookmark, null)
        // The real layout inflates with a root tag the mapper recognises, so it returns the
        // generated binding class.
        assertTrue(mapper.getDataBinder(null, bookmarks, R.layout.fragment_pb_bookmark) is FragmentPbBookmarkBindingImpl)

        // A view with no tag fails with exactly this message; it does not return null.
        assertEquals("view must have a tag",
            assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, FrameLayout(context), R.layout.fragment_menu) }.message)
        // This tag names a different layout than the one requested. For fragment_menu the mismatch
        // throws, but for activity_main the mapper returns null, because it has no binding for
        // that layout (getLayoutId gives 0 for its tag below).
        val wrong = FrameLayout(context).apply { tag = "layout/fragment_pb_bookmark_0" }
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, wrong, R.layout.fragment_menu) }
        assertNull(mapper.getDataBinder(null, wrong, R.layout.activity_main))

        assertEquals(R.layout.recycler_item_url_resource, mapper.getLayoutId("layout/recycler_item_url_resource_0"))
        assertEquals(0, mapper.getLayoutId("layout/activity_main_0"))
        // BR id 1 must map to the variable name resource.
        assertEquals("resource", mapper.convertBrIdToString(1))
    }
}
