/*
 * Keeps the signed-in user's bookmarked legal-issue articles in liArticleLiveData by joining two
 * Firestore snapshot listeners. The article listener is started in init. It rebuilds articleList
 * on every snapshot and then registers the bookmark listener again for the current user. Each
 * bookmark snapshot maps its ids onto articleList and publishes the matches. Bookmarks are first
 * resolved after the first article snapshot, because that snapshot is what starts the bookmark
 * listener. Both registrations are kept in fields and removed in onCleared, and the adapter is
 * created lazily once per view model.
 */
package ixrirel.dmitriy.biblemission.view_model.legal_issue

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot
import ixrirel.dmitriy.biblemission.model.adapter.LIBookmarkAdapter
import ixrirel.dmitriy.biblemission.model.application.App
import ixrirel.dmitriy.biblemission.model.data_object.LegalIssueArticle
import ixrirel.dmitriy.biblemission.model.repository.LegalIssueRepository
import ixrirel.dmitriy.biblemission.model.repository.UserRepository
import javax.inject.Inject

class LIBookmarkViewModel : ViewModel() {

    @Inject
    lateinit var userRepository : UserRepository
    @Inject
    lateinit var legalIssueRepository : LegalIssueRepository

    var adapter : LIBookmarkAdapter? = null
    var bookmarkListenerRegistration : ListenerRegistration? = null
    var articleListenerRegistration : ListenerRegistration? = null
    var liArticleLiveData : MutableLiveData<ArrayList<LegalIssueArticle>> =
        MutableLiveData()
    var articleList : ArrayList<LegalIssueArticle> = ArrayList()

    init {
        // Injection must come before addArticleListeners, which reads both legalIssueRepository
        // and userRepository.
        App.appComponent.inject(this)
        addArticleListeners()
    }

    override fun onCleared() {
        super.onCleared()
        // Removing both registrations stops Firestore from calling back into a view model that has
        // already been cleared.
        removeArticleListener()
        removeBookmarkListener()
    }

    private fun removeArticleListener(){
        // The null check lets the remover be called any number of times, and setting the field to
        // null records that nothing is registered.
        if(articleListenerRegistration != null){
            articleListenerRegistration!!.remove()
            articleListenerRegistration = null
        }
    }

    private fun removeBookmarkListener(){
        if(bookmarkListenerRegistration != null){
            bookmarkListenerRegistration!!.remove()
            bookmarkListenerRegistration = null
        }
    }
    private fun addArticleListeners(){
        articleListenerRegistration =
            legalIssueRepository.getArticleListRef()
                .addSnapshotListener(object : EventListener<QuerySnapshot> {
                override fun onEvent(
                    snapshot: QuerySnapshot?,
                    e: FirebaseFirestoreException?
                ) {
                    // On error, the previous articleList and LiveData value stay as they were.
                    if (e != null) {
                        Log.d("myLog", "Ошибка получения данных ", e)
                        return
                    }
                    // A new list is assigned rather than cleared, so each snapshot fully replaces
                    // the previous set of articles.
                    articleList = ArrayList()
                    if (snapshot != null) {
                        // моделируем список
                        for (document in snapshot.documents) {
                            articleList.add(document.toObject(
                                LegalIssueArticle::class.java)!!
                            )
                        }
                        // запрашиваем закладки для пользователя
                        addBookmarkListener(userRepository.getCurrentUser()!!.uid)
                    }
                }
            })
    }

    fun addBookmarkListener(idUser : String){
        // Removing the old registration first means each article snapshot replaces the bookmark
        // listener rather than adding another one. The new listener's first snapshot then joins
        // bookmarks against the articleList that was just rebuilt.
        removeBookmarkListener()
        bookmarkListenerRegistration =
            userRepository.getLIBookmarks(idUser)
                .addSnapshotListener(object : EventListener<QuerySnapshot>{
                override fun onEvent(
                    snapshot: QuerySnapshot?,
                    e: FirebaseFirestoreException?
                ) {
                    if (e != null) {
                        Log.w("myLog", "Ошибка получения данных ", e)
                        return
                    }

                    val listId = ArrayList<String>()
                    if (snapshot != null) {
                        // создадим список с id закладок
                        for (document in snapshot.documents) {
                            // Each bookmark document must hold the article id as a String under
                            // "id".
                            listId.add(document.data!!["id"] as String)
                        }

                        // смоделируем список избранных статей
                        val articleListBookmark = ArrayList<LegalIssueArticle>()

                        // The result follows bookmark order. For example, bookmark ids [b, a] with
                        // articles [a, b, c] give [b, a]. A bookmark id with no matching article
                        // is dropped, and a repeated bookmark id adds the article twice.
                        for(id in listId){
                            for(article in articleList){
                                if(article.id == id){
                                    articleListBookmark.add(article)
                                }
                            }
                        }

                        liArticleLiveData.setValue(articleListBookmark)
                    }
                }
            })
    }

    fun getRecyclerAdapter() : LIBookmarkAdapter {
        // Lazy creation returns the same adapter on every call for the lifetime of this view
        // model.
        if(adapter == null){
            adapter = LIBookmarkAdapter()
        }
        return adapter!!
    }

    fun deleteBookmark(id : String){
        // Nothing local changes here. liArticleLiveData updates only when a bookmark snapshot
        // arrives.
        userRepository.deleteLIBookmark(userRepository.getCurrentUser()!!.uid, id)
    }
}
