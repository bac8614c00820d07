/*
 * Keeps a live list of legal-issue categories from Firestore for a screen and reports whether the
 * user is signed in. Repositories are injected when the object is built. addCategoryListeners
 * takes down any earlier subscription before opening a new one, so only one listener is ever
 * active. Each snapshot rebuilds the whole list and pushes it to categoryLiveData. onCleared takes
 * the subscription down when the ViewModel is destroyed.
 */
package ixrirel.dmitriy.biblemission.view_model.legal_issue

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.firebase.firestore.ListenerRegistration

import ixrirel.dmitriy.biblemission.model.adapter.LICategoryAdapter
import ixrirel.dmitriy.biblemission.model.application.App
import ixrirel.dmitriy.biblemission.model.data_object.LegalIssueCategory
import ixrirel.dmitriy.biblemission.model.repository.LegalIssueRepository
import ixrirel.dmitriy.biblemission.model.repository.UserRepository

import javax.inject.Inject

class LICategoryViewModel : ViewModel(){

    @Inject lateinit var userRepository: UserRepository
    @Inject lateinit var legalIssueRepository: LegalIssueRepository

    var categoryLiveData = MutableLiveData<List<LegalIssueCategory>>()
    var authLiveData = MutableLiveData<Boolean>()

    private var categoryListnerRegistration : ListenerRegistration? = null

    private var adapter : LICategoryAdapter? = null

    init {
        // Injection runs in init, so the lateinit repositories are set before any method can read
        // them.
        App.appComponent.inject(this)
    }

    override fun onCleared() {
        super.onCleared()


        removeCategoryListener()
    }


    fun checkAuth(){
        authLiveData.value = userRepository.isAuth()

    }
    /**
     * The adapter is built on first request and the same instance is handed back afterwards for
     * the ViewModel's lifetime.
     */
    fun getRecyclerAdapter() : LICategoryAdapter{
        if (adapter == null){
            adapter = LICategoryAdapter()
        }
        return adapter!!
    }
    fun addCategoryListeners(){
        // Without this step, a second call would leave the earlier listener running, and each
        // change would be delivered twice.
        removeCategoryListener()
        categoryListnerRegistration = legalIssueRepository.getCategoryListRef()
                .addSnapshotListener({ querySnapshot, firebaseFirestoreException ->
                    if (firebaseFirestoreException != null) {
                        Log.d("myLog","Ошибка получения данных ",firebaseFirestoreException)
                        // On error nothing is posted, so observers keep the last list they
                        // received.
                        return@addSnapshotListener
                    }
                    val list = ArrayList<LegalIssueCategory>()
                    if (querySnapshot != null) {
                        for (document in querySnapshot.documents){
                            val obj = document.toObject(LegalIssueCategory::class.java)!!
                            list.add(obj)
                        }
                        // A snapshot with no documents posts an empty list. setValue needs the
                        // main thread, which is where Firestore delivers snapshot callbacks by
                        // default.
                        categoryLiveData.value = list
                    }

                })
    }
    private fun removeCategoryListener(){
        categoryListnerRegistration?.remove()
        categoryListnerRegistration =null
    }

}
