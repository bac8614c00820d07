/*
 * Robolectric tests of the resources and feedback screens in MainActivity. Resources need a
 * signed-in user: when signed out, sign-in is asked and the category list stays empty. When signed
 * in, a category row opens its own links, sorted and with links of other categories left out, and
 * a link row starts a VIEW intent for its URL. Feedback sends the trimmed text to a fixed address
 * through a chooser and clears the field once the result comes back.
 */
package ixrirel.dmitriy.biblemission.view.resources

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import ixrirel.dmitriy.biblemission.AppCase
import ixrirel.dmitriy.biblemission.R
import ixrirel.dmitriy.biblemission.click
import ixrirel.dmitriy.biblemission.idle
import ixrirel.dmitriy.biblemission.item
import ixrirel.dmitriy.biblemission.put
import ixrirel.dmitriy.biblemission.texts
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ResourcesAndFeedbackTest : AppCase() {

    @Test
    fun resourcesAskASignedOutUserToSignIn() {
        val activity = startMain()
        activity.open(R.id.navigation_resource)
        assertTrue(signInAsked())
        // The adapter is set but holds no rows while nobody is signed in.
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.resource_category_recycler).adapter!!.itemCount)
        activity.comingBackAsksToSignInOnce()
    }

    @Test
    fun categoriesOpenTheirLinksAndALinkOpensInTheBrowser() {
        signIn("res-user")
        put("resources/urlResource/category/rc-1", *item("rc-1", 1, "Благовестие"))
        // rl-2 goes in before rl-1, and rl-3 carries rc-other, so the expected order Библия,
        // Брошюры shows both sorting and filtering by category.
        put("resources/urlResource/resource/rl-2", *item("rl-2", 2, "Брошюры", "rc-1", "link" to "https://mission.example/tracts"))
        put("resources/urlResource/resource/rl-1", *item("rl-1", 1, "Библия", "rc-1", "link" to "https://mission.example/bible"))
        put("resources/urlResource/resource/rl-3", *item("rl-3", 1, "Чужая ссылка", "rc-other"))
        val activity = startMain()
        activity.open(R.id.navigation_resource)
        val categories = activity.findViewById<RecyclerView>(R.id.resource_category_recycler)
        assertEquals(listOf("Благовестие"), categories.texts(R.id.category_name_field))

        categories.getChildAt(0).click(R.id.pb_category_item_main_layout)
        idle()
        assertEquals(R.id.resource_list_fragment, activity.navController.currentDestination!!.id)
        val links = activity.findViewById<RecyclerView>(R.id.resource_article_recycler)
        assertEquals(listOf("Библия", "Брошюры"), links.texts(R.id.article_title_field))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.resource_article_progress_view).visibility)

        val bible = Intent(Intent.ACTION_VIEW, Uri.parse("https://mission.example/bible"))
        // Prepares with the same VIEW intent the tap should start; only the data URI is compared
        // afterwards.
        browserFor(bible)
        links.getChildAt(0).click(R.id.article_main_view)
        assertEquals(bible.data, activity.startedIntent().data)
    }

    @Test
    fun feedbackSendsTheTextByMailThenClearsIt() {
        val activity = startMain()
        activity.open(R.id.feedback_fragment)
        val field = activity.findViewById<EditText>(R.id.feedback_edit_text)
        // Padded on both sides so the test can see that the mail text is trimmed.
        field.setText("  Спасибо за приложение  ")
        activity.findViewById<View>(R.id.feedback_button).performClick()

        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, request.intent.action)
        val mail = request.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("Спасибо за приложение", mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString())
        assertArrayEquals(arrayOf("feedback@mission.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))

        // Hands RESULT_OK back for the chooser request. After that, the field must be empty and a
        // snackbar must show the thank-you text.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        idle()
        assertEquals("", field.text.toString())
        assertEquals("Если вы отправили сообщение, мы  обязательно его прочитаем!", activity.snackbar())
    }
}
