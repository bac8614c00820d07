/*
 * Supplies the URL resources of one category to a list screen. The constructor that takes a bundle
 * injects the repositories and reads the ResourceCategory stored under RESOURCE_BUNDLE_KEY. When
 * that category's id is non-null, it attaches a Firestore snapshot listener to the category's
 * resource collection. Each snapshot becomes a new ArrayList of UrlResource in resourcesLiveData.
 * onCleared removes the subscription held in articleListenerRegistration, and the adapter is built
 * once on first request.
 */
package ixrirel.dmitriy.biblemission.view_model.resources

import android.os.Bundle
import android.os.Parcelable
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot

import ixrirel.dmitriy.biblemission.model.adapter.UrlResourceListAdapter
import ixrirel.dmitriy.biblemission.model.application.App
import ixrirel.dmitriy.biblemission.model.data_object.ResourceCategory
import ixrirel.dmitriy.biblemission.model.data_object.UrlResource
import ixrirel.dmitriy.biblemission.model.repository.ResourcesRepository
import ixrirel.dmitriy.biblemission.model.repository.UserRepository

import javax.inject.Inject

class ResourceListViewModel : ViewModel {

    @Inject
    lateinit var resourceRepository: ResourcesRepository

    @Inject
    lateinit var userRepository : UserRepository

    constructor() : super()

    /**
     * Callers must pass a bundle that holds a ResourceCategory under RESOURCE_BUNDLE_KEY: a null
     * bundle throws at the !!, and a value of another type fails the cast.
     */
    constructor(bundle: Bundle?) {
        // Injection comes first because addResourceListeners reads the lateinit
        // resourceRepository.
        App.appComponent.inject(this)
        category = bundle!!.getParcelable<Parcelable>(RESOURCE_BUNDLE_KEY) as ResourceCategory
        // With a null category id no listener is attached, so resourcesLiveData never receives a
        // value.
        category.id?.let {
            addResourceListeners(it)
        }

    }

    /**
     * Set only by the bundle constructor; reading it on an instance made with the no-argument
     * constructor throws UninitializedPropertyAccessException.
     */
    lateinit var category : ResourceCategory
    var articleListenerRegistration: ListenerRegistration? = null
    var bookmarkListenerRegistration: ListenerRegistration? = null

    var resourcesLiveData: MutableLiveData<ArrayList<UrlResource>> = MutableLiveData()

    override fun onCleared() {
        super.onCleared()
        removeResourceListener()
    }

    companion object {
        /**
         * Whoever builds the bundle passed to the constructor must use this same key.
         */
        val RESOURCE_BUNDLE_KEY = "pbBundleKey"
    }

    var adapter: UrlResourceListAdapter? = null

    fun getRecyclerAdapter(): UrlResourceListAdapter {
        if (adapter == null) {
            adapter = UrlResourceListAdapter()
        }
        return adapter!!
    }

    /**
     * idCategory selects which collection reference the repository returns, so the listener only
     * sees that category's resources.
     */
    private fun addResourceListeners(idCategory: String) {

        articleListenerRegistration = resourceRepository.getResourcesListRef(idCategory)
            .addSnapshotListener(object : EventListener<QuerySnapshot> {
                override fun onEvent(
                    snapshot: QuerySnapshot?,
                    e: FirebaseFirestoreException?
                ) {

                    // An error leaves the list published before it in place.
                    if (e != null) {
                        Log.d("myLog", "Ошибка получения данных ", e)
                        return
                    }

                    val list = ArrayList<UrlResource>()
                    // A null snapshot publishes nothing, while an empty result publishes an empty
                    // list.
                    snapshot?.let {
                        for (doc in it.documents) {
                            doc.toObject(UrlResource::class.java)!!.let { list.add(it) }
                        }
                        resourcesLiveData.value = list
                    }
                }
            })
    }

    /**
     * Nulling the field after remove makes repeated calls do nothing.
     */
    private fun removeResourceListener() {
        articleListenerRegistration?.let {
            it.remove()
            articleListenerRegistration = null
        }
    }



}
