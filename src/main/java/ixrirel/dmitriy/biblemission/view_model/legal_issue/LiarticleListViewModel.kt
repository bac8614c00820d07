/*
 * A view model for the list of legal-issue articles in one category, fed by Firestore snapshot
 * listeners. The Bundle constructor injects the repositories, reads the category and starts the
 * article listener. Each successful article snapshot rebuilds articleList and publishes it through
 * liArticleLiveData. Bookmark ids arrive the same way once addBookmarkListener is called with a
 * user id, and onBookmarkButtonClick toggles a bookmark against that cached list. onCleared
 * removes both listeners.
 */
package ixrirel.dmitriy.biblemission.view_model.legal_issue

import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot

import ixrirel.dmitriy.biblemission.R
import ixrirel.dmitriy.biblemission.model.showAuthDialog
import ixrirel.dmitriy.biblemission.model.adapter.LIArticleListAdapter
import ixrirel.dmitriy.biblemission.model.application.App
import ixrirel.dmitriy.biblemission.model.data_object.LegalIssueArticle
import ixrirel.dmitriy.biblemission.model.data_object.LegalIssueCategory
import ixrirel.dmitriy.biblemission.model.repository.LegalIssueRepository
import ixrirel.dmitriy.biblemission.model.repository.UserRepository

import javax.inject.Inject

class LiarticleListViewModel: ViewModel {
    @Inject
    lateinit var legalIssueRepository: LegalIssueRepository

    @Inject
    lateinit var userRepository: UserRepository

    companion object {
        val LI_BUNDLE_KEY = "pbBundleKey"
    }

    var liArticleLiveData = MutableLiveData<ArrayList<LegalIssueArticle>>()
    var liBookmarkLiveData = MutableLiveData<ArrayList<String>>()
    var articleListenerRegistration: ListenerRegistration? = null
    var  bookmarkListenerRegistration : ListenerRegistration? = null
    var bookmarkList = ArrayList<String>()
    var articleList = ArrayList<LegalIssueArticle>()
    private var adapter: LIArticleListAdapter? = null
    lateinit var category: LegalIssueCategory

    /**
     * The no-arg constructor does no injection and sets no category, so the lateinit repositories
     * and category are only ready after the Bundle constructor runs.
     */
    constructor(){}
    constructor(bundle: Bundle?): this(){
        App.appComponent.inject(this)
        // The bundle must be non-null and hold a LegalIssueCategory under LI_BUNDLE_KEY; otherwise
        // construction throws.
        val category: LegalIssueCategory = bundle!!.getParcelable(LI_BUNDLE_KEY)!!
        this.category = category
        // With a null category id no listener starts, so liArticleLiveData never receives a value.
        if (category.id != null) {
            addArticleListeners(category.id)
        }
    }
    override fun onCleared() {
        super.onCleared()
        // Removing both registrations stops Firestore from calling back into this cleared view
        // model.
        removeArticleListener()
        removeBookmarkListener()
    }
    /**
     * Created on first call, then the same instance is returned on every later call.
     */
    fun getRecyclerAdapter(): LIArticleListAdapter {
        if (adapter == null) {
            adapter = LIArticleListAdapter()
        }
        return adapter!!
    }

    private fun addArticleListeners(idCategory: String) {
        articleListenerRegistration = legalIssueRepository.getArticleListRef(idCategory).addSnapshotListener(object :
            EventListener<QuerySnapshot> {
            override fun onEvent(snapshot: QuerySnapshot?, error: FirebaseFirestoreException?) {
                if (error != null) {
                    Log.d(
                        "myLog",
                        "Ошибка получения данных ",
                        error
                    )
                    return
                }
                // A fresh list is built per event instead of clearing the old one, so a list
                // already handed to observers is not mutated.
                articleList = ArrayList<LegalIssueArticle>()
                // A null snapshot leaves articleList empty and keeps the previous LiveData value.
                snapshot?.let {
                    for (document: DocumentSnapshot in snapshot.documents) {
                        articleList.add(document.toObject(LegalIssueArticle::class.java)!!)
                    }
                    liArticleLiveData.value = articleList
                }
            }
        })
    }

    fun addBookmarkListener(idUser: String){
        // Dropping any existing registration first means repeated calls, for example with another
        // user id, leave only one bookmark listener active.
        removeBookmarkListener()
        bookmarkListenerRegistration = userRepository.getLIBookmarks(idUser).addSnapshotListener(object : EventListener<QuerySnapshot>{
            override fun onEvent(value: QuerySnapshot?, error: FirebaseFirestoreException?) {
                if (error != null){
                    Log.w("myLog","Ошибка получения данных ", error)
                    return
                }
                bookmarkList = ArrayList<String>()
                value?.let {
                    for(document: DocumentSnapshot in it.documents){
                        // Each bookmark document must have data and a String field "id"; otherwise
                        // the non-null assertion or the cast throws.
                        val data: Map<String, Any> = document.data!!
                        bookmarkList.add(data["id"] as String)
                    }
                    liBookmarkLiveData.value = bookmarkList
                }
            }
        })
    }

    private fun removeArticleListener() {
        articleListenerRegistration?.remove()
        articleListenerRegistration = null
    }

    private fun removeBookmarkListener(){
        bookmarkListenerRegistration?.remove()
        bookmarkListenerRegistration = null
    }

    fun getCategoryId():String{
        // Throws if the category was built without an id.
        return category.id!!
    }
    fun onBookmarkButtonClick(context: Context, articleId: String)
    {
        if (!userRepository.isAuth()) {
            showAuthDialog(
                context,
                "Для того что бы добавлять заметки, необходимо войти в аккаунт"
            )
            return
        }
        // The user is assumed non-null once isAuth has returned true.
        val userId = userRepository.getCurrentUser()!!.uid
        var isBookMark = false
        // The decision relies on bookmarkList, which stays empty until a bookmark snapshot
        // arrives. Before that, a click on an already bookmarked article saves it again instead of
        // deleting it.
        for (bmId: String in bookmarkList) {
            if (articleId == bmId) {
                isBookMark = true
            }
        }
        // Toggle: remove an existing bookmark, otherwise add one
        if (isBookMark) {
            userRepository.deleteLIBookmark(userId, articleId)
        } else {
            userRepository.saveLIBookmark(userId, articleId)
        }
    }

    fun articleItemOnClick(article: LegalIssueArticle, navController: NavController){
        val bundle = Bundle()
        bundle.putParcelable(LIDetailArticleViewModel.LI_ARTICLE_BUNDLE_KEY, article)
        // The latest loaded list is stored on the repository before navigation, so it reflects the
        // most recent article snapshot.
        legalIssueRepository.articleList = articleList
        navController.navigate(R.id.li_detail_article_activity, bundle)
    }
}
