/*
 * Builds Firestore queries for legal-issue categories and articles, each ordered by sequenceIndex,
 * using the firestore field that injection fills in init. It also keeps an in-memory articleList
 * that callers fill and reset.
 */
package ixrirel.dmitriy.biblemission.model.repository

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import ixrirel.dmitriy.biblemission.model.application.App
import ixrirel.dmitriy.biblemission.model.data_object.LegalIssueArticle
import java.util.ArrayList
import javax.inject.Inject

class LegalIssueRepository {

    @Inject
    lateinit var firestore: FirebaseFirestore

    init {
        App.appComponent.inject(this)
    }

    /**
     * clearArticleList swaps in a new list instead of emptying this one, so anyone still holding
     * the old reference keeps its contents.
     */
    var articleList: ArrayList<LegalIssueArticle> = arrayListOf()

    fun clearArticleList() {
        articleList = arrayListOf()
    }

    fun getCategoryListRef(): Query = firestore
        .collection("article/legal_issue/category")
        .orderBy("sequenceIndex")

    /**
     * In Firestore, an equality filter on idCategory combined with orderBy on sequenceIndex needs
     * a composite index.
     */
    fun getArticleListRef(categoryId: String): Query = firestore
        .collection("article/legal_issue/article")
        .whereEqualTo("idCategory", categoryId)
        .orderBy("sequenceIndex")

    fun getArticleListRef(): CollectionReference = firestore
        .collection("article/legal_issue/article")
}
