/*
 * Streams every legal-issue article from Firestore for the search screen. The constructor injects
 * the repository and subscribes straight away, so the listener runs for the ViewModel's whole
 * lifetime and onCleared removes it. Each snapshot maps all documents to LegalIssueArticle and
 * replaces liArticleLiveData with the new list. Errors are logged and skipped, and the search
 * adapter is built lazily and reused.
 */
package ixrirel.dmitriy.biblemission.view_model.legal_issue

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.firebase.firestore.ListenerRegistration

import ixrirel.dmitriy.biblemission.model.adapter.LISearchAdapter
import ixrirel.dmitriy.biblemission.model.application.App
import ixrirel.dmitriy.biblemission.model.data_object.LegalIssueArticle
import ixrirel.dmitriy.biblemission.model.repository.LegalIssueRepository

import javax.inject.Inject

class LISearchArticleViewModel : ViewModel{

    @Inject lateinit var legalIssueRepository: LegalIssueRepository

    var liArticleLiveData = MutableLiveData<ArrayList<LegalIssueArticle>>()

    var adapter : LISearchAdapter? = null

    var articleListenerRegistration : ListenerRegistration? = null

    constructor() : super() {
        // Injection has to come before addArticleListeners, because that method reads
        // legalIssueRepository.
        App.appComponent.inject(this)
        addArticleListeners()
    }

    override fun onCleared() {
        super.onCleared()
        removeArticleListener()
    }

    private fun removeArticleListener(){
        articleListenerRegistration?.remove()
        articleListenerRegistration = null
    }
    private fun addArticleListeners(){
        // The old registration is not removed first. This method is private and called only from
        // the constructor, so only one registration exists.
        articleListenerRegistration = legalIssueRepository.getArticleListRef()
                .addSnapshotListener ({  querySnapshot, firebaseFirestoreException ->
                    if (firebaseFirestoreException != null) {
                        Log.d("myLog","Ошибка получения данных ", firebaseFirestoreException)
                        // After an error, observers keep whatever list they were last given.
                        return@addSnapshotListener
                    }
                    val list = ArrayList<LegalIssueArticle>()
                    querySnapshot?.let {
                        for (document in it.documents){
                            val post = document.toObject(LegalIssueArticle::class.java)!!
                            list.add(post)
                        }
                        // The whole list is replaced on each snapshot, not patched. A null
                        // snapshot posts nothing.
                        liArticleLiveData.value = list
                    }
                })
    }

    /**
     * The adapter is built on the first call, and later calls return that same instance.
     */
    fun getRecyclerAdapter() : LISearchAdapter{
        if (adapter == null){
            adapter = LISearchAdapter()
        }
        return adapter!!
    }

}
