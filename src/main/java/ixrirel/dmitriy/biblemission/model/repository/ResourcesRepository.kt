package ixrirel.dmitriy.biblemission.model.repository

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import ixrirel.dmitriy.biblemission.model.application.App
import javax.inject.Inject

class ResourcesRepository {
    @Inject
    lateinit var firestore: FirebaseFirestore

    init {
        App.appComponent.inject(this)
    }

    fun getCategoryListRef(): Query = firestore
        .collection("resources/urlResource/category")
        .orderBy("sequenceIndex")

    /**
     * Filters on idCategory, the field that UrlResource documents carry. The equality filter plus
     * orderBy needs a composite index.
     */
    fun getResourcesListRef(categoryId: String): Query = firestore
        .collection("resources/urlResource/resource")
        .whereEqualTo("idCategory", categoryId)
        .orderBy("sequenceIndex")
}
