/*
 * Provides resource categories and the user's sign-in state to a category screen. The category
 * subscription does not start on construction. The caller starts it through addCategoryListeners,
 * which replaces any earlier registration and streams Firestore snapshots as ResourceCategory
 * lists into categoryLiveData. checkAuth pushes the repository's current auth flag into
 * authLiveData. onCleared detaches the listener, and the adapter is created once on first request.
 */
package ixrirel.dmitriy.biblemission.view_model.resources

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot

import ixrirel.dmitriy.biblemission.model.adapter.ResourceCategoryAdapter
import ixrirel.dmitriy.biblemission.model.application.App
import ixrirel.dmitriy.biblemission.model.data_object.ResourceCategory
import ixrirel.dmitriy.biblemission.model.repository.ResourcesRepository
import ixrirel.dmitriy.biblemission.model.repository.UserRepository

import javax.inject.Inject

class ResourcesCategoryViewModel : ViewModel() {

    @Inject
    lateinit var resourcesRepository: ResourcesRepository

    @Inject
    lateinit var userRepository: UserRepository

    init {
        // The properties declared after this block only set other fields, so the injected
        // repositories are ready before any method can run.
        App.appComponent.inject(this)
    }

    /**
     * Null when no listener is active; both addCategoryListeners and onCleared clear it through
     * removeCategoryListener.
     */
    private var categoryListnerRegistration: ListenerRegistration? = null

    var categoryLiveData: MutableLiveData<List<ResourceCategory>> = MutableLiveData()

    /**
     * Gets a value only when checkAuth is called; it does not follow later sign-in changes by
     * itself.
     */
    var authLiveData: MutableLiveData<Boolean> = MutableLiveData()


    override fun onCleared() {
        super.onCleared()
        removeCategoryListener()
    }

    /**
     * Reads the auth state once, at the moment of the call.
     */
    fun checkAuth(){
        authLiveData.value = userRepository.isAuth()
    }

    private var adapter: ResourceCategoryAdapter? = null

    fun getRecyclerAdapter(): ResourceCategoryAdapter {
        if (adapter == null) {
            adapter = ResourceCategoryAdapter()
        }

        return adapter!!
    }

    /**
     * Another call first removes the stored registration, so only the latest one stays.
     */
    fun addCategoryListeners() {
        removeCategoryListener()
        categoryListnerRegistration = resourcesRepository.getCategoryListRef()
            .addSnapshotListener(object : EventListener<QuerySnapshot> {
                override fun onEvent(
                    snapshot: QuerySnapshot?,
                    e: FirebaseFirestoreException?
                ) {
                    // An error leaves the categories published before it untouched.
                    if (e != null) {
                        Log.d("myLog", "Ошибка получения данных ", e)
                        return
                    }

                    val list = ArrayList<ResourceCategory>()
                    // A null snapshot publishes nothing, while an empty collection publishes an
                    // empty list; each snapshot yields a new list.
                    snapshot?.let {
                        for (doc in it.documents) {
                            doc.toObject(ResourceCategory::class.java)!!.let { list.add(it) }
                        }
                        categoryLiveData.value = list
                    }

                }
            })
    }

    /**
     * Does nothing when no listener is registered, so the call at the start of
     * addCategoryListeners also works on the very first subscription.
     */
    private fun removeCategoryListener() {
        categoryListnerRegistration?.let {
            it.remove()
            categoryListnerRegistration = null
        }
    }


}
