/*
 * Drives AuthActivity through its sign-in button. The request it starts is answered by launching
 * SignInActivity with the same intent, filling the form there and feeding that screen's result
 * back through the activity shadow. The tests then check the user and subscriber records read by
 * path, the greeting toast, the error snackbar and whether the activity finishes.
 */
package ixrirel.dmitriy.biblemission.view

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import com.firebase.ui.auth.SignInActivity
import ixrirel.dmitriy.biblemission.AppCase
import ixrirel.dmitriy.biblemission.R
import ixrirel.dmitriy.biblemission.idle
import ixrirel.dmitriy.biblemission.put
import ixrirel.dmitriy.biblemission.read
import ixrirel.dmitriy.biblemission.view.activity.auth.AuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class AuthActivityTest : AppCase() {

    /** Starts the sign-in flow from AuthActivity and answers it through the stand-in screen. */
    private fun signInThrough(auth: AuthActivity, email: String, name: String) {
        auth.findViewById<Button>(R.id.sign_in_button).performClick()
        // Takes the request AuthActivity started for a result and keeps its intent, so the result
        // can later be delivered against that same request.
        val request = shadowOf(auth).nextStartedActivityForResult
        val signIn = launch(SignInActivity::class.java, request.intent)
        // The form is the first child of the content frame. Its first two children are the email
        // and name fields and the third is the submit control, so this relies on that exact child
        // order.
        val form = signIn.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (form.getChildAt(0) as EditText).setText(email)
        (form.getChildAt(1) as EditText).setText(name)
        form.getChildAt(2).performClick()
        // Delivers the sign-in screen's result code and data back to AuthActivity as the answer to
        // its own request.
        shadowOf(auth).receiveResult(request.intent, shadowOf(signIn).resultCode, shadowOf(signIn).resultIntent)
        idle()
    }

    @Test
    fun signInCreatesTheUserSubscribesAndGreets() {
        val auth = launch(AuthActivity::class.java)
        // Ticking the box before sign-in is what makes a subscribers entry appear; the second test
        // leaves it clear and expects none.
        auth.findViewById<CheckBox>(R.id.subscribe_checkbox).isChecked = true

        signInThrough(auth, "anna@mail.example", "Анна")

        // The signed-in id keys both the users path and the subscribers path.
        val uid = uid()
        assertEquals("Анна", read("users/$uid")!!["name"])
        assertEquals("anna@mail.example", read("subscribers/$uid")!!["email"])
        assertEquals("Приветствуем вас Анна", ShadowToast.getTextOfLatestToast())
        assertTrue(auth.isFinishing)
    }

    @Test
    fun anExistingUserIsKeptAndNotSubscribedWhenTheBoxIsClear() {
        val auth = launch(AuthActivity::class.java)
        signInThrough(auth, "ivan@mail.example", "Иван")
        val uid = uid()
        // A city is added to the stored user between the two sign-ins. Because it survives the
        // second sign-in, an existing user record is kept rather than rewritten.
        put("users/$uid", "uid" to uid, "city" to "Тула")

        val again = launch(AuthActivity::class.java)
        signInThrough(again, "ivan@mail.example", "Иван")

        assertEquals("Тула", read("users/$uid")!!["city"])
        assertNull(read("subscribers/$uid"))
        assertTrue(again.isFinishing)
    }

    @Test
    fun aFailedSignInShowsASnackbarAndBackShowsNothing() {
        val auth = launch(AuthActivity::class.java)
        auth.findViewById<Button>(R.id.sign_in_button).performClick()
        val request = shadowOf(auth).nextStartedActivityForResult

        // A cancelled result with no data counts as backing out, so no snackbar is shown.
        shadowOf(auth).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        assertNull(auth.snackbar())

        // With an empty email the sign-in fails, so the error snackbar appears and the activity
        // stays open.
        signInThrough(auth, "", "Без почты")
        assertEquals("Ошибка авторизации, попробуйте еще раз", auth.snackbar())
        assertFalse(auth.isFinishing)
    }

    @Test
    fun privacyButtonOpensThePolicyPage() {
        val auth = launch(AuthActivity::class.java)
        auth.findViewById<Button>(R.id.politika_button).performClick()
        val intent = auth.startedIntent()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("http://app-site.example/politika.html", intent.dataString)
    }
}
