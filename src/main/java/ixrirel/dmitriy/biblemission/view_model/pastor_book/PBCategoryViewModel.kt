/*
 * Keeps the pastor-book category list live for a screen. Construction injects the repositories and
 * registers a Firestore snapshot listener on the category collection. Each successful snapshot is
 * mapped into PastorBookCategory objects and published whole through categoryLiveData, replacing
 * the earlier list. The registration lasts until onCleared removes it. getRecyclerAdapter hands
 * out one lazily built adapter.
 */
package ixrirel.dmitriy.biblemission.view_model.pastor_book

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot

import ixrirel.dmitriy.biblemission.model.adapter.PastorBookCategoryAdapter
import ixrirel.dmitriy.biblemission.model.application.App
import ixrirel.dmitriy.biblemission.model.data_object.PastorBookCategory
import ixrirel.dmitriy.biblemission.model.repository.PastorBookRepository
import ixrirel.dmitriy.biblemission.model.repository.UserRepository

import java.util.ArrayList

import javax.inject.Inject

class PBCategoryViewModel : ViewModel() {


    @Inject
    lateinit var pastorBookRepository: PastorBookRepository
    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Built on the first getRecyclerAdapter call and reused after that.
     */
    private var adapter: PastorBookCategoryAdapter? = null
    /**
     * Held only so onCleared can stop the listener; null once removed.
     */
    private var categoryListnerRegistration: ListenerRegistration? = null
    var categoryLiveData: MutableLiveData<List<PastorBookCategory>> = MutableLiveData()

    init {
        // Must run before addCategoryListeners, which reads the lateinit pastorBookRepository.
        App.appComponent.inject(this)
        addCategoryListeners()
    }

    override fun onCleared() {
        super.onCleared()
        removeCategoryListener()
    }

    fun getRecyclerAdapter(): PastorBookCategoryAdapter {
        if (adapter == null) { adapter = PastorBookCategoryAdapter() }
        return adapter!!
    }

    private fun addCategoryListeners() {
        categoryListnerRegistration = pastorBookRepository.getCategoryListRef()
            .addSnapshotListener(object : EventListener<QuerySnapshot> {
                override fun onEvent(
                    snapshot: QuerySnapshot?,
                    e: FirebaseFirestoreException?
                ) {
                    // On error nothing is emitted, so observers keep the last published list.
                    if (e != null) {
                        Log.w("myLog", "Ошибка получения данных ", e)
                        return
                    }
                    // A new list for every snapshot, so observers get the full current set rather
                    // than changes. A snapshot with no documents publishes an empty list.
                    var list = ArrayList<PastorBookCategory>()
                    if (snapshot != null) {
                        for (document in snapshot.documents) {
                            list.add(document.toObject(PastorBookCategory::class.java)!!)
                        }
                        categoryLiveData.value = list
                    }
                }
            })
    }

    private fun removeCategoryListener() {
        categoryListnerRegistration?.let {
            it.remove()
            // Clearing the field makes repeated calls harmless.
            categoryListnerRegistration = null
        }
    }
}
