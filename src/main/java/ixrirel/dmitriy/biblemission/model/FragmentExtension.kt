/*
 * Shows an authorization dialog from either a Fragment or a ViewModel. The positive button starts
 * AuthActivity from the passed context, and the negative one only dismisses the dialog. Neither
 * function reads its receiver; both work only from the context argument.
 */
package ixrirel.dmitriy.biblemission.model

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import ixrirel.dmitriy.biblemission.view.activity.auth.AuthActivity

/**
 * The dialog is built and shown with the given context, so that context must be one an AlertDialog
 * can be shown in.
 */
fun Fragment.showAuthDialog(context: Context, message: String) {
    AlertDialog.Builder(context)
        .setTitle("Авторизация")
        .setMessage(message)
        .setPositiveButton("Авторизоваться") { _, _ ->
            context.startActivity(Intent(context, AuthActivity::class.java))
        }
        .setNegativeButton("Позже") { di, _ ->
            di.dismiss()
        }
        .show()
}
/**
 * This is the same dialog as the Fragment version. A ViewModel holds no view of its own, so the
 * caller supplies the context.
 */
fun ViewModel.showAuthDialog(context: Context, message: String) {
    AlertDialog.Builder(context)
        .setTitle("Авторизация")
        .setMessage(message)
        .setPositiveButton("Авторизоваться") { _, _ ->
            context.startActivity(Intent(context, AuthActivity::class.java))
        }
        .setNegativeButton("Позже") { di, _ ->
            di.dismiss()
        }
        .show()
}
