/*
 * Runs the FirebaseUI sign-in flow with email and Google providers and handles its result in
 * onActivityResult. There it fetches users/{uid}, creating and saving a UserStore when the
 * document is missing. In either case it writes a subscriber entry when the checkbox is ticked,
 * then closes. closeAuthWindow reads userStore, so it is only reached after one of those branches
 * assigns it.
 */
package ixrirel.dmitriy.biblemission.view.activity.auth

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.firebase.ui.auth.AuthUI
import com.firebase.ui.auth.IdpResponse
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import ixrirel.dmitriy.biblemission.R
import ixrirel.dmitriy.biblemission.model.application.App
import ixrirel.dmitriy.biblemission.model.data_object.UserStore
import ixrirel.dmitriy.biblemission.model.repository.UserRepository
import javax.inject.Inject

class AuthActivity: AppCompatActivity(R.layout.activity_auth) {

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Assigned in onActivityResult before any path reaches closeAuthWindow, and reading it earlier
     * throws.
     */
    lateinit var userStore: UserStore


    /**
     * The same code tags the launch in startAuth and is checked in onActivityResult, so the two
     * must match.
     */
    val RC_SIGN_IN = 146
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes before the click listeners so userRepository is set before any sign-in
        // result can use it.
        App.appComponent.inject(this)
        findViewById<Button>(R.id.sign_in_button).setOnClickListener {
            startAuth()
        }

        findViewById<Button>(R.id.politika_button).setOnClickListener {
            showPolitika()
        }
    }

    // Auth

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == RC_SIGN_IN) {
            // fromResultIntent gives null when the intent holds no response, as on a cancel, so
            // the error snackbar below appears only for a non-null response.
            val response = IdpResponse.fromResultIntent(data)

            if (resultCode == RESULT_OK) {
                val user = FirebaseAuth.getInstance().currentUser

                user?.uid?.let {
                    // The profile is looked up first so that an existing user's stored fields are
                    // not replaced by the freshly built, mostly empty UserStore.
                    userRepository.getUserStoreRef(it).get().addOnSuccessListener { document ->
                        if (document != null) {
                            if (!document.exists()) {
                                userStore = createUserStore(user)

                                // closeAuthWindow runs only after the save, and the subscribe if
                                // chosen, succeeds; if either fails, the activity stays open.
                                userRepository.saveUserStore(userStore).addOnSuccessListener {
                                    val box = findViewById<CheckBox>(R.id.subscribe_checkbox)
                                    val isChecked = box.isChecked
                                    if (isChecked) {
                                        userRepository.subscribeToTopic(userStore).addOnSuccessListener {
                                            closeAuthWindow()
                                        }
                                    } else {
                                        closeAuthWindow()
                                    }
                                }
                            } else {
                                // For an existing profile nothing is written to users; userStore
                                // is rebuilt from the auth user so the subscriber entry and the
                                // greeting have data.
                                userStore = createUserStore(user)

                                val box = findViewById<CheckBox>(R.id.subscribe_checkbox)
                                val isChecked = box.isChecked
                                if (isChecked){
                                    userRepository.subscribeToTopic(userStore).addOnSuccessListener {
                                        closeAuthWindow()
                                    }
                                } else {
                                    closeAuthWindow()
                                }
                            }
                        }
                    }
                }
            } else if (response != null) {
                // LENGTH_INDEFINITE keeps the message on screen until it is dismissed or its
                // action is tapped.
                Snackbar.make(
                    findViewById(R.id.sign_in_button),
                    "Ошибка авторизации, попробуйте еще раз", Snackbar.LENGTH_INDEFINITE
                )
                    .setAction("Повторить") { }.show()
            }
        }
    }

    /**
     * Copies uid, email and display name, using an empty string where Firebase has none, and
     * leaves the remaining fields empty or zero. For example, a user with no display name is built
     * with "" in that slot.
     */
    internal fun createUserStore(user: FirebaseUser): UserStore {
        val uid = user.uid
        val email = user.email ?: ""
        val displayName = user.displayName ?: ""

        return UserStore(uid, "", email, displayName, "", 0)
    }


    private fun startAuth() {
        val providers = arrayListOf(
            AuthUI.IdpConfig.EmailBuilder().build(),
            AuthUI.IdpConfig.GoogleBuilder().build()
        )

        // The result returns through onActivityResult carrying RC_SIGN_IN.
        startActivityForResult(
            AuthUI
                .getInstance().createSignInIntentBuilder()
                .setAvailableProviders(providers)
                .build(),
            RC_SIGN_IN
        )
    }


    /**
     * Hands the policy page to whichever app handles ACTION_VIEW for that address.
     */
    fun showPolitika() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://app-site.example/politika.html")))
    }

    fun closeAuthWindow() {
        // Requires userStore to be set; finish then closes this screen.
        Toast.makeText(this, "Приветствуем вас ${userStore.name}", Toast.LENGTH_LONG).show()
        finish()
    }
}
