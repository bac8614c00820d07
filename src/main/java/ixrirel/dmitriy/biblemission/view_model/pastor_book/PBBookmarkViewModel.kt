/*
 * Builds the current user's list of bookmarked pastor-book articles for a screen. Construction
 * injects the repositories and registers a snapshot listener on the article collection. Each
 * article snapshot rebuilds articleList and then registers the bookmark listener again. Each
 * bookmark snapshot matches the stored ids against articleList and publishes the matches through
 * pbArticleLiveData, so bookmarks resolve only to articles the first listener has already loaded.
 * onCleared removes both registrations.
 */
package ixrirel.dmitriy.biblemission.view_model.pastor_book

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot

import ixrirel.dmitriy.biblemission.model.adapter.PBBookmarkAdapter
import ixrirel.dmitriy.biblemission.model.application.App
import ixrirel.dmitriy.biblemission.model.data_object.PastorBookArticle
import ixrirel.dmitriy.biblemission.model.repository.PastorBookRepository
import ixrirel.dmitriy.biblemission.model.repository.UserRepository

import java.util.ArrayList

import javax.inject.Inject

class PBBookmarkViewModel : ViewModel() {

    @Inject
    lateinit var pastorBookRepository: PastorBookRepository
    @Inject
    lateinit var userRepository: UserRepository
    /**
     * Created by getRecyclerAdapter on first call, so later calls return the same instance.
     */
    var adapter: PBBookmarkAdapter? = null
    /**
     * Kept so the article listener can be removed in onCleared; null when nothing is registered.
     */
    var articleListenerRegistration: ListenerRegistration? = null
    var bookmarkListenerRegistration: ListenerRegistration? = null

    var pbArticleLiveData: MutableLiveData<ArrayList<PastorBookArticle>> = MutableLiveData()
    /**
     * Latest articles from the article listener; the bookmark listener looks ids up here.
     */
    var articleList = ArrayList<PastorBookArticle>()

    init {
        // Injection must come before addArticleListeners, which reads both lateinit repositories.
        App.appComponent.inject(this)
        addArticleListeners()
    }

    override fun onCleared() {
        super.onCleared()
        removeArticleListener()
        removeBookmarkListener()
    }

    private fun removeArticleListener() {
        articleListenerRegistration?.let {
            it.remove()
            // Clearing the field makes a second call a no-op.
            articleListenerRegistration = null
        }
    }

    private fun removeBookmarkListener() {
        bookmarkListenerRegistration?.let {
            it.remove()
            bookmarkListenerRegistration = null
        }
    }

    private fun addArticleListeners() {
        articleListenerRegistration = pastorBookRepository.getArticleListRef()
            .addSnapshotListener(object : EventListener<QuerySnapshot> {
                override fun onEvent(
                    snapshot: QuerySnapshot?,
                    e: FirebaseFirestoreException?
                ) {
                    if (e != null) {
                        Log.d("myLog", "Ошибка получения данных ", e)
                        return
                    }
                    // Replaced before the null check, so a null snapshot leaves articleList empty
                    // and no new bookmark listener is registered.
                    articleList = ArrayList()
                    if (snapshot != null) {
                        for (document in snapshot.documents) {
                            articleList.add(document.toObject(PastorBookArticle::class.java)!!)
                        }
                        // Needs a signed-in user, since a null current user throws here.
                        // Registering again after each article snapshot gives a fresh bookmark
                        // snapshot, so matches are recomputed against the new articleList.
                        val currentUserId = userRepository.getCurrentUser()!!.uid
                        addBookmarkListener(currentUserId)
                    }
                }
            })
    }

    fun addBookmarkListener(idUser: String) {
        // Removing first leaves at most one bookmark listener, because this runs on every article
        // snapshot and is also public.
        removeBookmarkListener()
        bookmarkListenerRegistration = userRepository.getPBBookmarks(idUser)
            .addSnapshotListener(object : EventListener<QuerySnapshot> {
                override fun onEvent(
                    snapshot: QuerySnapshot?,
                    e: FirebaseFirestoreException?
                ) {
                    if (e != null) {
                        Log.w("myLog", "Ошибка получения данных ", e)
                        return
                    }
                    var idList = ArrayList<String>()
                    if (snapshot != null) {
                        for (document in snapshot.documents) {
                            // Each bookmark document must carry data with a String under "id";
                            // otherwise this line or the cast below throws.
                            val map = document.data!!
                            idList.add(map["id"] as String)
                        }

                        // The result follows bookmark order. With bookmarks [b, a] and articles
                        // [a, b, c], it is [b, a]. Ids with no loaded article are dropped, and a
                        // repeated id adds its article once per repeat.
                        var articleListBookmark = ArrayList<PastorBookArticle>()
                        for (id in idList) {
                            for (article in articleList) {
                                if (article.id == id) articleListBookmark.add(article)
                            }
                        }

                        pbArticleLiveData.value = articleListBookmark
                    }
                }
            })
    }

    fun getRecyclerAdapter(): PBBookmarkAdapter {
        if (adapter == null) {
            adapter = PBBookmarkAdapter()
        }
        return adapter!!
    }

    fun deleteBookmark(id: String) {
        // Needs a signed-in user. Only the stored bookmark is deleted; the displayed list changes
        // when the bookmark listener receives the new snapshot.
        val idUser = userRepository.getCurrentUser()!!.uid
        userRepository.deletePBBookmark(idUser, id)
    }
}
