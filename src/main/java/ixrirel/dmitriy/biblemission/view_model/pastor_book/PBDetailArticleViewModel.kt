/*
 * Holds the article shown on a detail screen and lets swipes step through neighbouring articles.
 * The Bundle constructor reads the starting article, takes the repository's articleList for
 * navigation and posts the article to articleLiveData. Each swipe moves one place along that list
 * and posts the new article. onCleared asks the repository to clear its article list.
 */
package ixrirel.dmitriy.biblemission.view_model.pastor_book

import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ixrirel.dmitriy.biblemission.model.adapter.VideoImageListRecycleAdapter
import ixrirel.dmitriy.biblemission.model.application.App
import ixrirel.dmitriy.biblemission.model.data_object.PastorBookArticle
import ixrirel.dmitriy.biblemission.model.repository.PastorBookRepository

import java.util.ArrayList

import javax.inject.Inject

class PBDetailArticleViewModel() : ViewModel() {


    @Inject
    lateinit var pastorBookRepository: PastorBookRepository
    private var recyclerAdapterImage: VideoImageListRecycleAdapter? = null

    private lateinit var article: PastorBookArticle
    var articleList = ArrayList<PastorBookArticle>()
    var articleLiveData = MutableLiveData<PastorBookArticle>()

    /**
     * The bundle must be non-null and hold a PastorBookArticle under PB_ARTICLE_BUNDLE_KEY, or the
     * !! calls throw. Injection happens only here, so the no-argument constructor leaves
     * pastorBookRepository uninitialised.
     */
    constructor(bundle: Bundle?) : this() {
        App.appComponent.inject(this)
        this.article = bundle!!.getParcelable<PastorBookArticle>(PB_ARTICLE_BUNDLE_KEY)!!
        articleList = pastorBookRepository.articleList
        articleLiveData.postValue(article)
    }

    override fun onCleared() {
        super.onCleared()
        pastorBookRepository.clearArticleList()
    }

    fun getImageRecyclerAdapter(): VideoImageListRecycleAdapter {
        if (recyclerAdapterImage == null) { recyclerAdapterImage = VideoImageListRecycleAdapter() }
        return recyclerAdapterImage!!
    }

    fun swipeToLeft() {
        if (articleList.size <= 0) return
        // indexOf returns -1 when article is missing, so this swipe then jumps to the first item.
        // On the last of three items the index becomes 3, which equals size, and the swipe is
        // ignored.
        var index = articleList.indexOf(article) + 1
        if (index >= articleList.size) return
        article = articleList[index]
        articleLiveData.postValue(article)
    }

    fun swipeToRight() {
        if (articleList.size <= 0) return
        // From the first item (0 - 1) or a missing article (-1 - 1), the index drops below zero
        // and nothing changes.
        val index = articleList.indexOf(article) - 1
        if (index < 0) return
        article = articleList[index]
        articleLiveData.postValue(article)
    }

    companion object {
        /**
         * Key under which callers must put the starting article in the Bundle.
         */
        val PB_ARTICLE_BUNDLE_KEY = "pbArticleBundleKey"
    }
}
