/*
 * Shows one pastor-book article with its image, HTML text and video list, a button to add a note,
 * and swipe navigation. onCreate sets up the toolbar, swipe handling and a clipboard listener. It
 * then builds PBDetailArticleViewModel from the intent extras and observes articleLiveData, and
 * each emitted article refills the image, title, text and video list and records its id. The view
 * model's adapter is shared state: the recycler displays it, onStart gives it the current
 * signed-in user, and its callbacks open a video or the sign-in screen. Swipes go to the view
 * model, and the note button opens NoteDetailActivity keyed by the current article id.
 */
package ixrirel.dmitriy.biblemission.view.activity.pastor_book

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.flipkart.youtubeview.activity.YouTubeActivity
import com.google.firebase.auth.FirebaseAuth
import com.squareup.picasso.Picasso

import ixrirel.dmitriy.biblemission.R
import ixrirel.dmitriy.biblemission.model.api.YouTubeAPI
import ixrirel.dmitriy.biblemission.model.application.App
import ixrirel.dmitriy.biblemission.model.data_object.PastorBookArticle
import ixrirel.dmitriy.biblemission.model.factory.ViewModelFactory
import ixrirel.dmitriy.biblemission.model.helper.SwipeListener
import ixrirel.dmitriy.biblemission.model.helper.SwipeTouchListener
import ixrirel.dmitriy.biblemission.view.activity.auth.AuthActivity
import ixrirel.dmitriy.biblemission.view.activity.note.NoteDetailActivity
import ixrirel.dmitriy.biblemission.view_model.note.DetailNoteViewModel
import ixrirel.dmitriy.biblemission.view_model.pastor_book.PBDetailArticleViewModel

import kotlinx.android.synthetic.main.activity_pb_detail.*

class PbDetailActivity : AppCompatActivity(), SwipeListener{

    // Stays null when the intent has no extras, because onCreate then never creates it.
    private var viewModel: PBDetailArticleViewModel? = null
    // Id of the article last emitted. goToNote sends it as the note key, so it is null until the
    // first article arrives.
    var articleId: String? = null

    // Removed in onDestroy, so a closed screen no longer signs copies.
    private lateinit var clipListener: ClipboardManager.OnPrimaryClipChangedListener

    override fun onStart() {
        super.onStart()
        // The let skips this when no view model exists. Because it runs in onStart, the adapter
        // gets the current user again each time the screen becomes visible, for example after
        // returning from the sign-in screen.
        viewModel?.let {
            it.getImageRecyclerAdapter().setCurrentUser(FirebaseAuth.getInstance().currentUser)
        }

    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pb_detail)

        toolbar.setTitle("")
        setSupportActionBar(toolbar)
        // setDisplayOptions replaces every display flag with DISPLAY_SHOW_TITLE alone, so the two
        // calls after it must come afterwards to turn the home and up arrow back on.
        supportActionBar!!.setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        // This activity is passed in as the SwipeListener whose swipeToLeft and swipeToRight
        // methods receive the detected gestures.
        val swipe = SwipeTouchListener(this)
        // The text view gets every event too, so a long press still selects text to copy.
        pb_article_text_view.setOnTouchListener { view, event -> swipe.onTouch(view, event); false }


        // setPrimaryClip below fires this listener again. The flag skips that call and is then
        // reset, so each copy gets the footer once.
        var copy = false
        val clipboardManager: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipListener = object : ClipboardManager.OnPrimaryClipChangedListener{
            override fun onPrimaryClipChanged() {
                if(!copy) {
                    copy =true
                    // Only the first item of the new clip is read. The footer is appended to its
                    // text, and the result is put back as a plain-text clip.
                    val item =  clipboardManager.primaryClip.getItemAt(0)
                    val text: String =  item.text.toString() +
                            " \n\n " +
                            "\"Помощник служителя\" \n\n " +
                            "Скачать с AppStore: https://apps.apple.com/ru/app/помощник-служителя/idAPP_STORE_ID \n\n " +
                            "Скачать с GooglePlay: https://play.google.com/store/apps/details?id=PLAY_STORE_APP_ID"

                    val clipData = ClipData.newPlainText("Книга пресвитера", text)
                    clipboardManager.setPrimaryClip(clipData)

                } else {
                    copy = false
                }

            }

        }
        // While it is registered, the listener reacts to every change of the primary clip, not
        // only to copies made from this article's text.
        clipboardManager.addPrimaryClipChangedListener(clipListener)

