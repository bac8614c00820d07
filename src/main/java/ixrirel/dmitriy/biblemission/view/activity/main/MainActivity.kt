/*
 * Hosts the bottom-navigation screens. A NavController from the nav host fragment drives both the
 * action bar and the BottomNavigationView, and five destinations are treated as top level, so none
 * shows an up arrow. The launch intent's extras go to MainViewModel, and the topic name it posts
 * switches to the matching tab.
 */
package ixrirel.dmitriy.biblemission.view.activity.main

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import com.google.android.material.bottomnavigation.BottomNavigationView

import ixrirel.dmitriy.biblemission.R
import ixrirel.dmitriy.biblemission.model.cloud_messaging.Topic
import ixrirel.dmitriy.biblemission.view_model.main.MainViewModel

class MainActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before the message observer is attached, so the observer always finds
     * it set.
     */
    lateinit var navController: NavController
    lateinit var viewModel: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setSupportActionBar(findViewById(R.id.toolbar))

        viewModel = ViewModelProviders.of(this).get(MainViewModel::class.java)
        navController = findNavController(R.id.main_nav_host_fragment)
        val navView: BottomNavigationView = findViewById(R.id.main_nav_view)
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        val appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.navigation_pastor_book, R.id.navigation_main_menu, R.id.navigation_legal_issue,
                R.id.navigation_notebook, R.id.navigation_resource
            )
        )
            .setDrawerLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        setupActionBarWithNavController(navController, appBarConfiguration)
        // Selecting a bottom item navigates to the destination with the same id, and the checked
        // item follows destination changes.
        navView.setupWithNavController(navController)

        // Runs before the observer is attached; LiveData hands the latest value to a new observer,
        // so a topic posted here is still handled.
        viewModel.checkCloudMessageReceive(intent.extras)
        handleMessageReceive()
    }

    private fun handleMessageReceive() {
        viewModel.hanleMessageReceiveLiveData.observe(this, Observer {
            // Only three topic names navigate, so "LEGAL_ISSUE" opens navigation_legal_issue while
            // any other value, null included, leaves the current screen.
            when (it) {
                Topic.PASTOR_BOOK.name -> navController.navigate(R.id.navigation_pastor_book)
                Topic.LEGAL_ISSUE.name -> navController.navigate(R.id.navigation_legal_issue)
                Topic.RESOURCES.name -> navController.navigate(R.id.navigation_resource)
            }
        })
    }

    /**
     * Pops the back stack directly and returns false when nothing could be popped.
     */
    override fun onSupportNavigateUp() = navController.popBackStack()

}
