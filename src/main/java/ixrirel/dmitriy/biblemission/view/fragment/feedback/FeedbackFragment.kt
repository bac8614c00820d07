/*
 * Collects free-text feedback and hands it to an email app. A button click builds a plain-text
 * send intent from the edit text and launches it through a chooser with a request code. The
 * matching result clears the field and shows a snackbar.
 */
package ixrirel.dmitriy.biblemission.view.fragment.feedback

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import ixrirel.dmitriy.biblemission.R

class FeedbackFragment : Fragment() {

    /**
     * Request code passed to startActivityForResult and compared in onActivityResult, so only that
     * result resets the form.
     */
    val requestEmail = 45895

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_feedback, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<MaterialButton>(R.id.feedback_button).setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mission.example"))
                putExtra(Intent.EXTRA_SUBJECT, "Помощник служителя feedback")
                // The text is trimmed, so leading and trailing spaces and newlines are not sent.
                // An empty field still launches the chooser, with an empty body.
                putExtra(Intent.EXTRA_TEXT, requireView().findViewById<EditText>(R.id.feedback_edit_text).text.trim())
            }
            startActivityForResult(Intent.createChooser(intent, "Отправка письма"), requestEmail)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The result code is not examined, so the field is cleared and the snackbar shown whenever
        // the chooser returns, whether or not a message went out.
        if (requestCode == requestEmail) {
            requireView().findViewById<EditText>(R.id.feedback_edit_text).setText("")
            Snackbar.make(
                requireView().findViewById<MaterialButton>(R.id.feedback_button),
                "Если вы отправили сообщение, мы  обязательно его прочитаем!",
                Snackbar.LENGTH_LONG
            ).show()
        }
    }

}
