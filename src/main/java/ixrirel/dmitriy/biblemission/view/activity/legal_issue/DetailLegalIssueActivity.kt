/*
 * Shows one legal-issue article. A view model is built from the launching intent's extras and
 * publishes the article, and each emission sets the toolbar title, loads the image with Picasso,
 * renders the HTML body and arms the add-note button. Swipes on the article text are handed to the
 * view model's swipe methods. A clipboard listener lives from onCreate to onDestroy and adds a
 * signature to each new copy. The note button opens the note screen for the current article if a
 * user is signed in, and otherwise offers a sign-in dialog.
 */
package ixrirel.dmitriy.biblemission.view.activity.legal_issue

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.squareup.picasso.Picasso

import ixrirel.dmitriy.biblemission.R
import ixrirel.dmitriy.biblemission.model.application.App
import ixrirel.dmitriy.biblemission.model.factory.ViewModelFactory
import ixrirel.dmitriy.biblemission.model.helper.SwipeListener
import ixrirel.dmitriy.biblemission.model.helper.SwipeTouchListener
import ixrirel.dmitriy.biblemission.view.activity.auth.AuthActivity
import ixrirel.dmitriy.biblemission.view.activity.note.NoteDetailActivity
import ixrirel.dmitriy.biblemission.view_model.legal_issue.LIDetailArticleViewModel
import ixrirel.dmitriy.biblemission.view_model.note.DetailNoteViewModel

class DetailLegalIssueActivity : AppCompatActivity(), SwipeListener {

    private var viewModel: LIDetailArticleViewModel? = null
    /**
     * Assigned from each emitted article before the note button is armed, and later sent to the
     * note screen as its id.
     */
    var articleId: String? = null
    // Removed in onDestroy, so a closed screen no longer signs copies.
    private lateinit var clipListener: ClipboardManager.OnPrimaryClipChangedListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_legal_issue)
        setSupportActionBar(findViewById(R.id.toolbar))
        // setDisplayOptions replaces every display flag with show-title alone, so the next two
        // calls turn the up arrow and home display back on.
        with(supportActionBar!!) {
            setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        // Receives this activity, which implements SwipeListener, so recognised swipes end up in
        // swipeToLeft and swipeToRight below.
        val swipe = SwipeTouchListener(this)
        // The text view gets every event too, so a long press still selects text to copy.
        findViewById<TextView>(R.id.li_article_text_view).setOnTouchListener { view, event -> swipe.onTouch(view, event); false }

        // When there are no extras, no view model is created, and the swipe callbacks rely on it
        // existing.
        val extras = intent.extras
        // Captured by the listener below, which both reads and rewrites the clip through it.
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // setPrimaryClip below fires this listener again. The flag skips that call and is then
        // reset, so each copy gets the signature once.
        var isCopy = false
        // Appends the app signature to each copied text
        clipListener = ClipboardManager.OnPrimaryClipChangedListener {
            if (isCopy.not()) {
                isCopy = true
                val lastText = clipboard.primaryClip!!.getItemAt(0).text.toString()
                // The signature follows the copied text after blank lines, so a copied "abc"
                // becomes "abc " plus the signature block.
                val text = "$lastText " +
                        "\n\n \"Помощник служителя\" " +
                        "\n\n Скачать с AppStore: https://apps.apple.com/ru/app/id0000000000 " +
                        "\n\n Скачать с GooglePlay: https://play.google.com/store/apps/details?id=com.example.app"
                val newCopy = ClipData.newPlainText("Книга пресвитера", text)
                // This fires the listener again; that nested call finds isCopy true and only
                // clears it.
                clipboard.setPrimaryClip(newCopy)
            } else {
                isCopy = false
            }
        }
        // Registered whether or not extras exist, so copies are signed even when no article loads.
        clipboard.addPrimaryClipChangedListener(clipListener)
        extras?.let {
            // ViewModelFactory gets the whole extras Bundle; ViewModelProviders returns the same
            // instance for this activity across recreation.
            viewModel = ViewModelProviders
                .of(this, ViewModelFactory(it))[LIDetailArticleViewModel::class.java]


            viewModel!!.articleLiveData.observe(this, Observer {

                this.articleId = it.id

                // A null image URL or text leaves the previous image or text in place rather than
                // clearing it.
                it.imageUrl?.let { image ->
                    Picasso.get().load(image).into(findViewById<ImageView>(R.id.li_article_image_view))
                }
                supportActionBar?.title = it.title
                it.text?.let {
                    showArticleText(it)
                }

                // Runs on every emission and replaces the previous listener; before the first
                // article arrives, no listener is set here.
                setNoteButtonClickListener()
            })
        }



    }

    override fun onDestroy() {
        (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).removePrimaryClipChangedListener(clipListener)
        super.onDestroy()
    }

    /**
     * The up arrow behaves like back, and returning true marks the event handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun swipeToLeft() {
        viewModel!!.swipeToLeft()
    }

    override fun swipeToRight() {
        viewModel!!.swipeToRight()
    }

    private fun setNoteButtonClickListener() {
        findViewById<FloatingActionButton>(R.id.fab_add_note).setOnClickListener {
            // Sign-in is checked at click time, so a user who signs in and comes back can add
            // notes without a new emission.
            if (App.auth.currentUser == null) {
                showUserAuthDialog()
            } else {
                goToNote()
            }
        }
    }

    /**
     * The positive button opens the auth screen; the negative one only dismisses, leaving the user
     * here.
     */
    private fun showUserAuthDialog() {
        AlertDialog.Builder(this)
            .setTitle("Авторизация")
            .setMessage("Для того что бы добавлять заметки, необходимо войти в аккаунт")
            .setPositiveButton("Авторизоваться") { _, _ ->
                goToAuthPage()
            }
            .setNegativeButton("Позже") { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .show()
    }

    private fun goToAuthPage() {
        startActivity(Intent(this, AuthActivity::class.java))
    }

    private fun goToNote() {
        val intent = Intent(this, NoteDetailActivity::class.java)
        // Because the click listener is set only after articleId is assigned, this carries the id
        // of the latest article shown.
        intent.putExtra(DetailNoteViewModel.DETAIL_NOTE_ID_KEY, articleId)
        startActivity(intent)
    }

    /**
     * API 24 and later take the mode flag; older versions use the single-argument form, which has
     * no flag.
     */
    fun showArticleText(text: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            findViewById<TextView>(R.id.li_article_text_view).text =
                Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            findViewById<TextView>(R.id.li_article_text_view).text =
                Html.fromHtml(text)
        }
    }


}
