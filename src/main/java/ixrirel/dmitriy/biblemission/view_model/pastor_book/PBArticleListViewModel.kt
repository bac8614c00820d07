/*
 * Keeps a live list of articles for one pastor-book category and the signed-in user's bookmarked
 * article ids, both pushed from Firestore snapshot listeners into LiveData for the screen to
 * observe. The Bundle constructor injects the repositories, reads the category and starts the
 * article listener. The bookmark listener starts only when addBookmarkListener is called with a
 * user id. Bookmark clicks toggle membership against the latest bookmarkList, article clicks hand
 * the current articleList to the repository before navigating, and both listener registrations are
 * removed in onCleared.
 */
package ixrirel.dmitriy.biblemission.view_model.pastor_book

import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot

import ixrirel.dmitriy.biblemission.R
import ixrirel.dmitriy.biblemission.model.showAuthDialog
import ixrirel.dmitriy.biblemission.model.adapter.PastorBookArticleRecyclerAdapter
import ixrirel.dmitriy.biblemission.model.application.App
import ixrirel.dmitriy.biblemission.model.data_object.PastorBookArticle
import ixrirel.dmitriy.biblemission.model.data_object.PastorBookCategory
import ixrirel.dmitriy.biblemission.model.repository.PastorBookRepository
import ixrirel.dmitriy.biblemission.model.repository.UserRepository

import javax.inject.Inject

class PBArticleListViewModel : ViewModel {

    @Inject
    lateinit var pastorBookRepository: PastorBookRepository

    @Inject
    lateinit var userRepository: UserRepository

    var pbArticleLiveData = MutableLiveData<ArrayList<PastorBookArticle>>()
    var pbBookmarkLiveData = MutableLiveData<ArrayList<String>>()
    var bookmarkList = ArrayList<String>()
    var articleList = ArrayList<PastorBookArticle>()

    var adapter: PastorBookArticleRecyclerAdapter? = null
    lateinit var category: PastorBookCategory

    var articleListenerRegistration: ListenerRegistration? = null
    var bookmarkListenerRegistration: ListenerRegistration? = null

    constructor() : super()

    /**
     * Requires a non-null bundle holding a parcelable under PB_BUNDLE_KEY, or the !! throws; a
     * category with a null id gets no article listener, and getCategoryId would then throw.
     */
    constructor(bundle: Bundle?) : this() {
        App.appComponent.inject(this)
        category = bundle!!.getParcelable<PastorBookCategory>(PB_BUNDLE_KEY)!!
        if (category.id != null) {
            addArticleListeners(category.id!!)
        }
    }


    override fun onCleared() {
        super.onCleared()
        removeArticleListener()
        removeBookmarkListener()
    }

    /**
     * Creates the adapter on first call and returns that same instance on every later call.
     */
    fun getRecyclerAdapter(): PastorBookArticleRecyclerAdapter {
        if (adapter == null) {
            adapter = PastorBookArticleRecyclerAdapter()
        }
        return adapter!!
    }

    private fun addArticleListeners(idCategory: String) {
        articleListenerRegistration = pastorBookRepository.getArticleListRef(idCategory)
            .addSnapshotListener(object : EventListener<QuerySnapshot> {
                override fun onEvent(value: QuerySnapshot?, e: FirebaseFirestoreException?) {
                    // On error the list already held in LiveData stays as it was.
                    if (e != null) {
                        Log.w("myLog", "Ошибка получения данных ", e)
                        return
                    }

                    // A fresh list is built for each snapshot rather than cleared in place, so a
                    // list already handed to LiveData observers or the repository is not changed
                    // afterwards.
                    articleList = ArrayList()
                    if (value != null) {
                        for(documentSnapshot in value.documents){
                            // Every document must map to a PastorBookArticle; a null result
                            // throws.
                            articleList.add(documentSnapshot.toObject(PastorBookArticle::class.java)!!)
                        }
                        pbArticleLiveData.value = articleList
                    }
                }
            })
    }

    fun addBookmarkListener(idUser: String){
        // Removing any earlier registration first means calling this again, for example with
        // another user id, leaves only one bookmark listener active.
        removeBookmarkListener()
        bookmarkListenerRegistration = userRepository.getPBBookmarks(idUser).
            addSnapshotListener(object : EventListener<QuerySnapshot>{
                override fun onEvent(
                    value: QuerySnapshot?,
                    error: FirebaseFirestoreException?
                ) {
                    if (error != null) {
                        Log.w("myLog", "Ошибка получения данных ", error)
                        return
                    }

                    bookmarkList = ArrayList()

                    if (value != null) {
                        for(documentSnapshot in value.documents){
                            val data = documentSnapshot.data!!
                            // Each bookmark document must hold its article id as a String under
                            // "id"; a missing or non-string value throws.
                            bookmarkList.add(data["id"] as String)
                        }

                        pbBookmarkLiveData.value = bookmarkList

                    }
                }

            })
    }

    /**
     * Sets the field to null after removal so a second call does nothing.
     */
    private fun removeArticleListener(){
        if(articleListenerRegistration!=null){
            articleListenerRegistration!!.remove()
            articleListenerRegistration = null
        }
    }

    private fun removeBookmarkListener(){
        if(bookmarkListenerRegistration!=null){
            bookmarkListenerRegistration!!.remove()
            bookmarkListenerRegistration = null
        }
    }

    fun getCategoryId():String{
        return category.id!!
    }

    fun onBookmarkButtonClick(context: Context, articleId: String) {
        if (!userRepository.isAuth()) {
            showAuthDialog(context, "Для того что бы добавлять заметки, необходимо войти в аккаунт")
            return
        }
        val uid = userRepository.getCurrentUser()!!.uid

        // Example: with bookmarkList ["a", "b"], articleId "b" deletes the bookmark and articleId
        // "c" saves one; bookmarkList itself changes only when the bookmark listener reports the
        // new snapshot.
        var isBookmark = false
        for (idString in bookmarkList) {
            if(articleId == idString){
                isBookmark = true
            }
        }

        if(isBookmark){
            userRepository.deletePBBookmark(uid, articleId)
        }else{
            userRepository.savePBBookmark(uid, articleId)
        }


    }

    fun articleItemOnClick(article: PastorBookArticle, navController: NavController) {
        val bundle = Bundle()
        bundle.putParcelable(PBDetailArticleViewModel.PB_ARTICLE_BUNDLE_KEY, article)
        // The repository receives the list from the latest snapshot, so the detail screen works
        // with the same articles shown here.
        pastorBookRepository.articleList = articleList
        navController.navigate(R.id.pb_detail_article, bundle)
    }

    companion object {
        val PB_BUNDLE_KEY = "pbBundleKey"
    }

}
