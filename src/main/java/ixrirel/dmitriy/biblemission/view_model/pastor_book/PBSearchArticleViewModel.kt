/*
 * Keeps a live list of pastor-book articles for a search screen. On construction it injects the
 * repository and attaches a Firestore snapshot listener to the repository's article collection
 * reference. Each snapshot is converted document by document into PastorBookArticle objects and
 * published as a new list in pbArticleLiveData. The registration is held until onCleared removes
 * it, and the recycler adapter is created once on first request and then reused.
 */
package ixrirel.dmitriy.biblemission.view_model.pastor_book

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot

import ixrirel.dmitriy.biblemission.model.adapter.PBSearchRecyclerAdapter
import ixrirel.dmitriy.biblemission.model.application.App
import ixrirel.dmitriy.biblemission.model.data_object.PastorBookArticle
import ixrirel.dmitriy.biblemission.model.repository.PastorBookRepository

import javax.inject.Inject

class PBSearchArticleViewModel : ViewModel() {

    @Inject
    lateinit var pastorBookRepository: PastorBookRepository

    /**
     * Held so that onCleared can detach the Firestore listener; null means no subscription is
     * active.
     */
    var articleListenerRegistration: ListenerRegistration? = null
    /**
     * Receives a new ArrayList on each snapshot instead of a mutated one, so observers get every
     * change as a new value.
     */
    var pbArticleLiveData: MutableLiveData<ArrayList<PastorBookArticle>> = MutableLiveData()



    var adapter: PBSearchRecyclerAdapter? = null

    // Runs after the property initializers so the listener registration is not reset
    init {
        // Injection has to come before addArticleListeners, which reads the lateinit
        // pastorBookRepository and would throw if it were still unset.
        App.appComponent.inject(this)
        addArticleListeners()
    }

    override fun onCleared() {
        super.onCleared()
        removeArticleListener()
    }

    /**
     * Nulling the field after remove turns a second call into a no-op.
     */
    private fun removeArticleListener() {
        articleListenerRegistration?.let {
            it.remove()
            articleListenerRegistration = null
        }
    }

    private fun addArticleListeners() {
        Log.d("myLog", "addArticleListeners")
        articleListenerRegistration = pastorBookRepository.getArticleListRef()
            .addSnapshotListener(object  : EventListener<QuerySnapshot> {
                override fun onEvent(
                    snapshot: QuerySnapshot?,
                    e: FirebaseFirestoreException?
                ) {

                    // On a listener error the current LiveData value stays as it was.
                    if (e != null){
                        Log.d("myLog", "Ошибка получения данных ", e)
                        return
                    }

                    val list = ArrayList<PastorBookArticle>()
                    // A null snapshot without an error publishes nothing, while an empty
                    // collection publishes an empty list.
                    snapshot?.let {
                        for (doc in it.documents) {
                            doc.toObject(PastorBookArticle::class.java)!!.let { list.add(it) }
                        }
                        // Firestore's default listener callbacks run on the main thread, where
                        // LiveData allows value to be set directly.
                        pbArticleLiveData.value = list
                    }
                }
            })
    }

    fun getRecyclerAdapter(): PBSearchRecyclerAdapter {
        // The adapter lives as long as the view model, so a recreated view gets the same instance
        // back.
        if(adapter == null){
            adapter = PBSearchRecyclerAdapter()
        }
        return adapter!!
    }


}