        // Without extras, no view model, adapter or observer is created and the screen stays
        // empty.
        intent.extras?.let{ bundle ->
            val factory = ViewModelFactory(bundle)
            viewModel = ViewModelProviders.of(this, factory).get(PBDetailArticleViewModel::class.java)

            // The recycler and its click callbacks are wired before observing, so the adapter is
            // in place when the first article's videos arrive.
            setupRecycleView()
            viewModel!!.articleLiveData.observe(this, object: Observer<PastorBookArticle>{
                override fun onChanged(article: PastorBookArticle) {

                    articleId = article.id

                    // Without an imageUrl, the image view keeps whatever it showed before.
                    if(article.imageUrl != null) {

                        Picasso.get()
                            .load(article.imageUrl)
                            .into(pb_article_image_view)

                    }

                    if(supportActionBar != null){
                        supportActionBar!!.title = article.title
                    }

                    if(article.text != null){
                        showArticleText(article.text)
                    }

                    // The button gets its listener only once an article has arrived. Later
                    // emissions replace it with an equivalent one.
                    setNoteButtonClickListener()

                    // A null videoUrl and an empty videoUrl both hide the list. Any non-empty list
                    // is shown and handed to the adapter.
                    if ((article.videoUrl != null) && (article.videoUrl.size > 0)) {
                        pb_detail_article_recycler_view.visibility = View.VISIBLE
                        viewModel!!.getImageRecyclerAdapter().setData(article.videoUrl)
                    } else {
                        pb_detail_article_recycler_view.visibility = View.GONE
                    }

                }
            })
        }

    }

    override fun onDestroy() {
        (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).removePrimaryClipChangedListener(clipListener)
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }


    // Both swipe callbacks only forward to the view model's methods of the same name.
    override fun swipeToLeft() {
        viewModel!!.swipeToLeft()
    }

    override fun swipeToRight() {
        viewModel!!.swipeToRight()
    }

    private fun setupRecycleView() {
        pb_detail_article_recycler_view.layoutManager = LinearLayoutManager(this)
        pb_detail_article_recycler_view.adapter = viewModel!!.getImageRecyclerAdapter()
        setupAuthTextClick()
        setupVideoClick()
    }

    //Переход на страницу видео , при клике на видео
    private fun setupVideoClick() {
        viewModel!!.getImageRecyclerAdapter().onVideoClick = {
            showFullscreenVideoActivity(it)
        }
    }

    private fun setupAuthTextClick() {
        viewModel!!.getImageRecyclerAdapter().onAuthTextClick = {
            goToAuthPage()
        }
    }


    private fun setNoteButtonClickListener() {
        fab_add_note.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // Sign-in is checked here through App.auth, while onStart reads
                // FirebaseAuth.getInstance(). Signed-out users get a dialog instead of the note
                // screen.
                if(App.auth.currentUser == null){
                    showUserAuthDialog()
                }else{
                    goToNote()
                }

            }
        })
    }

    private fun showUserAuthDialog() {
        AlertDialog.Builder(this)
            .setTitle("Авторизация")
            .setMessage("Для того что бы добавлять заметки, необходимо войти в аккаунт")
            .setPositiveButton("Авторизоваться", object : DialogInterface.OnClickListener{
                override fun onClick(di: DialogInterface, i: Int) {
                    goToAuthPage()
                }

            })
            .setNegativeButton("Позже",object : DialogInterface.OnClickListener{
                override fun onClick(di: DialogInterface, i: Int) {
                    di.dismiss()
                }

            })
            .show()
    }

    private fun goToAuthPage() {
        startActivity(Intent(this, AuthActivity::class.java))
    }

    private fun goToNote() {
        val intent = Intent(this, NoteDetailActivity::class.java)
        // The article id travels under DETAIL_NOTE_ID_KEY in the extras that NoteDetailActivity
        // passes to ViewModelFactory.
        intent.putExtra(DetailNoteViewModel.DETAIL_NOTE_ID_KEY, articleId)
        startActivity(intent)
    }


    private fun showFullscreenVideoActivity(idVideo: String) {
        val intent = Intent(this, YouTubeActivity::class.java)
        // The extras named apiKey and videoId give the player activity the API key and the id of
        // the clicked video.
        intent.putExtra("apiKey", YouTubeAPI.API_KEY)
        intent.putExtra("videoId", idVideo)
        startActivity(intent)
    }


    fun showArticleText(text: String){
        // From API 24 (N) the overload that takes a mode flag is used, while older versions only
        // have the one-argument fromHtml. Both branches make the text selectable so it can be
        // copied, which the clipboard listener then extends with the footer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            pb_article_text_view.text = Html.fromHtml( text, Html.FROM_HTML_MODE_LEGACY)
            pb_article_text_view.setTextIsSelectable(true)
        } else {
            pb_article_text_view.text = Html.fromHtml( text)
            pb_article_text_view.setTextIsSelectable(true)
        }

    }

}
