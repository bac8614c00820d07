package ixrirel.dmitriy.biblemission

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import ixrirel.dmitriy.biblemission.view.activity.main.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * Runs the real App under Robolectric. The Firestore and FirebaseAuth stand-ins keep their state
 * across tests, so each test writes its own documents and users; activities it launched are
 * destroyed after it, which removes their view models' listeners.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppCase {
    private val launched = mutableListOf<ActivityController<out Activity>>()

    /** Android creates the manifest's providers (Picasso's) at start; Robolectric only on demand. */
    @Before
    fun createProviders() = startProviders()

    @After
    fun tearDown() {
        launched.forEach { runCatching { it.pause().stop().destroy() } }
        FirebaseAuth.getInstance().signOut()
        idle()
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), type)): T {
        val controller = Robolectric.buildActivity(type, Intent(intent).setClass(RuntimeEnvironment.getApplication(), type))
        launched += controller
        return controller.setup().get().also { idle() }
    }

    /** Closes a launched screen, as the back button does. */
    fun close(activity: Activity) {
        launched.first { it.get() === activity }.pause().stop().destroy()
        idle()
    }

    fun startMain(topic: String? = null) =
        launch(MainActivity::class.java, Intent().apply { topic?.let { putExtra("topic", it) } })

    fun MainActivity.open(destination: Int, args: Bundle? = null) {
        navController.navigate(destination, args)
        idle()
    }

    /** The fragment that the navigation host shows. */
    fun MainActivity.shown(): Fragment =
        supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** Leaves the shown screen for another and comes back to it, which asks to sign in once more. */
    fun MainActivity.comingBackAsksToSignInOnce() {
        val asked = ShadowDialog.getShownDialogs().size
        open(R.id.feedback_fragment)
        navController.popBackStack()
        idle()
        assertEquals(asked + 1, ShadowDialog.getShownDialogs().size)
    }

    fun Activity.startedIntent(): Intent = shadowOf(this).nextStartedActivity

    /** Lets an installed browser answer the intent, as a device would. */
    fun browserFor(intent: Intent) = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        .addResolveInfoForIntent(intent, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser"; applicationInfo = ApplicationInfo() }
        })

    fun signIn(uid: String) {
        FirebaseAuth.getInstance().updateCurrentUser(FirebaseUser(uid, "$uid@mail.example", "Пётр"))
    }

    /** Whether the sign-in dialog (an AppCompat AlertDialog) is showing. */
    fun signInAsked() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true

    fun Activity.snackbar(): String? =
        window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    fun uid() = FirebaseAuth.getInstance().currentUser!!.uid
}

fun startProviders() {
    RuntimeEnvironment.getApplication().contentResolver.acquireContentProviderClient("ixrirel.dmitriy.biblemission.com.squareup.picasso")?.close()
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun put(path: String, vararg fields: Pair<String, Any?>) {
    FirebaseFirestore.getInstance().document(path).set(hashMapOf(*fields))
    idle()
}

fun read(path: String): Map<String, Any>? = FirebaseFirestore.getInstance().document(path).get().result.data

/** A category or article document as the app's screens read them. */
fun item(id: String, index: Int, title: String, category: String? = null, vararg more: Pair<String, Any?>) =
    arrayOf("id" to id, "sequenceIndex" to index, "title" to title, "idCategory" to category,
        "imageUrl" to "https://mission.example/$id.jpg", "image" to "https://mission.example/$id.jpg",
        "text" to "<p>$title</p>", *more)

fun RecyclerView.rows(): List<View> = (0 until childCount).map { getChildAt(it) }

fun RecyclerView.texts(id: Int) = rows().map { it.findViewById<TextView>(id).text.toString() }

/** Copies twice, as a reader selecting text does, and checks that each copy has one signature. */
fun Activity.assertEachCopySignedOnce() {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    for (copied in listOf("Служение начинается", "Отчёт общины")) {
        clipboard.setPrimaryClip(ClipData.newPlainText("", copied))
        val text = clipboard.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(text, text.startsWith(copied) && text.split("\"Помощник служителя\"").size == 2)
    }
}

/** Holds a finger on the view past the long-press time and reports whether text got selected. */
fun TextView.longPressSelects(): Boolean {
    val looper = shadowOf(Looper.getMainLooper())
    looper.idleFor(Duration.ofSeconds(1)) // lays out the text that is shown, as the next frame would
    val down = SystemClock.uptimeMillis()
    dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 20f, 20f, 0))
    looper.idleFor(Duration.ofSeconds(1))
    dispatchTouchEvent(MotionEvent.obtain(down, down + 1000, MotionEvent.ACTION_UP, 20f, 20f, 0))
    idle()
    return hasSelection()
}

fun View.click(id: Int) = findViewById<View>(id).performClick()
