/*
 * Gives the pastor-book counterpart of LegalIssueRepository: category and article queries under
 * article/pastor_book, ordered by sequenceIndex, plus an in-memory articleList.
 */
package ixrirel.dmitriy.biblemission.model.repository

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import ixrirel.dmitriy.biblemission.model.application.App
import ixrirel.dmitriy.biblemission.model.data_object.PastorBookArticle
import java.util.ArrayList
import javax.inject.Inject

class PastorBookRepository {

    @Inject
    lateinit var firestore: FirebaseFirestore

    init {
        App.appComponent.inject(this)
    }

    /**
     * clearArticleList replaces this list rather than clearing it, so a reference taken earlier
     * still sees the old articles.
     */
    var articleList: ArrayList<PastorBookArticle> = arrayListOf()

    fun clearArticleList() {
        articleList = arrayListOf()
    }

    fun getCategoryListRef(): Query = firestore
        .collection("article/pastor_book/category")
        .orderBy("sequenceIndex")

    /**
     * Combining the idCategory equality filter with orderBy on sequenceIndex needs a Firestore
     * composite index.
     */
    fun getArticleListRef(categoryId: String): Query = firestore
        .collection("article/pastor_book/article")
        .whereEqualTo("idCategory", categoryId)
        .orderBy("sequenceIndex")

    fun getArticleListRef(): CollectionReference = firestore
        .collection("article/pastor_book/article")
}
