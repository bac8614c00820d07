/*
 * Starts MainActivity and checks the start destination, the toolbar title, the order of the bottom
 * bar items, the messaging topics subscribed and the routing from a topic extra. MainViewModel's
 * topic check is also tested on its own, without an activity.
 */
package ixrirel.dmitriy.biblemission.view

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import ixrirel.dmitriy.biblemission.AppCase
import ixrirel.dmitriy.biblemission.R
import ixrirel.dmitriy.biblemission.view_model.main.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MainActivityTest : AppCase() {

    @Test
    fun startShowsTheMainMenuWithFiveSections() {
        val activity = startMain()

        assertEquals(R.id.navigation_main_menu, activity.navController.currentDestination!!.id)
        assertEquals("Помощник служителя", activity.findViewById<Toolbar>(R.id.toolbar).title.toString())
        val menu = activity.findViewById<BottomNavigationView>(R.id.main_nav_view).menu
        // Order matters: the main menu is the middle of the five items, between the pastor book
        // and legal issue items.
        assertEquals(
            listOf(R.id.navigation_pastor_book, R.id.navigation_main_menu, R.id.navigation_legal_issue,
                R.id.navigation_notebook, R.id.navigation_resource),
            (0 until menu.size()).map { menu.getItem(it).itemId })

        // Setting selectedItemId goes through the bottom bar's selection handling, so the nav
        // controller must move to the pastor book destination.
        activity.findViewById<BottomNavigationView>(R.id.main_nav_view).selectedItemId = R.id.navigation_pastor_book
        assertEquals(R.id.navigation_pastor_book, activity.navController.currentDestination!!.id)
    }

    @Test
    fun subscribesToTheFourTopicsAndOpensTheSectionOfATopicExtra() {
        val activity = startMain("PASTOR_BOOK")

        assertEquals(R.id.navigation_pastor_book, activity.navController.currentDestination!!.id)
        // Reads the private topics field of the FirebaseMessaging instance by reflection to see
        // what was subscribed. Exactly these four, NONE included, are expected.
        val topics = FirebaseMessaging::class.java.getDeclaredField("topics")
            .apply { isAccessible = true }.get(FirebaseMessaging.getInstance()) as Set<*>
        assertEquals(setOf("NONE", "PASTOR_BOOK", "LEGAL_ISSUE", "RESOURCES"), topics)
    }

    @Test
    fun noBundleOrNoTopicLeavesTheMessageUnset() {
        val viewModel = MainViewModel()
        // Neither a null bundle nor one that lacks the topic key may set the LiveData. Only the
        // value under topic is passed on, as RESOURCES shows below.
        viewModel.checkCloudMessageReceive(null)
        viewModel.checkCloudMessageReceive(Bundle().apply { putString("other", "PASTOR_BOOK") })
        assertNull(viewModel.hanleMessageReceiveLiveData.value)

        viewModel.checkCloudMessageReceive(Bundle().apply { putString("topic", "RESOURCES") })
        assertEquals("RESOURCES", viewModel.hanleMessageReceiveLiveData.value)
    }
}
