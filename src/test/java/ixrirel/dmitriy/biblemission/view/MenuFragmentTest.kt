/*
 * Exercises the main menu fragment inside MainActivity. Each menu button must navigate to its
 * destination, and the account button's label and action must follow FirebaseAuth's signed-in
 * state. The toolbar items must start a share chooser and a donation view intent, which are read
 * back through startedIntent.
 */
package ixrirel.dmitriy.biblemission.view

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.firebase.auth.FirebaseAuth
import ixrirel.dmitriy.biblemission.AppCase
import ixrirel.dmitriy.biblemission.R
import ixrirel.dmitriy.biblemission.idle
import ixrirel.dmitriy.biblemission.view.activity.auth.AuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MenuFragmentTest : AppCase() {

    @Test
    fun buttonsOpenEachSectionAndTheFeedbackScreen() {
        val activity = startMain()
        mapOf(
            R.id.button_pastor_book to R.id.navigation_pastor_book,
            R.id.button_legal_issue to R.id.navigation_legal_issue,
            R.id.button_resources to R.id.navigation_resource,
            R.id.button_notebook to R.id.navigation_notebook,
            R.id.button_feedback to R.id.feedback_fragment
        ).forEach { (button, destination) ->
            activity.navController.navigate(R.id.navigation_main_menu)
            // Before each click the test returns to the main menu and idles, so every button
            // starts from the menu and not from the previous button's destination.
            idle()
            activity.findViewById<TextView>(button).performClick()
            idle()
            assertEquals(destination, activity.navController.currentDestination!!.id)
        }
    }

    @Test
    fun accountButtonSignsInOrOutAndItsLabelFollows() {
        val activity = startMain()
        val account = activity.findViewById<TextView>(R.id.button_account)
        // While signed out, the label offers sign-in, and a click starts AuthActivity without
        // signing anything in.
        assertEquals("Войти в аккаунт", account.text.toString())
        account.performClick()
        assertEquals(AuthActivity::class.java.name, activity.startedIntent().component!!.className)

        signIn("menu-user")
        // A fresh MainActivity is started after signIn, so the label is built from the signed-in
        // state.
        val signedIn = startMain()
        val button = signedIn.findViewById<TextView>(R.id.button_account)
        assertEquals("Выйти из аккаунта", button.text.toString())
        button.performClick()
        // The click signs out at once and relabels the same button, with no restart of the
        // activity.
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals("Войти в аккаунт", button.text.toString())
    }

    @Test
    fun optionsMenuSharesTheAppAndOpensTheDonationPage() {
        val activity = startMain()
        val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu

        menu.performIdentifierAction(R.id.shared_menu_item, 0)
        val chooser = activity.startedIntent()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real share intent in EXTRA_INTENT, and that intent must be a
        // plain-text ACTION_SEND.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)

        val donate = Intent(Intent.ACTION_VIEW, Uri.parse("https://mission.example/donate"))
        // browserFor gets the expected donation intent before the menu item runs; the started
        // intent must then match its action and URI.
        browserFor(donate)
        menu.performIdentifierAction(R.id.donate_menu_item, 0)
        val started = activity.startedIntent()
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(donate.data, started.data)
    }
}
